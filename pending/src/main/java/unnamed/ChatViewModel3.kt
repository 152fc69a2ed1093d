/*
 * ViewModel that exposes one channel's messages as LiveData: it watches the channel state in
 * viewModelScope, drops null states, and switches to each new state's messages flow, abandoning
 * the previous one.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

class ChatViewModel3(cid: String) : ViewModel() {

    val items = ChatClient.instance().run {
        watchChannelAsState(cid, 0, viewModelScope)
            .filterNotNull()
            .flatMapLatest { channelState -> channelState.messages }
            .asLiveData()
    }
}
