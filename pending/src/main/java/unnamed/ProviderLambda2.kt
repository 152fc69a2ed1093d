/*
 * Acts as a zero-argument function returning RequestHashes.compute for the two keys and the filter
 * captured at construction; both kind branches make the same call, so kind does not change the
 * result.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ProviderLambda2(private val firstKey: String, private val secondKey: String, private val filter: FilterBuilder, private val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return RequestHashes.compute(firstKey, secondKey, filter)
            }

            else -> {
                return RequestHashes.compute(firstKey, secondKey, filter)
            }
        }
    }
}
