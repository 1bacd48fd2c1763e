package com.solvotor.shortvideo.module.fake

/** One page of a wallpaper category: the number of pages and the page's records. */
class WallPaperSourceBean {
    var pages: Int? = null
    var records: List<RecordsBean> = emptyList()

    /** A wallpaper (its full and small image) or an ad's place in the grid. */
    class RecordsBean {
        var sourceUrl: String? = null
        var sourceUrlSmall: String? = null
        var type: Int = 0
        var categoryName: String? = null
        private var adType: Boolean = false

        fun isAdType(): Boolean = adType

        fun setAdType(adType: Boolean) {
            this.adType = adType
        }
    }
}
