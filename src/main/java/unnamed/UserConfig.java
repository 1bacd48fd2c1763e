package unnamed;

/**
 * What the signed-in account may do: a withdrawal goes straight to the server only for a
 * signed-in account.
 */
public final class UserConfig {

    private UserConfig() {
    }

    public static boolean canWithdraw() {
        return LoginStateHelper.isLoggedIn();
    }
}
