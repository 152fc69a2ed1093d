/*
 * Holds the saved state of the getSwatchColors suspend call on the helper between suspensions.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class CoroutineContinuation2(
    val helper: PaletteHelper,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedArgument: Int = 0
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label tells getSwatchColors that it is being resumed with this
        // continuation rather than called fresh.
        label = label or Int.MIN_VALUE
        return helper.getSwatchColors(null, null, 0, this)
    }
}
