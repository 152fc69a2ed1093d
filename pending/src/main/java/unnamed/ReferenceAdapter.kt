/*
 * Turns a bound function reference into a one-argument callback chosen by kind. Kind 0 adds the
 * argument to the receiver's pending items. Kind 1 passes a Boolean to
 * FrequencyViewModel.onCheckedChange. Any other kind appends the string to a StringBuilder
 * receiver. Every kind returns Unit.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

class ReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val plugin = p as InstrumentationPlugin
                (
                    receiver as SdkSessionHolder
                ).pendingItems.add(plugin)
            }

            1 -> {
                FrequencyViewModel.onCheckedChange(receiver as FrequencyViewModel, p as Boolean)
            }

            else -> {
                val sb = receiver as StringBuilder
                // Each call adds a full line, so repeated calls build newline-separated text.
                sb.append(p as String)
                    .append('\n')
            }
        }
        return Unit
    }
}
