package unnamed;

import android.app.Application;

/**
 * Whether the app may show ads in its current state: not while it is in review mode.
 */
public final class AppStateChecker {

    private AppStateChecker() {
    }

    public static boolean check(Application application) {
        return !DeviceCheck.isReviewMode();
    }
}
