package unnamed;

import android.app.Application;

import com.elravo.tool.launch.AppInitializer;
import com.obraren.tool.utils.DebugUtils;
import com.tools.base.utils.AppLifecycleHelper;
import com.xm.ark.base.utils.device.AppUtils;

/**
 * Starts an SDK's initializer with the process: init (telling it whether this is the main
 * process) and initThirdParty now, onAppStart each time the app comes to the foreground.
 */
public final class SdkBootstrap {

    private SdkBootstrap() {
    }

    public static void init(Application application, AppInitializer initializer) {
        String processName = AppUtils.getCurProcessName(application);
        boolean mainProcess = processName == null || processName.equals(application.getPackageName());
        initializer.init(application, mainProcess);
        initializer.initThirdParty(application, DebugUtils.isDebug());
        AppLifecycleHelper.getInstance().addAppStartListener(() -> initializer.onAppStart(application));
    }
}
