/*
 * Turns one MotionEvent, plus any buffered move data, into replay events and passes them to the
 * recorder in a single call. Each event takes the next value of the recorder's shared sequence
 * counter, buffered moves first, so sequence order matches the order of the list. Only down, up
 * and cancel actions yield a touch event, reported at raw screen coordinates with pointer id 0.
 */
package unnamed

import android.os.Build
import android.view.MotionEvent

/**
 * TouchEventTask is responsible for handling touch interactions in normal application workflows.
 */
internal class TouchEventTask(
    private val touchMoves: ArrayList<*>,
    private val timestamp: Long?,
    private val recorder: com.amplitude.android.sessionreplay.a,
    private val motionEvent: MotionEvent,
    private val eventTime: Long,
) : Runnable {

    override fun run() {
        val touchData = mutableListOf<ReplayEvent>()

        // process bufferred touches before collecting current event
        if (touchMoves.isNotEmpty() && timestamp != null) {
            // Buffered moves are stamped with the given timestamp, not eventTime, and are skipped
            // when that timestamp is null.
            val sequence = recorder.snapshotSequence.incrementAndGet()
            val touchMovesData = com.amplitude.l2(touchMoves)

            val touchEvent = ReplayEvent(
                ReplayEventType.IncrementalSnapshot.value,
                timestamp,
                touchMovesData,
                sequence,
            )

            touchData.add(touchEvent)
        }

        // The counter advances even when no touch event follows. Example: an ACTION_MOVE consumes
        // a sequence number but emits nothing of its own.
        val sequence = recorder.snapshotSequence.incrementAndGet()
        val type = when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> TouchInteractionType.TouchStart.value
            MotionEvent.ACTION_UP -> TouchInteractionType.TouchEnd.value
            MotionEvent.ACTION_CANCEL -> TouchInteractionType.TouchCancel.value
            else -> null
        }

        var event: ReplayEvent? = null
        if (type != null && motionEvent.pointerCount >= 1) {
            // Android 10 and later read the coordinate through Api29Compat; older versions use
            // rawX and rawY.
            val x = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Api29Compat.getRawX(motionEvent)
            } else {
                motionEvent.rawX
            }
            val y = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Api29Compat.getRawY(motionEvent)
            } else {
                motionEvent.rawY
            }
            val pointerId = 0
            val touchInfo = com.amplitude.a2(
                pointerId,
                type,
                x.toInt(),
                y.toInt(),
            )

            event = ReplayEvent(
                ReplayEventType.IncrementalSnapshot.value,
                eventTime,
                touchInfo,
                sequence,
            )
        }

        event?.let { touchData.add(it) }

        // The recorder is not called when there is nothing to send.
        if (touchData.isNotEmpty()) {
            recorder.a(touchData)
        }
    }
}
