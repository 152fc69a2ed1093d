/*
 * Base RemoteMediator for paging network data into local storage; subclasses supply the fetching,
 * key storage and item replacement. load picks the starting key by load type: refresh uses none,
 * prepend is always finished, and append reads the stored remote keys of the last loaded item. It
 * then fetches a backend key and a page, keeps only cursors the page info marks as available,
 * saves them and passes the fetched items and that result to replaceItems.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import kotlin.coroutines.cancellation.CancellationException

@OptIn(ExperimentalPagingApi::class)
abstract class PagingRemoteMediator : RemoteMediator<Any, Any>() {

    abstract suspend fun prepareRefresh(): Number
    abstract suspend fun fetchRemoteKeys(key: String?, pageSize: Int): Any

    abstract suspend fun fetchKeys(key: String): RemoteKeys?
    abstract suspend fun fetchPage(item: Any?, pageSize: Int): List<Any>

    abstract fun saveRemoteKeys(
        item: Any?, prevKey: String?, nextKey: String?
    ): List<Any>

    abstract suspend fun replaceItems(
        oldItems: List<Any>, newItems: List<Any>, isRefresh: Boolean
    )

    abstract fun keyOf(item: Any): String
    abstract fun remoteKeysOf(item: Any?): PageInfoFragment

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Any, Any>,
    ): MediatorResult {
        val nextKey = when (loadType) {
            // A refresh replaces the stored items, so it starts from the first page with no key.
            LoadType.REFRESH -> null

            // Earlier pages are never loaded, so prepend always reports the end of pagination.
            LoadType.PREPEND -> return MediatorResult.Success(true)

            LoadType.APPEND -> {
                // Takes the last item of the last non-empty page. If no page has data or no keys
                // are stored for that item, remoteKeys is null.
                val remoteKeys = state.pages.findLast { it.data.isNotEmpty() }?.data?.lastOrNull()
                    ?.let { fetchKeys(keyOf(it)) }
                // A missing next key ends this load. The end is reached when keys exist without a
                // nextKey, but not when keys are missing, so a later append can try again.
                remoteKeys?.nextKey ?: return MediatorResult.Success(remoteKeys != null)
            }
        }
        try {
            val backendKey = fetchRemoteKeys(nextKey, state.config.pageSize)
            // A refresh uses 0, and other loads use prepareRefresh's number, which fetchPage
            // receives as its size argument.
            val offset = if (loadType == LoadType.REFRESH) 0 else prepareRefresh()
            val items = fetchPage(backendKey, offset.toInt())
            val pageKeys = remoteKeysOf(backendKey)
            // Each cursor is kept only if the matching page exists. For example, hasNextPage false
            // saves a null next key, which makes later appends stop.
            val endCursor = pageKeys.endCursor.takeIf { pageKeys.hasNextPage }
            val startCursor = pageKeys.startCursor.takeIf { pageKeys.hasPreviousPage }
            val mapped = saveRemoteKeys(backendKey, startCursor, endCursor)
            replaceItems(items, mapped, loadType == LoadType.REFRESH)
            // The end is reached when the page came back empty or the backend reports no next
            // page.
            return MediatorResult.Success(items.isEmpty() || !pageKeys.hasNextPage)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of reporting an
            // error result.
            throw e
        } catch (e: Throwable) {
            // Any other failure here becomes an error result instead of escaping load.
            return MediatorResult.Error(e)
        }
    }
}
