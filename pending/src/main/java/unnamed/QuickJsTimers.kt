/*
 * Registers setTimeout and clearTimeout as global functions of the QuickJS context that the
 * ContextManager holds, each backed by a JsTimerFunction bound to this handler.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

/**
 * Installs JS compatible functions setTimeout and clearTimeout to the QuickJS interpreter.
 */
internal class QuickJsTimers(contextManager: ContextManager) : CoreTaskHandler(contextManager) {
    private val timers: MutableMap<Int, Any> = mutableMapOf()
    private val nextTimerId = AtomicLong(1L)

    init {
        // The safe calls mean nothing is registered when the manager has no context yet. The two
        // registrations differ only in the order of the JsTimerFunction constructor arguments.
        contextManager.jsContext?.globalObject?.apply {
            setProperty("setTimeout", JsTimerFunction(contextManager, this@QuickJsTimers))
        }

        contextManager.jsContext?.globalObject?.apply {
            setProperty("clearTimeout", JsTimerFunction(this@QuickJsTimers, contextManager))
        }
    }
}
