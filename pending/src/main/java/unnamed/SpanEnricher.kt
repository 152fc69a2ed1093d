/*
 * Span processor that adds one kind of context to each starting span: network info, the current
 * screen name or the session id. The public constructors fix which source is stored. onStart picks
 * its branch from the runtime type of parent. onEnd does nothing.
 */
package unnamed

/**
 * The private constructor stores the source as Any, and only the three public constructors can
 * create an instance.
 */
class SpanEnricher private constructor(val parent: Any) : SpanProcessor {

    constructor(currentNetworkProvider: NetworkChangeMonitor) : this(currentNetworkProvider as Any)

    constructor(visibleScreenTracker: ActivityLifecycleTracker) : this(visibleScreenTracker as Any)

    constructor(sessionProvider: SessionProvider) : this(sessionProvider as Any)

    /**
     * True for each of the three source types the public constructors accept.
     */
    override fun isStartRequired(): Boolean {
        return when (this.parent) {
            is NetworkChangeMonitor -> true
            is ActivityLifecycleTracker -> true
            is SessionProvider -> true
            else -> false
        }
    }

    override fun isEndRequired(): Boolean {
        return when (this.parent) {
            is NetworkChangeMonitor -> true
            is ActivityLifecycleTracker -> true
            is SessionProvider -> true
            else -> true
        }
    }

    override fun onStart(parentContext: SamplingContext, span: Span) {
        when (val parent = this.parent) {
            is NetworkChangeMonitor -> {
                val attributes = Clock2.toNetworkInfo(parent.currentNetwork)
                // An empty network map adds no attributes to the span.
                if (!attributes.isEmpty()) {
                    attributes.forEach { key, value -> span.setAttribute(key, value) }
                }
            }

            is ActivityLifecycleTracker -> {
                // The started activity name wins over the resumed one, and "unknown" is used when
                // neither is set.
                val string = parent.startedActivityName.get()
                    ?: parent.resumedActivityName.get()
                    ?: "unknown"
                span.setAttribute(ScreenAttributes.SCREEN_NAME, string);
            }

            is SessionProvider -> {
                span.setAttribute(SessionAttributes.SESSION_ID, parent.getSessionId());
            }

        }
    }

    override fun onEnd(span: Span) {
    }
}
