/*
 * Copies each reported ANR value into the shared long holder, overwriting any earlier value.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LongResultCallback(private val result: Ref.LongRef) : (AnrResult) -> Unit {
    override fun invoke(anrResult: AnrResult) {
        result.element = anrResult.value
    }
}
