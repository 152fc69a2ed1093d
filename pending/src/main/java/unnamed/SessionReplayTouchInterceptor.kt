/*
 * Watches each touch as it passes through the dispatch chain and, while recording is on, collects
 * move samples and flushes them when a gesture starts or ends. Move events add points to the
 * shared replayState list and note the gesture's start time. Down, up and cancel events detach
 * that list and start time and submit them, with the event, to the background processor. The event
 * is always forwarded afterwards, whether or not it was recorded.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent

class SessionReplayTouchInterceptor(val sessionReplay: com.amplitude.android.sessionreplay.a) : TouchInterceptor {
    override fun handleTouch(
        event: MotionEvent,
        dispatch: MotionDispatcher
    ): TouchResult {
        sessionReplay.run {
            if (sessionReplay.shouldRecord()) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // diff turns uptime-based event times into wall-clock times: with
                        // currentTimeMillis 5,000,000 and uptime 2,000, diff is 4,998,000, so an
                        // eventTime of 1,900 becomes 4,999,900.
                        val diff =
                            System.currentTimeMillis() - SystemClock.uptimeMillis()
                        val upTime = event.eventTime + diff
                        val pendingViews = sessionReplay.replayState.pendingViews
                        val lastTime = sessionReplay.replayState.lastTime
                        // A fresh list and a null start time are put in place before the submit,
                        // so the task keeps the old buffer and later moves fill a new one.
                        sessionReplay.replayState.pendingViews = ArrayList()
                        sessionReplay.replayState.lastTime = null
                        sessionReplay.backgroundProcessor.submit(TouchEventTask(pendingViews,lastTime,sessionReplay,event,upTime))
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Only the first move after a flush sets the start, taken from the
                        // gesture's downTime.
                        if (sessionReplay.replayState.lastTime == null) {
                            val diff =
                                System.currentTimeMillis() - SystemClock.uptimeMillis()
                            val downTime = event.downTime + diff
                            sessionReplay.replayState.lastTime = downTime
                        }
                        val coord = if(event.pointerCount >= 1) {
                            val sdk = Build.VERSION.SDK_INT
                            // Each point stores raw screen coordinates, truncated to Int, and the
                            // milliseconds elapsed since the gesture's down event.
                            com.amplitude.n2(
                                (if (sdk >= 29) MotionEventApi29.getRawX(event) else event.rawX).toInt(),
                                (if (sdk >= 29) MotionEventApi29.getRawY(event) else event.rawY).toInt(),
                                0,
                                event.eventTime - event.downTime
                            )
                        } else null
                        coord?.let { sessionReplay.replayState.pendingViews.add(coord) }
                    }
                }
            }
        }
        return dispatch.invoke(event) as TouchResult
    }


}
