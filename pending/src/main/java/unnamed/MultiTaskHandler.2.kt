/*
 * Adapts one stored target, long value and extra object to five callback interfaces, and each
 * callback casts those fields to the types it needs. Only run() looks at kind, and it picks
 * between writing and reading a long preference. onEvent builds a new handler of kind 1 from the
 * same fields and hands it to a guard's critical section.
 */
package unnamed

import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.HashMap

class MultiTaskHandler(private val target: Any?, private val value: Long, private val extra: Any?, private val kind: Int) :
    Continuation<Any?, Any?>,
    EventListener2,
    ListenerSet.Event<AnalyticsListener>,
    ActionHandler,
    TraceLifecycle {

    /**
     * Same fields as the primary constructor, with extra and value given in the opposite order.
     */
    constructor(target: Any?, extra: Any?, value: Long, kind: Int) : this(target, value, extra, kind)

    override fun onEvent(event: Event3) {
        (event.get() as ResultHolder).guard.runCriticalSection(MultiTaskHandler(target as String, value, extra as CacheEntry, 1))
    }

    override fun execute(): Any? {
        val eventsHandler = target as RetryTask
        val itemId = extra as CacheKey2
        val sizeAfter = eventsHandler.eventStore
        (sizeAfter as DbOpener).runInTransaction(TransportContextWriter(eventsHandler.clock.getTime() + value, itemId))
        return null
    }

    override fun invoke(listener: AnalyticsListener) {
        DefaultAnalyticsCollector.r(target as AnalyticsListener.EventTime, extra, value, listener)
    }

    override fun run(): Any? {
        return when (kind) {
            // Stores value under key and returns the wrapper, so calls can be chained.
            4 -> {
                val wrapper = target as PreferencesEditorWrapper
                val key = extra as String
                wrapper.editor.putLong(key, value)
                wrapper
            }
            else -> {
                val container = target as SharedPreferencesWrapper
                val key = extra as String
                // Reads the long under key and falls back to value when the key is missing.
                container.delegate.getLong(key, value)
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Forwards the completed task to the helper, together with value and the map held in
        // extra.
        return (target as TaskResultHelper).handleResult(task, value, extra as HashMap<*, *>)
    }
}
