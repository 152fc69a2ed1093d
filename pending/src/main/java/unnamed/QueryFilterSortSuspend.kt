/*
 * invoke builds a new instance, copies the filter and sort onto it and runs invokeSuspend
 * immediately. mode 0 stays 0 and any other mode becomes 1. The call returns a QueryConfig without
 * ever suspending. The two modes differ only in whether the result is checked before or after the
 * fields are read, and both rethrow a failed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.querysort.QuerySorter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda that combines a filter and a sort into a [QueryConfig].
 */
class QueryFilterSortSuspend(
    arity: Int,
    val mode: Int,
    completion: Continuation<Any?>?
) : SuspendLambda(arity, completion), Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var filter: FilterObject? = null

    @JvmField
    var sort: QuerySorter<*>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val mode = this.mode
        val filterObject = p1 as FilterObject?
        val sorter = p2 as QuerySorter<*>?
        val continuation = p3 as Continuation<Any?>
        when (mode) {
            0 -> {
                val lambda = QueryFilterSortSuspend(3, 0, continuation)
                lambda.filter = filterObject
                lambda.sort = sorter
                // Result.success(Unit) lets getOrThrow pass, so invoke returns the QueryConfig
                // directly.
                return lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                val lambda = QueryFilterSortSuspend(3, 1, continuation)
                lambda.filter = filterObject
                lambda.sort = sorter
                return lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0 -> {
                result.getOrThrow()
                val filter = this.filter
                val sort = this.sort
                return QueryConfig(filter, sort)
            }
            else -> {
                val filter = this.filter
                val sort = this.sort
                result.getOrThrow()
                return QueryConfig(filter, sort)
            }
        }
    }
}
