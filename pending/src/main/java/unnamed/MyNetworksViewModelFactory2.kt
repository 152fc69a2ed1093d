/*
 * Builds a MyNetworksViewModel2 from the held repository and dispatcher, whatever class is
 * requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MyNetworksViewModelFactory2 constructor(
    val myNetworksRepository: Repository2,
    val ioDispatcher: IoDispatcher
) :
    ViewModelProvider.Factory {
    /**
     * The cast goes unchecked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return MyNetworksViewModel2(myNetworksRepository, ioDispatcher) as T
    }
}
