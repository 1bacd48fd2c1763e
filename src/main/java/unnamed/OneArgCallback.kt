package unnamed

/**
 * A callback that takes one argument and gives back a result; a Kotlin lambda converts to it.
 */
fun interface OneArgCallback<P, R> {
    fun invoke(param: P): R
}
