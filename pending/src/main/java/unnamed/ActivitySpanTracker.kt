/*
 * Wraps tracing for one activity. Child spans come from the tracer, tagged with the activity's
 * simple class name and the screen name, and events go onto the span held in activeSpan. finish()
 * first ends the pending startup span, then closes the held resource and ends the held span,
 * clearing each slot so a repeat call does nothing.
 */
package unnamed

import android.app.Activity
import unnamed.AttributeKey
import java.util.concurrent.TimeUnit

class ActivitySpanTracker(
    activity: Activity,
    private val activeSpan: ServiceHolder,
    private val tracer: AuthorScreenState,
    private val appStartupTimer: ScreenAnalyticsTracker,
    private val screenName: String?
) {
    private val activityName = activity.javaClass.simpleName
    private var pendingSpan: String? = null

    fun recordEvent(eventName: String) {
        (activeSpan.span as Span2?)?.addEvent(eventName)
    }

    fun startChildSpan(operationName: String, parent: Span2?): Span2 {
        val builder = tracer.spanBuilder(operationName)
            .setAttribute(ACTIVITY_NAME_KEY, activityName)
        if (parent != null) {
            // Storing the parent in the current context makes the new span its child.
            builder.setParent(parent.storeInContext(TraceContext.current()))
        }
        val span = builder.startSpan()
        span.setAttribute(SpanAttributeKeys.SCREEN_NAME_KEY, screenName)
        return span
    }

    fun finish() {
        val timerSpan = appStartupTimer.startupSpan
        if (timerSpan != null && !appStartupTimer.startupEnded) {
            // startupClock is lateinit, reading it before initialization throws
            val startupClock = appStartupTimer.startupClock
            // The end time is baseNanos plus the time since startNanos, e.g. base 1000, start 500,
            // now 800 gives 1300.
            val elapsed = startupClock.clock.nanoTime() - startupClock.startNanos
            timerSpan.end(startupClock.baseNanos + elapsed, TimeUnit.NANOSECONDS)
        }
        // Cleared even when the span was already ended, so it is never ended twice.
        appStartupTimer.startupSpan = null

        activeSpan.resource?.run {
            close()
            activeSpan.resource = null
        }
        (activeSpan.span as Span2?)?.run {
            end()
            activeSpan.span = null
        }
    }

    companion object {
        val ACTIVITY_NAME_KEY: AttributeKey<String> = AttributeKey.stringKey("activity.name")
    }
}
