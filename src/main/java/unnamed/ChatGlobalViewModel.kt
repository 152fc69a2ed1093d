package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase
import com.obdavex.connections.utils.helpers.getUidInGetStreamFormat
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import dagger.hilt.android.lifecycle.HiltViewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.call.await
import io.getstream.chat.android.client.models.Channel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Chat from a profile: whether the signed-in user may chat at all, and the one-to-one channel with
 * the user named by the "user_uid" argument.
 */
@HiltViewModel
class ChatGlobalViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    loginModule: LoginModule,
    private val isUserWhitelisted: IsUserWhitelistedUseCase,
) : ViewModel() {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val userId = loginModule.getUser()?.uid.orEmpty()

    private val _globalChatAccessEnabled = MutableLiveData<Boolean>()
    val globalChatAccessEnabled: LiveData<Boolean> = _globalChatAccessEnabled

    private val _chatChannel = MutableStateFlow<Channel?>(null)
    val chatChannel: StateFlow<Channel?> = _chatChannel.asStateFlow()

    suspend fun fetchGlobalChatAccess() {
        _globalChatAccessEnabled.postValue(isUserWhitelisted(userId))
    }

    /**
     * Creates the messaging channel of the two users (no channel id, so the members identify it)
     * and publishes it on chatChannel.
     */
    suspend fun startChat(startChatRoom: Boolean) {
        val otherUserId = savedStateHandle.get<String>("user_uid") ?: return
        val result = ChatClient.instance().createChannel(
            "messaging",
            "",
            listOf(userId.getUidInGetStreamFormat(), otherUserId.getUidInGetStreamFormat()),
            emptyMap()
        ).await()
        if (result.isSuccess) {
            _chatChannel.value = result.data()
        }
    }

    /**
     * Opens the chat screen with the channel's cid under the key that screen reads.
     */
    fun openChat(activity: Activity, channel: Channel) {
        activity.startActivity(
            Intent(activity, ChatActivity::class.java)
                .putExtra("key:cid", channel.cid)
        )
    }
}
