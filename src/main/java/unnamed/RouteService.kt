package unnamed

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The ARouter service the launch flow looks up by its (hidden) route path and sets up with the
 * application.
 */
interface RouteService : IProvider {
    fun setup(application: Application)
}
