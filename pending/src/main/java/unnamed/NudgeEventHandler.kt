/*
 * Dispatches nudge callbacks through one function object whose branch is fixed by a kind chosen at
 * construction, with a single untyped argument cast per branch. Taps update the owner's shared
 * retry counter, which tracks consecutive nearby taps and fires its rage callback on the fourth.
 * Each tap also restarts a five-second queue timer while that queue is active, and hands the tap
 * to a hit test on the UI thread. The other kinds post work to the main looper or pass decoded
 * JSON to the renderer, and a wrong argument type throws a cast exception.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import kotlin.math.sqrt

// kind selects the callback: 0 tap, 1 rage tap, 2 show by identifier, 3 close nudge step, else render nudge
class NudgeEventHandler(private val owner: NudgeController, private val kind: Int) : (Any?) -> Any? {
    /**
     * Returns Unit for kinds 0 to 2, a Boolean for kind 3, and the renderer's result otherwise.
     */
    public override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val data: TapData = p1 as TapData
                val tracker: RetryCounter = owner.retryCounterLazy.value
                val time = data.time
                val y: Float = data.y
                val x: Float = data.x
                val lastTime: Long = tracker.lastTime
                val timeDelta: Long = time - lastTime
                // A tap more than 1 s later or more than 50 px away starts a new sequence
                if (lastTime > 0L) {
                    if (timeDelta <= 1000L) {
                        val dx: Float = tracker.lastX - x
                        val dy: Float = tracker.lastY - y
                        // The negated comparison also resets when the distance is NaN.
                        if (!(sqrt(dy * dy + dx * dx) <= 50.0f)) {
                            tracker.reset()
                        }
                    } else {
                        tracker.reset()
                    }
                }

                // Example: three taps 200 ms apart and within 10 px give a count of 3, and a
                // fourth such tap reaches 4.
                val count = tracker.count + 1
                tracker.count = count
                tracker.lastTime = data.time
                tracker.lastX = x
                tracker.lastY = y
                // At four taps the rage callback receives the count and the tracker resets at
                // once, instead of scheduling a delayed reset.
                if (count >= 4) {
                    if (count >= 4) {
                        tracker.onRage?.invoke(count)
                    }

                    tracker.reset()
                } else {
                    // Below four taps, the previously scheduled task is removed and a fresh
                    // DelayedTask is posted 1000 ms out, so only one is pending at a time.
                    tracker.pendingReset?.let { pendingReset ->
                        tracker.handler?.removeCallbacks(pendingReset)
                    }

                    tracker.handler = null
                    tracker.pendingReset = null
                    val handler = Handler(Looper.getMainLooper())
                    tracker.handler = handler
                    val pendingReset = DelayedTask(tracker, 7)
                    tracker.pendingReset = pendingReset
                    handler.postDelayed(pendingReset, 1000L)
                }

                // While the queue is active, each tap cancels its pending QueueStateTask and
                // reschedules it 5000 ms later, so it only runs after 5 s without taps.
                val queue: HandlerQueueState = owner.handlerQueueStateLazy.value
                if (queue.isActive) {
                    queue.queueState?.let { queueState ->
                        queue.handler?.removeCallbacks(queueState)
                    }

                    queue.handler = null
                    queue.queueState = null
                    val handler = Handler(Looper.getMainLooper())
                    queue.handler = handler
                    val queueState = QueueStateTask(queue, 1)
                    queue.queueState = queueState
                    handler.postDelayed(queueState, 5000L)
                }

                val hitTester: ViewHitTester = NudgeController.sessionLazy.value
                // With no current activity the hit test is skipped for this tap.
                val activity: Activity? = ActivityTracker2.getCurrentActivity()
                activity?.runOnUiThread(TaskRunnable(activity, hitTester, data, 8))
                Unit
            }

            1 -> {
                val tapCount: Int = (p1 as Number).toInt()
                NudgeController.LOGGER.logDebug("Rage tap detected ($tapCount taps)")
                // Rage handling is posted to the main looper rather than run inline.
                Handler(Looper.getMainLooper())
                    .post(ViewCleanupTask(owner, 3))
                Unit
            }

            2 -> {
                val identifier: String = p1 as String
                Handler(Looper.getMainLooper())
                    .post(DispatchRunnable11(owner, identifier, 8))
                Unit
            }

            3 -> {
                // Expects the nudge JSON at index 0 and the step number at index 1, and fewer than
                // two entries return false.
                val args = p1 as Array<Any>
                if (args.size < 2) {
                    false
                } else {
                    val jsonString: String = args[0].toString()
                    // A decode failure is logged and becomes null, which makes the call return
                    // false.
                    val nudge: Nudge? = try {
                        JsonHolder.json.decode(jsonString, Nudge.serializer())
                    } catch (e: Exception) {
                        NudgeController.LOGGER.logWarning("Failed to deserialize from JSON string: ${e.message}")
                        null
                    }

                    if (nudge == null) {
                        false
                    } else {
                        // The step must parse as an Int: "2" works, but "2.0" gives null and
                        // false. The step is only logged, and the posted task receives just the
                        // nudge.
                        val stepNumber: Int? = args[1].toString().toIntOrNull()
                        if (stepNumber != null) {
                            NudgeController.LOGGER.logDebug("Closing step $stepNumber of nudge ${nudge.id()}")

                            // True means the task was posted, not that it ran; an exception while
                            // posting gives false.
                            try {
                                val mainHandler: Handler = Handler(Looper.getMainLooper())
                                mainHandler.post(TaskRunnable6(owner, nudge, 5))
                                true
                            } catch (e: Exception) {
                                false
                            }
                        } else {
                            false
                        }
                    }
                }
            }

            else -> {
                // Unlike kind 3, there is no size check or catch here, so an empty array or bad
                // JSON throws to the caller.
                val args = p1 as Array<Any>
                val nudgeData =
                    JsonElements.toElement(
                        JsonFormatHolder.instance.parse(
                            args[0].toString()
                        )
                    )
                NudgeRenderer.renderNudge(owner, nudgeData)
            }
        }
    }
}
