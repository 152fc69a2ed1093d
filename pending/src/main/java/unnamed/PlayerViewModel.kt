/*
 * Holds a playback domain, an index, an id and two dispatchers, and sets up loading and result
 * LiveData plus error and loading controllers bound to this view model.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PlayerViewModel(
    private val domain: PlaybackDomain,
    private val index: Int,
    private val id: Long,
    private val ioDispatcher: ps3,
    private val mainDispatcher: ps3,
) : ViewModel() {

    private val _loadingState = MutableLiveData<Boolean>()
    private val _resultState = MutableLiveData<Result<String>>()
    private val errorController = ViewModelExceptionHandler(this)
    private val loadingController = LoadingController(this)
}
