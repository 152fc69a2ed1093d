/*
 * Runs one of three actions chosen by kind: it queues an EventRunnable on an AuthComponent's
 * TaskExecutor, runs a QuickJS timer callback and then removes that timer, or hands off to the
 * video renderer event dispatcher. The untyped target and argument are cast according to kind, so
 * a payload that does not match its kind throws ClassCastException in run.
 */
package unnamed

import androidx.media3.exoplayer.video.VideoRendererEventListener
import com.amplitude.quickjs.wrapper.JSFunction

class DispatchRunnable6(
    val target: Any?,
    val argument: Any?,
    val value: Long,
    val kind: Int,
) : Runnable {

    /**
     * Fixes kind at 0, so run takes the AuthComponent branch with a String argument.
     */
    constructor(component: AuthComponent, value: Long, argument: String) : this(component, argument, value, 0)

    // kind 0 submits an EventRunnable, kind 1 runs a setTimeout callback, any other kind dispatches to the video renderer listener
    override fun run() {
        when (kind) {
            0 -> {
                val component = target as AuthComponent
                (component.dispatchers.executor as TaskExecutor).execute(
                    EventRunnable(component, value, argument as String),
                )
            }
            1 -> {
                val timer = target as JSFunction
                val timers = argument as QuickJsTimers
                val currentTimer = timers.timers
                try {
                    timer.call()
                } catch (e: Exception) {
                    "Error in setTimeout callback: ${e.message}".apply {
                        NudgeController.LOGGER.logErrorMessage(this, e)
                    }
                } finally {
                    // This sits in finally, so the timer keyed by value is removed even when the
                    // callback throws.
                    currentTimer.remove(value)
                }
            }
            else -> VideoRendererEventListener.EventDispatcher.j(
                target as VideoRendererEventListener.EventDispatcher,
                argument,
                value,
            )
        }
    }
}
