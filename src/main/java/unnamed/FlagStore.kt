package unnamed

/** The app's one-shot flags, kept for the life of the process. */
object FlagStore {
    private val flags = HashMap<String, Boolean>()

    @JvmStatic
    fun setFlag(key: String, value: Boolean) {
        flags[key] = value
    }
}
