/*
 * Lets script code schedule and cancel delayed callbacks. The constructor that is chosen fixes
 * mode, and both modes share owner's timers map and nextTimerId counter and post to
 * contextManager's handler. A scheduled callback is stored in timers under its id before it is
 * posted, so the cancelling instance can find the runnable and remove it from the handler.
 */
package unnamed

import com.amplitude.quickjs.wrapper.JSCallFunction
import com.amplitude.quickjs.wrapper.JSFunction

// Mode 0 schedules a timeout, mode 1 clears one.
public class JsTimerFunction : JSCallFunction {
    @JvmField val mode: Int
    @JvmField val contextManager: ContextManager
    @JvmField val owner: JsRuntimeOwner

    /**
     * Parameter order alone selects the mode: (contextManager, owner) gives mode 0, and (owner,
     * contextManager) gives mode 1.
     */
    public constructor(
        contextManager: ContextManager,
        owner: JsRuntimeOwner
    ) {
        this.mode = 0
        this.contextManager = contextManager
        this.owner = owner
    }

    public constructor(
        owner: JsRuntimeOwner,
        contextManager: ContextManager
    ) {
        this.mode = 1
        this.owner = owner
        this.contextManager = contextManager
    }

    public override fun call(vararg args: Any?): Any? {
        when (mode) {
            0 -> {
                // Too few arguments, a callback that is not a function, or a delay that is not a
                // number all return null and schedule nothing.
                if (args.size >= 2) {
                    val callback = args[0]
                    if (callback is JSFunction) {
                        val timer = args[1]
                        if (timer is Number) {
                            // Fractional delays are truncated, so 2.9 becomes 2.
                            val delay = timer.toLong()
                            val handler = contextManager.handler
                            val timeoutId = owner.nextTimerId.getAndIncrement()
                            val timeout = DispatchRunnable6(callback, owner, timeoutId, 1)
                            owner.timers[timeoutId] = timeout

                            handler.postDelayed(timeout, delay)
                            return timeoutId
                        }
                    }
                }
                return null
            }
            else -> {
                val timers = owner.timers
                if (args.size >= 1) {
                    val id = args[0]
                    if (id is Number) {
                        val timeoutId = id.toLong()
                        // An unknown or already removed id returns false.
                        val runnable = timers[timeoutId] as Runnable?
                        if (runnable != null) {
                            contextManager.handler.removeCallbacks(runnable)
                            timers.remove(timeoutId)
                            return true
                        }
                    }
                }
                return false
            }
        }
    }
}
