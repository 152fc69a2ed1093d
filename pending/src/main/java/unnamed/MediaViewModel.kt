/*
 * Exposes media results as LiveData of Resource and builds a MediaCallback bound to this view
 * model.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MediaViewModel(
    private val mediaUseCases: MediaUseCases,
    private val ioDispatcher: IoDispatcher,
    private val mainDispatcher: IoDispatcher
) :
    ViewModel() {

    val mediaLiveData = MutableLiveData<Resource<MediaData>>()

    val callback = MediaCallback(this)

}
