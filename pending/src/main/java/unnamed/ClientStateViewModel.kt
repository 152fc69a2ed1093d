package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlin.jvm.JvmOverloads

/**
 * ViewModel that exposes two flows of the chat client state as [LiveData].
 */
public class ClientStateViewModel @JvmOverloads constructor() : ViewModel() {

    public val firstLiveData: LiveData<Any?>
    public val secondLiveData: LiveData<Any?>

    init {
        // The client is read once, when the model is built. Each LiveData collects its flow only
        // while it has active observers.
        val clientState = AppUtils5.getChatClient().clientState
        firstLiveData = clientState.firstFlow.asLiveData()
        secondLiveData = clientState.secondFlow.asLiveData()
    }
}
