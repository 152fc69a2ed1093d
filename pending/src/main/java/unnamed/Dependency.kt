/*
 * Pairs a coroutine lock with an optional subscriber that can be reassigned.
 */
package unnamed

data class Dependency(
    val mutex: CoroutineLock,
    var subscriber: Subscriber? = null
)
