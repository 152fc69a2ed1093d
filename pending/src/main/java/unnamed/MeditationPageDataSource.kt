/*
 * Loads collection photos one page at a time with integer page keys. loadInitial always asks for
 * page 1, and loadAfter asks for params.key. Both post loading to loadState before the request and
 * pass the result on to a ContentSource that holds this source, the params, the callback and a
 * code: 21 for later pages, 22 for the first. loadBefore is empty, so paging only goes forward.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

class MeditationPageDataSource(val networkEndpoints: NetworkEndpoints) :
    PageKeyedDataSource<Int, Any>() {

    var currentPage: Int? = null
    val loadState = MutableLiveData<NetworkState2>()

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        loadState.postValue(NetworkState2.loading)
        //load nxt page
        networkEndpoints.getCollectionPhotos(
            CoroutineLauncher.accessKey,
            params.key,
            params.requestedLoadSize
        )
            .b(ContentSource( this, params, callback,21))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Any>
    ) {
        loadState.postValue(NetworkState2.loading)
        //get the initial page and pass it to the callback

        networkEndpoints.getCollectionPhotos(
            CoroutineLauncher.accessKey,
            1,
            params.requestedLoadSize
        )
            .b(ContentSource( this, params, callback, 22))
    }
}
