package com.solvotor.shortvideo.module.fake

/** A wallpaper category of the server's list; select marks the label shown as chosen. */
class WallPaperCategoryBean {
    var id: Int = 0
    var name: String = ""
    private var select: Boolean = false

    fun isSelect(): Boolean = select

    fun setSelect(select: Boolean) {
        this.select = select
    }
}
