package unnamed

/**
 * The process's app state. [status] is the restart flag: -1 in a new process until the launch
 * screen has run (LaunchActivity sets 1); MainActivity, finding -1, sends the user back through
 * the launch route.
 */
class AppState private constructor() {
    var status = -1

    companion object {
        private val INSTANCE = AppState()

        @JvmStatic
        fun getInstance(): AppState = INSTANCE
    }
}
