/*
 * Builds touch interceptors that run side work around normal dispatch. The recording one
 * dispatches first and then, when enabled, queues a copy of the event for recording. Its recording
 * failures are swallowed, so the dispatch result always comes back.
 */
package unnamed

import android.view.MotionEvent

internal fun interceptRecordedTouchEvent(
    owner: TouchRecordingIntegration,
): TouchEventInterceptor = TouchEventInterceptor { event, next ->
    val result = try {
        // Dispatch runs before any recording, so an exception here is logged and rethrown and the
        // event is never recorded.
        next(event)
    } catch (e: Throwable) {
        owner.config.logger.log("TouchEventInterceptor $event failed: $e.")
        throw e
    }

    try {
        // A null replay config throws here and the catch below absorbs it, which skips recording.
        checkNotNull(owner.config.replayConfig)
        if (owner.isEnabled) {
            // The timestamp is taken on the dispatching thread, so it marks when the touch
            // happened and not when the executor runs.
            val timestamp = owner.config.dateProvider.currentTimeMillis()
            // Copy the event, the original is recycled after dispatch.
            val eventCopy = MotionEvent.obtain(event)
            owner.executor.submit { owner.recordTouchEvent(eventCopy, timestamp) }
        }
    } catch (e: Throwable) {
        // Recording failures are ignored.
    }

    return@TouchEventInterceptor result
}

internal fun interceptTouchEvent(
    owner: PostHogTouchActivityIntegration,
): TouchEventInterceptor = TouchEventInterceptor { event, next ->
    try {
        // A failing touchSession is only logged, so the event is still dispatched.
        touchSession()
    } catch (e: Throwable) {
        owner.config.logger.log("PostHogTouchActivityIntegration touchSession failed: $e.")
    }

    return@TouchEventInterceptor next(event)
}
