/*
 * Receives FCM pushes and new push tokens for the app. Each message is routed by origin: Braze
 * pushes go straight to the Braze SDK unless they carry a JSON "extra" payload, which is flattened
 * into a plain key map. Non-Braze pushes whose "sender" is "stream.chat" go to the Stream handler.
 * Everything else, including the flattened Braze map, goes through handleOtherRemoteMessage, which
 * picks a tap Intent, title and avatar URL from the "type" field and posts a notification once the
 * avatar bitmap is loaded. New tokens are passed to Braze, AppsFlyer and the app's own
 * registration call.
 */
package com.obdavex.mva.controller.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import com.appsflyer.AppsFlyerLib
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obdavex.connections.features.community.networks.networkannouncements.NetworkAnnouncementsActivity
import unnamed.SinglePostIntents
import unnamed.ViewableProfileNavigator
import com.obdavex.mva.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.braze.BrazeHelper
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.core.utils.PreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.EventDetailsIntentFactory
import unnamed.AppLogger as Logger
import unnamed.NotificationModel
import unnamed.handleStreamMessage
import unnamed.registerPushToken

/**
 * Hilt injects the two lateinit fields below when the service is created.
 */
@AndroidEntryPoint
class FirebaseMessagingServiceExt : Hilt_FirebaseMessagingServiceExt() {

  @Inject
  lateinit var brazeHelper: BrazeHelper

  /**
   * Used only when the shared EventDetailsIntentFactory is first created, as part of its
   * constructor pair.
   */
  @Inject
  lateinit var amplitudeHelper: AmplitudeHelper

  /**
   * Listen event of push notification from FCM Used to intercept data message and notification
   * Will stop service after all message process are doen
   */

  // Get token and keys from remote message
  private val brazeNotificationKeyExtra = "extra"
  /**
   * These are the keys that handleOtherRemoteMessage reads for body and title, so a flattened
   * Braze map must store those values under them.
   */
  private val notificationDataText = "text"
  private val notificationDataTitle = "title"
  /**
   * These are raw Braze data keys: handleBrazeRemoteMessage copies the "a" value to "text" and the
   * "t" value to "title", storing "" when a key is absent.
   */
  private val brazeNotificationDataText = "a"
  private val brazeNotificationDataTitle = "t"

