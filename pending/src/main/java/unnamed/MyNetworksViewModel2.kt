/*
 * Loads the user's networks once, on creation, inside launchAction and posts the repository result
 * to LiveData, which works from background threads.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.core.common.MVResult

class MyNetworksViewModel2(
    private val myNetworksRepository: Repository2,
    dispatcher: IoDispatcher
) : BaseViewModel(dispatcher) {
    private val _networks = MutableLiveData<MVResult<*>>()
    val networks: MutableLiveData<MVResult<*>> = _networks

    init {
        launchAction {
            _networks.postValue(myNetworksRepository.getMyNetworksPath())
        }
    }
}
