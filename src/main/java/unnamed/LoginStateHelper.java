package unnamed;

import android.app.Activity;

import com.solvotor.shortvideo.module.login.LoginManager;
import com.tools.base.utils.SpUtils;

/**
 * The signed-in account: its user id and token, kept in the settings store. Sign-in itself is a
 * service with no client here: it signs no one in, so only a call of {@link #login} (a test's own)
 * makes the app logged in.
 */
public final class LoginStateHelper {

    private static final String KEY_USER_ID = "login_user_id";
    private static final String KEY_TOKEN = "login_token";

    /** Told whether a sign-in the app asked for succeeded, with the reason when it did not. */
    public interface LoginCallback {
        void onResult(boolean success, String errMsg);
    }

    private LoginStateHelper() {
    }

    public static boolean isLoggedIn() {
        return !getUserId().isEmpty() && !getToken().isEmpty();
    }

    public static String getUserId() {
        return SpUtils.getString(KEY_USER_ID, "");
    }

    public static String getToken() {
        return SpUtils.getString(KEY_TOKEN, "");
    }

    /** Stores the account a successful sign-in gives. */
    public static void login(String userId, String token) {
        SpUtils.putString(KEY_USER_ID, userId);
        SpUtils.putString(KEY_TOKEN, token);
        LoginManager.getState().getValue().refresh();
    }

    public static void logout() {
        SpUtils.putString(KEY_USER_ID, "");
        SpUtils.putString(KEY_TOKEN, "");
        LoginManager.getState().getValue().refresh();
    }

    /** Asks for a signed-in account: answers at once, with success only when one is signed in. */
    public static void requireLogin(Activity activity, LoginCallback callback) {
        if (isLoggedIn()) {
            callback.onResult(true, null);
        } else {
            callback.onResult(false, "not logged in");
        }
    }
}
