/*
 * Wraps Pair's constructor as a three-argument suspend-callable reference; invoke builds a Pair
 * from the first two arguments and ignores the continuation.
 */
package unnamed

import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

class PairConstructorReference : AdaptedFunctionReference, Function3<Any?, Any?, Any?, Any?>, SuspendFunction {
    companion object {
        val PAIR_CONSTRUCTOR = PairConstructorReference(3, Pair::class.java, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4)
    }

    constructor(arity: Int, owner: Class<*>, signature: String, flags: Int) : super(arity, owner, "<init>", signature, flags)

    /**
     * Returns the Pair at once, and the continuation is never resumed.
     */
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        return Pair(first, second)
    }
}
