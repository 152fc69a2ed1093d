/*
 * Top-level helpers connect the signed-in user to the Stream chat client, open chat screens and
 * manage one-to-one channels. loginGetStreamUser runs three checks in order: an existing
 * connection, a stored token, then a last name and avatar. It reports the first one that applies
 * through its callback, and connects only when all three pass. createP2PChannelId confirms the
 * other user exists and then creates a messaging channel holding both users; startChatWithUser,
 * shadowBanUser and removeShadowBanUser all build on its result. User ids are converted between a
 * form with the "auth0|" prefix and one without it.
 */
package com.obdavex.connections.utils.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obdavex.connections.R
import com.obdavex.connections.core.ConnectionsApplication
import com.obdavex.core.util.PreferenceManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails

import com.obdavex.mva.message.chat.presentation.view.ChatActivity
import com.obdavex.mva.message.recentchats.presentation.view.RecentChatsActivity
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.QueryUsersRequest
import io.getstream.chat.android.client.models.ConnectionData
import io.getstream.chat.android.client.models.Filters
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.client.token.TokenProvider
import io.getstream.chat.android.client.utils.Result

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Only one callback fires per call, since each check returns early; connectCallback runs only
 * after all checks pass, and it receives the connection result whether that result is a success or
 * a failure.
 */
fun loginGetStreamUser(
    isConnectedCallback: (() -> Unit)? = null,
    chatUnlockCallback: (() -> Unit)? = null,
    requestTokenCallback: (() -> Unit)? = null,
    connectCallback: ((result: Result<ConnectionData>) -> Unit)? = null
) {
    val id = LoginModule.userInfo.user.uid
    val lastName = LoginModule.userInfo.user.lastName
    val name = LoginModule.userInfo.user.getGetStreamDisplayName()
    val image = LoginModule.userInfo.user.avatarUrl

    // if the user has already connected
    if (isUserConnected()) {
        isConnectedCallback?.invoke()
        return
    }

    // local token is empty, it would need to request new token
    if (isLocalChatTokenEmpty()) {
        requestTokenCallback?.invoke()
        return
    }

    // check if the chat is unlocked
    if (!isChatUnlocked(lastName, image)) {
        chatUnlockCallback?.invoke()
        return
    }

    //connect user to getStream (chat)
    val userProvider = object : TokenProvider {
        // When the stored token is blank or the client already holds a token, requestTokenCallback
        // is invoked first, but the value returned is still whatever is stored locally at that
        // moment.
        override fun loadToken(): String {
            if (isLocalChatTokenEmpty() || isUserConnected()) {
                requestTokenCallback?.invoke()
                return getLocalStreamChatAuthToken()
            }
            return getLocalStreamChatAuthToken()
        }
    }

    ChatClient.instance().connectUser(
        user = User().also {
            // The Stream id drops the prefix, so "auth0|abc" becomes "abc".
            it.id = getUidInGetStreamFormat(id)
            it.name = name
            it.image = image ?: ""
        },
        tokenProvider = userProvider
    ).enqueue { result ->
        connectCallback?.invoke(result)
    }

}

/**
 * Blank parts are dropped before joining: firstName "Ann" with lastName " " gives "Ann", and two
 * null names give an empty string.
 */
fun MVUserProfileDetails.getGetStreamDisplayName(): String =
    listOfNotNull(
        firstName?.ifBlank {
            null
        },
        lastName?.ifBlank {
            null
        }
    )
        .joinToString(" ")

/**
 * Connection is judged only by whether the client currently holds a token.
 */
fun isUserConnected() = ChatClient.instance().currentToken != null

/**
 * Null or blank input gives an empty string; replace removes every "auth0|" occurrence, not only a
 * leading one.
 */
fun getUidInGetStreamFormat(uid: String?): String =
    if (uid.isNullOrBlank())
        ""
    else
        uid.replace("auth0|", "")

/**
 * "abc" becomes "auth0|abc", while an id that already starts with the prefix is returned
 * unchanged.
 */
fun getUidInMVFormat(uid: String?): String =
    if (uid.isNullOrBlank())
        ""
    else
        if (uid.startsWith("auth0|"))
            uid
        else
            "auth0|" + uid

// the chat is unlocked if the users set up their last name and profile image
fun isChatUnlocked(lastname: String?, avatar: String?) = !lastname.isNullOrEmpty() && !avatar.isNullOrEmpty()

// show dialog to inform the user how to unlock the chat
fun showUnlockChatBottomSheetDialog(activity: Activity) {
    val dialog = BottomSheetDialog(activity)
    // The layout is inflated without a parent and then set as the sheet's content.
    val sheetView = activity.layoutInflater.inflate(R.layout.unlock_chat_bottom_sheet, null)
    dialog.setContentView(sheetView)

    //set up continue button action
    val continueBtn = dialog.findViewById<TextView>(R.id.btn_profile)
    // If the layout has no btn_profile view, no handler is attached and the sheet only shows;
    // tapping the button opens profile editing and then closes the sheet.
    continueBtn?.onClick {
        ContextCompat.startActivity(activity, Intent(activity, EditProfileActivity::class.java), null)
        dialog.dismiss()
    }
    dialog.show()
}

fun getLocalStreamChatAuthToken(): String = PreferenceManager.getString("STREAM_CHAT_AUTH_TOKEN", "")

fun isLocalChatTokenEmpty(): Boolean {
    val token = PreferenceManager.getString("STREAM_CHAT_AUTH_TOKEN", "")
    // Blank values count as empty too, so a token of spaces triggers a token request.
    return if (token.isNullOrBlank()) true else false
}

