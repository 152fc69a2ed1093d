/*
 * Keeps up to the newest 500 entries, but only while enabled, and hands a copy of them to publish
 * after each change. All state is guarded by one lock, and publish runs outside it.
 */
package unnamed

import kotlin.collections.ArrayDeque

internal class EventBuffer(
    private val publish: (List<Any>) -> Unit,
) {
    private val lock = Any()
    private val entries = ArrayDeque<Any>()
    private var active = false

    fun add(entryBlock: () -> Any) {
        val snapshot = synchronized(lock) {
            // While disabled, neither entryBlock nor publish is called.
            if (!active) return
            // entryBlock runs while the lock is held.
            entries.addLast(entryBlock())
            // Keep only the newest 500 entries.
            while (entries.size > 500) entries.removeFirst()
            // The copy leaves publish holding a list that later changes cannot alter.
            entries.toList()
        }
        publish(snapshot)
    }

    fun setEnabled(
        enabled: Boolean,
        initialWhenStarting: List<Any> = emptyList(),
    ) {
        val snapshot = synchronized(lock) {
            when {
                // Enabling when already active keeps the current entries and publishes nothing.
                enabled && active -> return
                enabled -> {
                    active = true
                    entries.clear()
                    entries.addAll(initialWhenStarting)
                    // An initial list of 600 entries loses its oldest 100.
                    while (entries.size > 500) entries.removeFirst()
                }
                else -> {
                    active = false
                    // Every disable, even a repeated one, publishes an empty list.
                    entries.clear()
                }
            }
            entries.toList()
        }
        publish(snapshot)
    }
}
