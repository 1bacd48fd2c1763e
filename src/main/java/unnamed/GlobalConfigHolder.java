/*
 * A static access point for the ad core's GlobalConfigBean with no instances, so callers must cope
 * with a null result.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

/**
 * 全局配置的持有者。应用里没有拉取全局配置的请求，所以拿到的总是 null
 */
public final class GlobalConfigHolder {

    private GlobalConfigHolder() {
    }

    public static GlobalConfigBean getGlobalConfig() {
        return null;
    }
}
