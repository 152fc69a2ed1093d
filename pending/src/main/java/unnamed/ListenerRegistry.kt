/*
 * Keeps listeners in a list guarded by one lock; duplicates are allowed, and removal drops only
 * the first equal entry.
 */
package unnamed

class ListenerRegistry : ObserverRegistry {
    private val listeners = mutableListOf<Any>()
    private val lock = Any()

    override fun addListener(listener: Any) {
        synchronized(lock) { listeners += listener }
    }

    override fun removeListener(listener: Any) {
        synchronized(lock) { listeners -= listener }
    }

    fun forEachListener(action: (Any) -> Unit) {
        // The copy is taken under the lock and iterated outside it, so an action may add or remove
        // listeners without disturbing this loop.
        val fast = synchronized(lock) { listeners.toList() }
        fast.forEach(action)
    }

}
