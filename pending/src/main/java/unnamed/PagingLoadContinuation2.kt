/*
 * Holds the state of a suspended load on FriendRequestsRemoteMediator. On resume, invokeSuspend
 * stores the outcome and calls load again, with null arguments and this object as the
 * continuation.
 */
package unnamed

import androidx.paging.LoadType
import com.obdavex.mva.database.entities.paginations.PageInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PagingLoadContinuation2(val owner: FriendRequestsRemoteMediator, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /**
     * The fields from loadType through pages keep load's working values across a suspension, and
     * result keeps the resumed outcome.
     */
    var loadType: LoadType? = null
    var pageInfo: PageInfo? = null
    var pageTriple: Triple<*, *, *>? = null
    var pages: ArrayList<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks this continuation as resumed
        label = label or Int.MIN_VALUE
        return this@PagingLoadContinuation2.owner.load(null, null, this)
    }
}
