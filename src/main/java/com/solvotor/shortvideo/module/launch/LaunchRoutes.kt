/*
 * Builds ARouter's route table by hand. Each activity entry becomes a RouteMeta holding its path,
 * its group and a map of extra names to TypeKind ordinals. The entries are then gathered into
 * IRouteGroup loaders, one per first path segment. When ARouter calls a loader, it writes its
 * routes into the atlas map under their full paths. Paths that share a first segment, such as
 * /main/MainPage and /main/SettingPage, land in the same loader.
 */
package com.solvotor.shortvideo.module.launch

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.enums.TypeKind
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup

/**
 * The app's @Route classes as ARouter route groups, one group per first path segment, with the
 * types of each screen's @Autowired extras (as ARouter's annotation processor would list them).
 */
object LaunchRoutes {

    /**
     * JvmStatic lets Java callers write LaunchRoutes.create() without going through INSTANCE.
     */
    @JvmStatic
    fun create(): List<IRouteGroup> = groups(
        // One line per @Route class:
        activity("/launch/LaunchActivity", LaunchActivity::class.java, "outSide" to TypeKind.STRING, "fromOutPage" to TypeKind.INT),
        activity("/main/MainPage", com.solvotor.shortvideo.module.main.MainActivity::class.java, "tabId" to TypeKind.INT, "tabIndex" to TypeKind.INT, "tabName" to TypeKind.STRING, "type" to TypeKind.INT, "optValue" to TypeKind.STRING, "mainType" to TypeKind.STRING),
        activity("/main/SettingPage", com.solvotor.shortvideo.module.setting.SettingMineActivity::class.java),
        activity("/main/ImgdetailPage", com.solvotor.shortvideo.module.fake.QudiandianImgPaperAct::class.java, "imgUrl" to TypeKind.STRING),
        activity("/login/CoinBoxActivity", com.solvotor.shortvideo.module.main.other.CoinBoxActivity::class.java, "mCoin" to TypeKind.INT),
        activity("/login/RewardCoinCashActivity", com.solvotor.shortvideo.module.main.other.RewardCoinCashAct::class.java, "withdrawId" to TypeKind.LONG, "mCoin" to TypeKind.INT, "mStringCoin" to TypeKind.STRING),
        activity("/login/RewardCoinBoxActivity", com.solvotor.shortvideo.module.main.other.RewardCoinBoxAct::class.java, "mStringCoin" to TypeKind.STRING, "mCoin" to TypeKind.INT),
        activity("/junk/newUserScanActivity", com.torteren.cleaner.assistant.module_junkclean.activity.NewUserScanActivity::class.java),
        activity("/home/appUsageActivity", com.torteren.cleaner.assistant.cleaner_home.activity.AppUsageRecordRequestActivity::class.java),
        activity("/junk/scanActivity", com.torteren.cleaner.assistant.module_junkclean.activity.JunkScanActivity::class.java),
    )

    /**
     * Extras are stored as TypeKind ordinals because RouteMeta's parameter map holds ints. The
     * last two arguments are passed as the route's priority and extra values.
     */
    private fun activity(path: String, destination: Class<*>, vararg extras: Pair<String, TypeKind>): RouteMeta {
        val params = HashMap<String, Int>()
        for ((name, kind) in extras) {
            params[name] = kind.ordinal
        }
        // The group is the text between the first and second slash: "/login/CoinBoxActivity" gives
        // "login". A path with no second slash makes indexOf return -1, and substring then throws.
        val group = path.substring(1, path.indexOf('/', 1))
        return RouteMeta.build(RouteType.ACTIVITY, destination, path, group, params, -1, Int.MIN_VALUE)
    }

    /**
     * groupBy keeps first-appearance order, so the loaders come out as launch, main, login, junk,
     * home. Inside a group, routes keep their listed order, and a repeated path would overwrite
     * the earlier entry in the atlas.
     */
    private fun groups(vararg routes: RouteMeta): List<IRouteGroup> =
        routes.groupBy { it.group }.values.map { metas ->
            IRouteGroup { atlas -> metas.forEach { atlas[it.path] = it } }
        }
}
