/*
 * Returns a new all-`null` array sized to `sources` on every call; both variants behave the same.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ArrayFactoryLambda(
    val sources: Array<out DataStream<*>?>,
    val variant: Int
) : Lambda<Array<Any?>>(0), Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> {
        return when (this.variant) {
            0 -> arrayOfNulls(this.sources.size)
            else -> arrayOfNulls(this.sources.size)
        }
    }
}
