/*
 * Suspend lambda that packs two booleans and two nullable maps into a Quadruple. Each invoke
 * builds a fresh instance holding the arguments, then runs invokeSuspend at once, which never
 * suspends and returns the Quadruple directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.core.common.Quadruple
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function5

class QuadrupleCombiner(
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function5<Boolean, Map<*, *>?, Map<*, *>?, Boolean, Continuation<Any?>, Any?> {
    private var firstFlag: Boolean = false
    private var firstMap: Map<*, *>? = null
    private var secondMap: Map<*, *>? = null
    private var secondFlag: Boolean = false
    override operator fun invoke(
        firstFlag: Boolean,
        firstMap: Map<*, *>?,
        secondMap: Map<*, *>?,
        secondFlag: Boolean,
        continuation: Continuation<Any?>,
    ): Any? {
        // A new instance per call keeps one call's arguments out of another's; 5 matches the
        // Function5 parameter count, continuation included.
        val combiner = QuadrupleCombiner(5, continuation)
        combiner.firstFlag = firstFlag
        combiner.firstMap = firstMap
        combiner.secondMap = secondMap
        combiner.secondFlag = secondFlag
        return combiner.invokeSuspend(Result.success(Unit))
    }
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in; on success the value is ignored, so invoke(true, null, m,
        // false) returns Quadruple(true, null, m, false).
        result.getOrThrow()
        return Quadruple(firstFlag, firstMap, secondMap, secondFlag)
    }
}
