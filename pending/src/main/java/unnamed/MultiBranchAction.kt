/*
 * Packs eight unrelated zero-argument actions into one class. The four untyped fields hold the
 * arguments, and MANAGE picks the branch that casts them back. The secondary constructors fix
 * MANAGE to 2, 4 or 6 and reorder their parameters into the field slots, so a field's name says
 * nothing about what it holds in a given branch. A mismatched combination of values and MANAGE
 * only surfaces when invoke runs, as a ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import io.getstream.chat.android.client.api2.model.requests.QueryChannelRequest
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import kotlin.jvm.internal.Lambda

class MultiBranchAction(private val logValue: Any?, private val userID : Any?, private val launchChatActivity : Any?, private val getUserUseCase : Any?, private val MANAGE: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Slot mapping for MANAGE 2: privateChannelId goes to logValue, userId to userID,
     * chatDomainImpl to launchChatActivity and replyMessageId to getUserUseCase.
     */
    constructor(chatDomainImpl: ChannelQueryOwner, privateChannelId : String, userId : String, replyMessageId :FilterBuilder) : this(privateChannelId, userId, chatDomainImpl, replyMessageId, 2)
    /**
     * For MANAGE 4, request becomes the string passed to filteringLogic, and messageLimit becomes
     * the text of the fallback toast.
     */
    constructor(context: Context, request : String, messageLimit: String, filteringLogic: (Context, String) -> Unit) : this(request, messageLimit, filteringLogic, context, 4)
    /**
     * For MANAGE 6, type goes to logValue, state to userID (used as the cid), the
     * ChannelRepository2 to launchChatActivity and the request to getUserUseCase.
     */
    constructor(type: String, isDarkStatusBarIcon:ChannelRepository2, state : String, userId :QueryChannelRequest) : this(type, state, isDarkStatusBarIcon, userId, 6)

    override fun invoke(): Any? = when (MANAGE) {
        // Builds a multi-line text from the four values. A null slot prints as null, and the
        // fourth slot must be an Int or null.
        0 -> "\n            \"about to boot;\n            -- userId=" + (logValue as String?) +
                ",\n            -- deviceId=" + (userID as String?) +
                ",\n            -- userProperties=" + (launchChatActivity as String?) +
                ",\n            -- autoRefreshIntervalSeconds=" + (getUserUseCase as Int?) +
                "\n        "
        1 -> {
            (logValue as YouTubePlayerLambda).invoke((userID as GuideOrSurvey).id)
            CoroutineLauncher.launch(
                launchChatActivity as CoroutineContextOwner,
                block = DelayedAction2(getUserUseCase as Function0<*>, null, 2)
            )
            Unit
        }
        2 -> {launchChatActivity as ChannelQueryOwner
            launchChatActivity.delegate.query(logValue as String, userID as String, getUserUseCase as FilterBuilder) }
        3 -> {
            MessageTypeChecks.onAttachmentClick(logValue as Context, userID as Attachment, launchChatActivity as PermissionState, getUserUseCase as MutableState<Boolean>)
            Unit
        }
        4 -> {
            val warningMessage = userID as String
            val context = getUserUseCase as Context
            try {
                // A null value skips the callback and shows the warning toast directly. An
                // ActivityNotFoundException from the callback falls back to the same toast.
                if (logValue != null) {
                    @Suppress("UNCHECKED_CAST")
                    launchChatActivity as Function2<Context, String, Unit>
                    launchChatActivity.invoke(context, logValue as String)
                } else {
                    Toast.makeText(context, warningMessage, Toast.LENGTH_LONG).show()
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.makeText(context, warningMessage, Toast.LENGTH_LONG).show()
            }
            Unit
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            (logValue as Function2<Message, ModeratedMessageOption, Unit>).invoke(userID as Message, launchChatActivity as ModeratedMessageOption)
            @Suppress("UNCHECKED_CAST")
            (getUserUseCase as Function0<Unit>).invoke()
            Unit
        }
        6 -> {
            val request = getUserUseCase as QueryChannelRequest
            val cid = userID as String
            val privateChannelId = launchChatActivity as ChannelRepository2
            val channelRestClient = privateChannelId.channelApi
            // The response is mapped through a function reference to
            // ChannelRepository2.flattenChannel.
            AppHelpers2.mapToWrapper(
                if ((logValue as String).isEmpty()) {
                    channelRestClient.queryChannel(cid, privateChannelId.connectionId(), request)
                } else {
                    channelRestClient.queryChannel(cid, logValue, privateChannelId.connectionId(), request)
                },
                ViewModelFunctionReference(
                    1,
                    privateChannelId,
                    ChannelRepository2::class.java,
                    "flattenChannel",
                    "flattenChannel(Lio/getstream/chat/android/client/api2/model/response/ChannelResponse;)Lio/getstream/chat/android/models/Channel;",
                    0,
                    13
                )
            )
        }
        else -> {
            val attachment = logValue as SessionReplayAttachment
            val activity = userID as Activity
            val uris = launchChatActivity as List<*>
            // The first URI is dropped and only the rest go to PickerTask. The list must hold at
            // least one URI, or subList throws.
            val remainingUris = uris.subList(1, uris.size)
            val callback = getUserUseCase as PickerCallback
            ExecutorProvider.execute(
                PickerTask(
                    attachment,
                    remainingUris,
                    activity,
                    callback,
                    12
                )
            )
            Unit
        }
    }
}
