/*
 * Stores the resumed result and re-enters PaletteHelper.generatePalette with itself, passing null
 * for the other arguments.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation6(
    val owner: PaletteHelper,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Integer.MIN_VALUE sets only the top bit, leaving the lower bits of label
        // unchanged.
        this.label = this.label or Integer.MIN_VALUE
        return owner.generatePalette(null, null, null, this)
    }
}
