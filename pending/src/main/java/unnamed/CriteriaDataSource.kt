/*
 * Pages photo search results for a fixed criteria string through networkEndpoints.searchPhotos,
 * keyed by page number. Each load posts a loading state to loadState and hands the response to a
 * RequestCallback. That callback receives this source, the params, the paging callback and a code:
 * 13 for the initial load, 12 for later pages. Only forward paging happens, because loadBefore
 * does nothing.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

class CriteriaDataSource(
    val networkEndpoints: NetworkEndpoints,
    val criteria: String
) : PageKeyedDataSource<Int, Any>() {

    val loadState: MutableLiveData<NetworkState2> = MutableLiveData()

    var currentPage: Int? = null

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {
        loadState.postValue(NetworkState2.loading)

        val accessKey = CoroutineLauncher.accessKey
        // The initial load always requests page 1, sized by requestedLoadSize.
        networkEndpoints.searchPhotos(accessKey, criteria, 1, params.requestedLoadSize)
            .enqueue(RequestCallback(this, params, callback, 13))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        loadState.postValue(NetworkState2.loading)

        val accessKey = CoroutineLauncher.accessKey
        networkEndpoints.searchPhotos(accessKey, criteria, params.key, params.requestedLoadSize)
            .enqueue(RequestCallback(this, params, callback, 12))
    }
}
