package unnamed

import androidx.fragment.app.Fragment

/**
 * Records fragment events on the active span
 * @param fragment is the fragment whose class name is tracked
 * @param activeSpan is the span the events are recorded on
 */
class FragmentTracker(
    fragment: Fragment,
    val tracer: Tracer,
    val screenName: String,
    val activeSpan: Span
) {
    /**
     * Captured once at construction. simpleName is the bare class name and is empty for anonymous
     * classes.
     */
    val fragmentName: String = fragment.javaClass.simpleName

    /**
     * Record an event on the active span's delegate, if it has one
     */
    fun recordEvent(eventName: String) {
        // Without a delegate the event is dropped, not queued.
        val delegate = activeSpan.delegate as SpanDelegate?
        if (delegate != null) {
            delegate.addEvent(eventName)
        }
    }

    /**
     * Hand the action to the active span unless it already has a delegate
     */
    fun recordAction(action: String) {
        val activeSpan = this.activeSpan
        // If a delegate is already set, the action is not recorded at all.
        if (activeSpan.delegate as SpanDelegate? != null) {
            return
        }
        activeSpan.enqueue(DeferredTask(this, action, 6))
    }

    companion object {
        val FRAGMENT_NAME_KEY: AttributeKey<String> = AttributeKey.a(ValueType.STRING, "fragment.name")
    }
}
