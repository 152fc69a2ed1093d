/*
 * Holds the suspended state of FriendsRemoteMediator.load: the label plus loadType, key, pages and
 * pageInfo kept across suspensions. invokeSuspend stores the result, sets the high bit of label
 * and calls load again with this frame, so load resumes where it stopped.
 */
package unnamed

import androidx.paging.LoadType
import com.obdavex.mva.database.entities.paginations.PageInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class PagingLoadContinuation(val loader: FriendsRemoteMediator, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var loadType: LoadType? = null
    var key: Pair<*, *>? = null
    var pages: ArrayList<*>? = null
    var pageInfo: PageInfo? = null
    override fun invokeSuspend(`result`: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return loader.load(null,null,this)
    }
}
