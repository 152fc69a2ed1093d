package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

/** Adapts a bound function reference to a no-argument function; [mode] selects the call made on the receiver. */
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val mode: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        // The receiver must match the mode's type, or the cast throws. Every mode other than 0 and
        // 1 calls onAction.
        when (mode) {
            0 -> (receiver as FlagHandler).onFlag(true)
            1 -> (receiver as ValueHandler).onValue(null, false)
            else -> (receiver as ActionHandler).onAction()
        }
    }
}
