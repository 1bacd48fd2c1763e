package unnamed

/** Keys of the values the cleaner keeps in MMKV. */
object CacheKeys {
    /** When the usage-access request was last shown, in milliseconds. */
    const val LAST_APP_USAGE_REQUEST_TIME = "last_app_usage_request_time"
}
