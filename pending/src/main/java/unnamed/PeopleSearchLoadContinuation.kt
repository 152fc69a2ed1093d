/*
 * Continuation for PeopleSearchRemoteMediator.load that keeps the load type, search result, page
 * info, people and remote keys in fields across suspension points. When resumed, it stores the
 * success value or the exception in result and sets the sign bit of resumeState. It then calls
 * load again with null arguments, passing itself as the continuation. It runs in the completion
 * continuation's context.
 */
package unnamed

import androidx.paging.LoadType

import com.obdavex.mva.database.entities.paginations.PageInfo
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class PeopleSearchLoadContinuation(
    private val repository: PeopleSearchRemoteMediator,
    private val completion: Continuation<Any?>
) : Continuation<Any?> {
    var loadType: LoadType? = null
    var searchResult: RemoteKeys.Type.PeopleSearchResult? = null
    var pageInfo: PageInfo? = null
    var people: List<Any?>? = null
    var remoteKeys: List<RemoteKeys>? = null
    var result: Any? = null
    var resumeState: Int = 0

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        this.result = result.getOrNull() ?: result.exceptionOrNull()
        resumeState = this.resumeState or Integer.MIN_VALUE
        repository.load(null, null, this)
    }
}
