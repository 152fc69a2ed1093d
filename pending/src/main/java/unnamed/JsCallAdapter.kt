package unnamed

import com.amplitude.quickjs.wrapper.JSCallFunction
import com.amplitude.quickjs.wrapper.QuickJSContext

/**
 * [JSCallFunction] that forwards the call arguments to [target]:
 * kind 0 invokes it as a Kotlin function, any other kind passes it as a console to [QuickJSContext.b].
 */
class JsCallAdapter(
    private val target: Any?,
    private val kind: Int,
) : JSCallFunction {

    @Suppress("UNCHECKED_CAST")
    override fun call(args: Array<Any?>?): Any? = when (kind) {
        // target must match kind, or the cast throws ClassCastException; args pass through
        // unchanged, including null.
        0 -> (target as (Array<Any?>?) -> Any?)(args)
        else -> QuickJSContext.b(target as QuickJSContext.Console, args)
    }
}
