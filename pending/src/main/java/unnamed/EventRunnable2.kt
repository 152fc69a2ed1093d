/*
 * Runs one of several deferred callbacks chosen by kind, passing a target, a payload and a
 * timestamp captured when the runnable was created. Each branch casts target and payload to the
 * types it expects, so a mismatched kind fails with ClassCastException when run.
 */
package unnamed

import android.view.MotionEvent
import android.view.WindowInsets
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener
import com.bitmovin.player.api.source.Source
import com.posthog.internal.replay.RRMouseInteraction

class EventRunnable2(
    private val target: Any?,
    private val payload: Any?,
    private val timestamp: Long,
    private val kind: Int,
) : Runnable {
    /**
     * Shortcut for kind 0, with the payload taken as a prompt string.
     */
    constructor(
        target: AuthComponent,
        timestamp: Long,
        payload: String,
    ) : this(target, payload, timestamp, 0)

    override fun run() {
        when (kind) {
            0 -> {
                val component = target as AuthComponent
                val prompt = payload as String
                val controller = component.controller
                val session = controller.activeSession
                // Drops the event when the controller's active session has already been closed.
                if (session != null && session.closed.get()) return
                controller.callbacks.listener.onEvent(timestamp, prompt)
            }
            1 -> {
                val recorder = target as SessionReplayRecorder
                val event = payload as MotionEvent
                try {
                    if (!recorder.isEnabled) return
                    // Masking with 0xFF keeps only the action code and drops the pointer index
                    // bits; actions other than DOWN and UP are not recorded.
                    when (event.action and 0xFF) {
                        MotionEvent.ACTION_DOWN -> recorder.recordTouch(timestamp, event, RRMouseInteraction.TouchStart)
                        MotionEvent.ACTION_UP -> recorder.recordTouch(timestamp, event, RRMouseInteraction.TouchEnd)
                    }
                } catch (t: Throwable) {
                    recorder.config.logger.log("Executor#OnTouchEventListener $event failed: $t.")
                } finally {
                    // The event is recycled even on an early return or a failure, so it must not
                    // be used after this runnable runs.
                    event.recycle()
                }
            }
            2 -> {
                val dispatcher = target as VideoRendererEventListener.EventDispatcher
                VideoRendererEventListener.EventDispatcher.j(dispatcher, payload, timestamp)
            }
            3 -> {
                val insets = target as WindowInsets
                val listener = payload as ActivityInsetsListener
                val isVisible = insets.isVisible(WindowInsets.Type.ime())
                val wasVisible = listener.imeVisible
                // Only a change in IME visibility counts; repeated callbacks with the same state
                // leave the timer untouched.
                if (isVisible != wasVisible) {
                    listener.imeVisible = !wasVisible
                    val timer = listener.imeTimer
                    // Hiding the keyboard adds the visible time to the total, e.g. startedAt 1000
                    // and timestamp 1600 add 600; a missing or non-positive start adds nothing.
                    if (wasVisible) {
                        val startedAt = timer.startedAt as Long?
                        val start = startedAt?.takeIf { (it > 0L) }
                        if (start != null) {
                            timer.total += timestamp - start
                            timer.startedAt = null
                        }
                    } else {
                        timer.startedAt = timestamp
                    }
                }
            }
            else -> {
                val player = target as com.bitmovin.player.core.p.e
                val source = payload as Source
                com.bitmovin.player.core.p.e.g(player, source, timestamp)
            }
        }
    }
}
