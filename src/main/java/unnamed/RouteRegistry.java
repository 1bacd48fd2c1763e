package unnamed;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * Gives ARouter the app's route groups (what its annotation processor would generate).
 */
public final class RouteRegistry {

    private RouteRegistry() {
    }

    public static void register(List<IRouteGroup> groups) {
        for (IRouteGroup group : groups) {
            ARouter.getInstance().addRouteGroup(group);
        }
    }
}