// create/start the chat channel between two users (this one is single channel, not group channel)
fun startChatWithUser(
    context: Context,
    oppositeUserId: String,
    callback: ((result: CreateChannelEvent) -> Unit)? = null
) {
    // On success the chat screen opens and the callback is not called; it only receives
    // UserNotExistError or CreateChannelFail.
    createP2PChannelId(oppositeUserId) { result ->
        val cid = (result as? CreateChannelEvent.CreateChannelSuccess)?.cid
        if (cid != null) {
            val intent = Intent(context, ChatActivity::class.java).putExtra("key:cid", cid)
            ContextCompat.startActivity(context, intent, null)
        } else {
            callback?.invoke(result)
        }
    }
}

// open the chat channel by the channel id that getStream gives
fun startChat(context: Context, channelId: String?) {
    // A null channelId is still put in the intent, so the screen opens with a null "key:cid"
    // extra.
    val intent = Intent(context, ChatActivity::class.java).putExtra("key:cid", channelId)
    ContextCompat.startActivity(context, intent, null)
}

//execute the deeplink
// the deeplink path could be user/{other_userId}, group/{channelId} or cid/{channelId}
fun handleBannerDeeplink(context: Context, deeplinkUrl: String?) {
    val currentUserId = ConnectionsApplication.instance.loginModule.userInfo.user.uid

    // A null URL returns before anything is parsed.
    val uri = Uri.parse(deeplinkUrl ?: return)
    val paths = uri.pathSegments

    val type = paths.getOrNull(0)
    val id = paths.getOrNull(1)

    if (deeplinkUrl.equals(CHAT_DEEPLINK_PREFIX)) {
        // only open the recent chats when getStream is connected
        if (isUserConnected()) {
            ContextCompat.startActivity(context, Intent(context, RecentChatsActivity::class.java), null)
        }
    } else if (type.equals("user", true)) {
        if (currentUserId.isNotEmpty() && !id.isNullOrEmpty()) {
            startChatWithUser(context, id)
        }
    } else if (type.equals("group", true)) {
        if (!id.isNullOrEmpty()) {
            val uid = getUidInGetStreamFormat(currentUserId)
            // The current user is added to the group, and the chat opens once the request
            // finishes, whether or not adding succeeded.
            ChatClient.instance().channel(cid = id).addMembers(uid).enqueue {
                startChat(context, id)
            }
        }
    } else if (type.equals("cid", true)) {
        // id may be null here, and it is passed to startChat as is.
        startChat(context, id)
    }
}

/**
 * Only a successful channel lookup leads to the unban request; other outcomes end silently.
 */
fun removeShadowBanUser(oppositeUserId: String) = createP2PChannelId(oppositeUserId) {
    (it as? CreateChannelEvent.CreateChannelSuccess)?.cid?.let { cid ->
        ChatClient.instance().channel(cid).removeShadowBan(getUidInGetStreamFormat(oppositeUserId)).enqueue()
    }
}

fun shadowBanUser(oppositeUserId: String) = createP2PChannelId(oppositeUserId) {
    (it as? CreateChannelEvent.CreateChannelSuccess)?.cid?.let { cid ->
        ChatClient.instance().channel(cid).shadowBanUser(getUidInGetStreamFormat(oppositeUserId), null, null).enqueue()
    }
}

/**
 * Creating a channel with both users depends on the lookup succeeding and returning at least one
 * match; the caller learns the outcome only through the callback.
 */
private fun createP2PChannelId(
    oppositeUserId: String,
    callback: ((result: CreateChannelEvent) -> Unit)? = null
) {

    // The query looks up the other user by the id without its prefix and returns at most one
    // match.
    ChatClient.instance()
        .queryUsers(
            QueryUsersRequest(
                filter = Filters.`in`(
                    "id",
                    listOf(getUidInGetStreamFormat(oppositeUserId))
                ),
                offset = 0,
                limit = 1
            )
        ).enqueue { result ->
            if (result.isSuccess && result.data().isNotEmpty()) {
                // The current user's id comes from the application's login module at the moment
                // the query returns.
                val uid = ConnectionsApplication.instance.loginModule.userInfo.user.uid
                ChatClient.instance().createChannel(
                    channelType = "messaging",
                    channelId = "",
                    memberIds = listOf(
                        getUidInGetStreamFormat(oppositeUserId),
                        getUidInGetStreamFormat(uid)
                    ),
                    extraData = emptyMap()
                ).enqueue {
                    if (it.isSuccess) {
                        callback?.invoke(CreateChannelEvent.CreateChannelSuccess(it.data().cid))
                    } else {
                        callback?.invoke(CreateChannelEvent.CreateChannelFail)
                    }
                }
            } else {
                // A failed query and an empty result are both reported as UserNotExistError.
                callback?.invoke(CreateChannelEvent.UserNotExistError)
            }
        }
}

/**
 * handleBannerDeeplink compares the whole deeplink with this string to open the recent chats list.
 */
const val CHAT_DEEPLINK_PREFIX = "com.obdavex.mvacademy://chat/"
const val FLAG_SHOW_CHAT_GETSTREAM_WHITELIST = "afest_whitelist"

const val CHAT_ACTIVITY = "com.obdavex.mva.message.chat.presentation.view.ChatActivity"
const val RECENT_CHAT_ACTIVITY =
    "com.obdavex.mva.message.recentchats.presentation.view.RecentChatsActivity"
