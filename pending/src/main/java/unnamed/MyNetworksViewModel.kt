/*
 * Holds the networks list as LiveData and, on initialize, posts Loading and launches the load
 * task.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.obdavex.connections.base.BaseState

class MyNetworksViewModel constructor(
    val myNetworksRepository: Repository2,
    dispatcher: IoDispatcher
) : BaseViewModel(dispatcher) {

    val mutableNetworks = MutableLiveData<List<Any>>()
    val networks = mutableNetworks

    var filter: NetworkType = NetworkType.ALL

    init {
        mutableState.postValue(BaseState.Loading())
    }

    override fun onInitialize() {
        // Loading is posted here as well as in init, so every initialization starts from Loading.
        mutableState.postValue(BaseState.Loading())
        launchAction(LoadMyNetworksTask(this, null, 0))
    }
}
