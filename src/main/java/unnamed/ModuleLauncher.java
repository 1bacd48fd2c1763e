/*
 * An abstract launcher with one method, which takes a context and a url and returns a boolean.
 */
package unnamed;

import android.content.Context;

/**
 * 按地址打开模块页面的启动器
 */
public abstract class ModuleLauncher {

    public abstract boolean launch(Context context, String url);
}
