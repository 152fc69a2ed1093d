/*
 * Returns true while the shared counter's current value is at most count, reading that value again
 * on each call.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class MaxIndexFilter(@JvmField val maxIndex: Ref.IntRef, @JvmField val count: Int) : Lambda<Boolean>(1), Function1<Pair<*, *>, Boolean> {

    override fun invoke(pair: Pair<*, *>): Boolean {
        return maxIndex.element <= count
    }
}