  /**
   * Runs once per FCM message. The finally block stops the service after each message, whether
   * handling finished, returned early or threw. Only IllegalStateException is caught and logged;
   * other exceptions still propagate after stopSelf runs.
   */
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    try {
      if (BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
        handleBrazeRemoteMessage(remoteMessage)
      } else {
        // A missing "sender" key gives null, which is not "stream.chat", so such messages take the
        // generic path.
        val senderId = remoteMessage.data["sender"]
        when {
          senderId != "stream.chat" -> handleOtherRemoteMessage(remoteMessage.data)
          senderId == "stream.chat" -> handleStreamRemoteMessage(remoteMessage)
        }
      }
    } catch (exception: IllegalStateException) {
      Logger.warn(exception)
    } finally {
      stopSelf()
    }
  }

  private fun handleStreamRemoteMessage(remoteMessage: RemoteMessage) {
    handleStreamMessage(remoteMessage)
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    // Braze registration catches any exception itself, so the AppsFlyer call and registerPushToken
    // still run if it fails.
    sendRegistrationToServer(token)

    // AppsFlyer callback to track the uninstall
    AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)

    try {
      registerPushToken(token, provider = "firebase")
    } catch (exception: IllegalStateException) {
      Logger.warn(exception)
    }
  }

  private fun sendRegistrationToServer(token: String) {
    try {
      brazeHelper.setPushNotificationToken(token)
      // The flag is stored only after Braze accepted the token without throwing.
      PreferenceManager.putBoolean("register_braze", true)
    } catch (exception: Exception) {
      Logger.warn(exception)
    }
  }

  private fun handleOtherRemoteMessage(data: Map<String, String>) {
    // Shared factory instance, created once under the companion's lock
    val pair = Pair(applicationContext, amplitudeHelper)
    val holder = EventDetailsIntentFactory.Companion
    var instance = holder.instance
    // The unlocked read skips the lock once the instance exists. The second read inside
    // synchronized stops two threads from each building an instance. The first caller's context
    // and helper are kept for the life of that instance.
    if (instance == null) {
      synchronized(holder) {
        instance = holder.instance
        if (instance == null) {
          instance = EventDetailsIntentFactory(pair)
          holder.instance = instance
        }
      }
    }
    val eventDetailsIntentFactory = instance as EventDetailsIntentFactory
    // Strings and intents below use the factory's stored context, which is the context the factory
    // was first created with.
    val context = eventDetailsIntentFactory.context

    val text = data["text"]

    // Without a "text" entry nothing is shown. When present, the text becomes the notification
    // body.
    text?.let { body ->
      val type = data["type"] ?: ""
      var id = ""
      var imageUrl = ""
      var title = data["title"]
      var notificationObject: Intent

      // Each branch sets id, imageUrl, title and the tap Intent. A missing required id, or an
      // unrecognised type, returns without posting anything. An absent or empty "title" falls back
      // to a per-type string resource.
      when (type) {
        "post_comment_like", "like_post" -> {
          id = data["post_id"] ?: return
          imageUrl = data["avatar"] ?: ""

          if (title.isNullOrEmpty()) {
            title = context.getString(R.string.new_like)
          }

          notificationObject = if (type == "post_comment_like") {
            // The parent comment wins: with parent_comment_id absent and comment_id "c9",
            // commentId is "c9"; with neither key present, it is "".
            val commentId = data["parent_comment_id"] ?: data["comment_id"] ?: ""
            SinglePostIntents.createSinglePostWithCommentIntent(
              context,
              id,
              commentId,
              type,
            )
          } else {
            SinglePostIntents.createSinglePostIntent(
              context,
              id,
            )
          }
        }

        "new_post_comment" -> {
          id = data["post_id"] ?: return
          imageUrl = data["avatar"] ?: ""

          if (title.isNullOrEmpty()) {
            title = context.getString(R.string.comment_noti_title)
          }

          val commentId = data["parent_comment_id"] ?: data["comment_id"] ?: ""
          notificationObject = SinglePostIntents.createSinglePostWithCommentIntent(
            context,
            id,
            commentId,
            type,
          )
        }

        "post_comment_mention", "post_mention" -> {
          id = data["post_id"] ?: return
          imageUrl = data["avatar"] ?: ""

          if (title.isNullOrEmpty()) {
            title = context.getString(R.string.mention)
          }

          notificationObject = if (type == "post_comment_mention") {
            val commentId = data["parent_comment_id"] ?: data["comment_id"] ?: ""
            SinglePostIntents.createSinglePostWithCommentIntent(
              context,
              id,
              commentId,
              type,
            )
          } else {
            SinglePostIntents.createSinglePostIntent(
              context,
              id,
            )
          }
        }

        "post_comment_reply_like", "new_post_comment_reply", "post_comment_reply_mention" -> {
          id = data["post_id"] ?: return
          imageUrl = data["avatar"] ?: ""

          if (title.isNullOrEmpty()) {
            // Reply notifications choose the fallback title by type; the like variant lands in the
            // else branch.
            title = when (type) {
              "new_post_comment_reply" -> context.getString(R.string.comment_noti_title)
              "post_comment_reply_mention" -> context.getString(R.string.mention)
              else -> context.getString(R.string.new_like)
            }
          }

          val commentId = data["parent_comment_id"] ?: data["comment_id"] ?: ""
          notificationObject = SinglePostIntents.createSinglePostWithCommentIntent(
            context,
            id,
            commentId,
            null,
          )
        }

        "friend_request" -> {
          // Friend notifications key on auth0_user_id and read the avatar from user_avatar rather
          // than avatar.
          id = data["auth0_user_id"] ?: return
          imageUrl = data["user_avatar"] ?: ""
          title = if (title.isNullOrEmpty()) context.getString(R.string.new_friend_request) else title

          notificationObject = ViewableProfileNavigator.createIntent(
            context,
            id,
            referrerSource = "",
          )
        }

        "friend_accepted" -> {
          id = data["auth0_user_id"] ?: return
          imageUrl = data["user_avatar"] ?: ""
          title = if (title.isNullOrEmpty()) context.getString(R.string.new_friend_accepted) else title

          notificationObject = ViewableProfileNavigator.createIntent(
            context,
            id,
            referrerSource = "",
          )
        }

        "new_admin_post" -> {
          id = data["post_id"] ?: return
          imageUrl = data["avatar"] ?: ""
          title = if (title.isNullOrEmpty()) context.getString(R.string.new_admin_post) else title

          notificationObject = SinglePostIntents.createSinglePostIntent(
            context,
            id,
          )
        }

        "event_update" -> {
          // Event branches all open event details by event_id through the shared factory. They
          // differ only in the fallback title and the avatar key.
          id = data["event_id"] ?: return
          imageUrl = data["user_avatar"] ?: ""
          title = if (title.isNullOrEmpty()) context.getString(R.string.new_system_updated) else title

          notificationObject = eventDetailsIntentFactory.createEventDetailsIntent(id)
        }

        "event_accept" -> {
          id = data["event_id"] ?: return
          imageUrl = data["user_avatar"] ?: ""
          title = if (title.isNullOrEmpty()) context.getString(R.string.new_news_accepgt) else title

          notificationObject = eventDetailsIntentFactory.createEventDetailsIntent(id)
        }

        "event_remove" -> {
          id = data["event_id"] ?: return
          imageUrl = data["user_avatar"] ?: ""
          title = if (title.isNullOrEmpty()) context.getString(R.string.removed_friend) else title

          notificationObject = eventDetailsIntentFactory.createEventDetailsIntent(id)
        }

        "event_invite" -> {
          id = data["event_id"] ?: return
          imageUrl = data["user_avatar"] ?: ""
          title = if (title.isNullOrEmpty()) context.getString(R.string.event_invite_noti) else title

          notificationObject = eventDetailsIntentFactory.createEventDetailsIntent(id)
        }

        "event_comment_mention" -> {
          id = data["event_id"] ?: return
          // If "avatar" is missing, imageUrl keeps its initial "", the same result as the ?: ""
          // used in other branches.
          imageUrl = data["avatar"] ?: imageUrl
          title = if (title.isNullOrEmpty()) context.getString(R.string.mention) else title
          notificationObject = eventDetailsIntentFactory.createEventDetailsIntent(id)
        }

        "new_event_comment" -> {
          id = data["event_id"] ?: return
          imageUrl = data["avatar"] ?: imageUrl
          title = if (title.isNullOrEmpty()) context.getString(R.string.comment_noti_title) else title
          notificationObject = eventDetailsIntentFactory.createEventDetailsIntent(id)
        }

        "new_announcement" -> {
          // Unlike every other type, a missing announcement_id does not abort; id becomes "". The
          // title always comes from announcement_title, and any "title" entry is ignored.
          id = data["announcement_id"] ?: ""
          val announcementTitle = data["announcement_title"] ?: ""
          imageUrl = data["user_avatar"] ?: imageUrl

          title = announcementTitle
          notificationObject = Intent(context, NetworkAnnouncementsActivity::class.java)
          notificationObject.putExtra("announcement_id", id)
          // FLAG_ACTIVITY_SINGLE_TOP delivers the intent to a NetworkAnnouncementsActivity already
          // on top instead of stacking a new copy.
          notificationObject.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        else -> return
      }

      // title is non-null here because every branch either keeps a non-empty data title or assigns
      // a string resource or announcementTitle.
      val notificationModel = NotificationModel(
        title = title!!,
        message = body,
        memberImage = imageUrl,
        type = type,
        data = id,
      )
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      val channelId = context.getString(R.string.default_notification_channel_id)
      val channel = NotificationChannel(
        channelId,
        "Notifications",
        NotificationManager.IMPORTANCE_HIGH,
      )
      // Calling createNotificationChannel with an id that already exists does not add a second
      // channel, so this can run on every push.
      notificationManager.createNotificationChannel(channel)
      val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
      val notificationChannelId = context.getString(R.string.default_notification_channel_id)

      // The notification is posted inside the bitmap callback, so it appears only when the load
      // calls back with a bitmap. An empty imageUrl is still passed, with circle_bg given as the
      // placeholder resource.
      FileUtils.getBitmapFromURL(
        context = context,
        model = imageUrl,
        placeHolderResId = R.drawable.circle_bg,
        bitmap = { bitmap ->
          eventDetailsIntentFactory.createNewsNotification(
            notificationChannelId,
            notificationModel,
            defaultSoundUri,
            notificationObject,
            notificationManager,
            bitmap,
          )
        },
      )
    }
  }

  // Handle Braze remote message from FCM
  private fun handleBrazeRemoteMessage(remoteMessage: RemoteMessage) {
    // Braze pushes with no "extra" payload, or an empty one, are left entirely to the Braze SDK.
    val brazeRemoteMessage = remoteMessage.data[brazeNotificationKeyExtra]

    if (brazeRemoteMessage.isNullOrEmpty()) {
      delegateToBraze(remoteMessage)
    } else {
      // The parsed extra map supplies the type and ids, and its "text" and "title" are then
      // overwritten with the raw "a" and "t" values. An absent "a" still yields text "", which is
      // non-null, so a notification is still built.
      val brazeNotificationMap = getBrazeNotificationMap(brazeRemoteMessage)
      brazeNotificationMap[notificationDataText] = (remoteMessage.data[brazeNotificationDataText]) ?: ""
      brazeNotificationMap[notificationDataTitle] = (remoteMessage.data[brazeNotificationDataTitle]) ?: ""
      handleOtherRemoteMessage(brazeNotificationMap)
    }
  }

  // Delegate braze notification to BrazeFirebaseMessageService
  private fun delegateToBraze(remoteMessage: RemoteMessage) {
    BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)
  }

  // Get braze notification map from braze remote message
  private fun getBrazeNotificationMap(remoteMessageData: String): MutableMap<String, String> {
    // Gson parses the JSON object string into a map with string values. The result is returned as
    // a MutableMap so the caller can write text and title into it.
    return Gson().fromJson(remoteMessageData, object : TypeToken<Map<String, String>>() {}.type)
  }
}
