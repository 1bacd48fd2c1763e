package unnamed

/**
 * Reports that the user entered a page, through the app's event reports.
 */
object PageTracker {

    @JvmStatic
    fun onEnter(page: String, first: Boolean) {
        EventTracker.track(page, null, "enter", first)
    }
}
