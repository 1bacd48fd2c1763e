package unnamed;

/**
 * The WeChat binding of the signed-in account, as the sign-in service reports it. That service
 * has no client here and binds nothing, so the state is always the empty one.
 */
public final class AccountState {

    private AccountState() {
    }

    public static String getState() {
        return "";
    }
}
