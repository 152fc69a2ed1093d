/*
 * Turns the key-value data of an incoming push message into a system notification.
 * handlePushNotification reads the text and type, then picks per type the id key, avatar key,
 * title string and target screen: a profile for friend types, event details for event types. It
 * hands a NotificationModel and that Intent to buildAndShowNotification. That method creates the
 * high-importance channel on API 26+, wraps the Intent in a PendingIntent that keeps the back
 * stack, and posts the notification. Instances come from the companion, built on SingletonHolder
 * with the private constructor.
 */
package com.obdavex.mva.controller.fcm.push_notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import unnamed.EventDetailsNavigator
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.mva.R
import com.obdavex.mva.common.SingletonHolder
import com.obdavex.mva.common.extensions.getBitmapFromURL
import kotlin.random.Random

/**
 * User-visible name of the one channel this class registers; it only takes effect on API 26 and
 * later.
 */
private const val CHANNEL_NOTIFICATIONS_NAME = "Notifications"
/**
 * Read only by the two event-comment branches; every other branch reads
 * NOTIFICATION_DATA_KEY_USER_AVATAR.
 */
private const val NOTIFICATION_DATA_KEY_AVATAR = "avatar"
private const val NOTIFICATION_DATA_KEY_USER_AVATAR = "user_avatar"
/**
 * The incoming map is read with this key, whose value differs from the public
 * NOTIFICATION_AUTH0_USER_ID_KEY.
 */
private const val NOTIFICATION_DATA_KEY_AUTH_USER_ID = "auth0_user_id"
private const val NOTIFICATION_DATA_KEY_EVENT_ID = "event_id"

const val NOTIFICATION_DATA_KEY = "notification_data"
const val NOTIFICATION_TYPE_KEY = "notification_type"
const val NOTIFICATION_AUTH0_USER_ID_KEY = "user_id"
const val NOTIFICATION_EVENT_ID_KEY = "event_id"
const val NOTIFICATION_CHAT_URL_KEY = "chat_url"
const val NOTIFICATION_MESSAGE_TYPE = "message"
const val NOTIFICATION_POST_ADMIN_TYPE = "new_admin_post"
const val NOTIFICATION_POST_LIKE_TYPE = "like_post"
const val NOTIFICATION_EVENT_UPDATE_TYPE = "event_update"

const val NOTIFICATION_TYPE_FRIENDS_REQUEST = "friend_request"
const val NOTIFICATION_TYPE_FRIENDS_REQUEST_ACCEPTED = "friend_accepted"
const val NOTIFICATION_TYPE_EVENT_INVITE = "event_invite"
const val NOTIFICATION_EVENT_COMMENT = "new_event_comment"
const val NOTIFICATION_EVENT_REMOVED_TYPE = "event_remove"
const val NOTIFICATION_POST_ID_KEY = "post_id"
const val NOTIFICATION_TYPE_EVENT_ACCEPT = "event_accept"
const val NOTIFICATION_EVENT_COMMENT_MENTION = "event_comment_mention"
const val NOTIFICATION_POST_COMMENT = "new_post_comment"
const val NOTIFICATION_POST_COMMENT_MENTION = "post_comment_mention"
const val NOTIFICATION_POST_MENTION = "post_mention"

class PushNotificationManager private constructor(val context: Context) {

  companion object : SingletonHolder<PushNotificationManager, Context>(::PushNotificationManager)

  /**
   * Builds a tap-to-dismiss, high-priority notification from the model and posts it; a null intent
   * gives a notification that opens nothing when tapped.
   */
  private fun buildAndShowNotification(notificationModel: NotificationModel, intent: Intent?) {
    /**
     * Called before notify so that, on API 26+, the channel used below already exists when the
     * notification is posted.
     */
    val notificationManager = createNotificationManager()
    val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    /**
     * Must match the id registered in createNotificationManager, or the notification goes to a
     * channel that was never created.
     */
    val channelId = context.getString(R.string.default_notification_channel_id)
    val notificationBuilder = NotificationCompat.Builder(context, channelId)
        .setContentTitle(notificationModel.title)
        .setContentText(notificationModel.message)
        .setAutoCancel(true)
        .setSound(notificationSoundUri)
        .setSmallIcon(R.drawable.ico_notification_wings)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setChannelId(channelId)
        .setContentIntent(createPendingIntent(intent))
        .setLargeIcon(getBitmapFromURL(context, notificationModel.memberImage, R.drawable.ic_user_placeholder))

    /**
     * A random id in 0..999 lets several notifications stay listed side by side; if two draws
     * match, the later notification replaces the earlier one.
     */
    notificationManager.notify(Random.nextInt(0, 1000), notificationBuilder.build())
  }

  private fun createNotificationManager(): NotificationManager {
    // Runs on every post; on API 26+ re-creating a channel with an existing id does not reset
    // importance or other settings the user changed.
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Below API 26 there are no channels, and the PRIORITY_HIGH set on the builder takes that
    // role.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channelId = context.getString(R.string.default_notification_channel_id)
      val channel = NotificationChannel(channelId, CHANNEL_NOTIFICATIONS_NAME, NotificationManager.IMPORTANCE_HIGH)
      notificationManager.createNotificationChannel(channel)
    }

    return notificationManager
  }

  /**
   * Returns null for a null intent, which leaves the notification without a content action.
   */
  private fun createPendingIntent(intent: Intent?): PendingIntent? {
    if (intent == null) {
      return null
    }

    val taskStackBuilder = TaskStackBuilder.create(context)
    // Adds the target's declared parent activities under it, so pressing back from the opened
    // screen goes to a parent instead of leaving the app.
    taskStackBuilder.addNextIntentWithParentStack(intent)

    return taskStackBuilder
        .getPendingIntent(Random.nextInt(0, 1000), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
  }

  /**
   * Drops the message without showing anything when text is missing, the type is unknown, or the
   * type's id key is absent. Example: {"text":"Hi","type":"event_invite","event_id":"42"} shows
   * the invitation title, body "Hi", no avatar, and opens event 42.
   */
  fun handlePushNotification(remoteMessageData: Map<String, String>) {
    val text = remoteMessageData["text"] ?: return
    // A missing type becomes an empty string, which matches no branch and reaches the else return.
    val type = remoteMessageData["type"] ?: ""
    // Stays empty when the branch's avatar key is missing.
    var memberImage = ""

    // Assigned once in each branch; because else returns, all three are definitely set before the
    // final call.
    val id: String
    val notificationTitle: String
    val intent: Intent?

    when (type) {
      NOTIFICATION_TYPE_FRIENDS_REQUEST -> {
        // Without the user id there is no profile to open, so nothing is shown.
        id = remoteMessageData[NOTIFICATION_DATA_KEY_AUTH_USER_ID] ?: return
        memberImage = remoteMessageData[NOTIFICATION_DATA_KEY_USER_AVATAR] ?: memberImage
        notificationTitle = context.getString(R.string.push_user_sent_friend_request_title)
        intent = ViewableProfileActivity.getIntent(context, id)
      }
      NOTIFICATION_TYPE_FRIENDS_REQUEST_ACCEPTED -> {
        id = remoteMessageData[NOTIFICATION_DATA_KEY_AUTH_USER_ID] ?: return
        memberImage = remoteMessageData[NOTIFICATION_DATA_KEY_USER_AVATAR] ?: memberImage
        notificationTitle = context.getString(R.string.push_user_sent_friend_request_accepted_title)
        intent = ViewableProfileActivity.getIntent(context, id)
      }
      NOTIFICATION_TYPE_EVENT_INVITE -> {
        id = remoteMessageData[NOTIFICATION_DATA_KEY_EVENT_ID] ?: return
        memberImage = remoteMessageData[NOTIFICATION_DATA_KEY_USER_AVATAR] ?: memberImage
        notificationTitle = context.getString(R.string.push_new_event_invitation_title)
        intent = EventDetailsNavigator.getIntent(context, id)
      }
      NOTIFICATION_TYPE_EVENT_ACCEPT -> {
        id = remoteMessageData[NOTIFICATION_DATA_KEY_EVENT_ID] ?: return
        memberImage = remoteMessageData[NOTIFICATION_DATA_KEY_USER_AVATAR] ?: memberImage
        notificationTitle = context.getString(R.string.push_event_accepted_title)
        intent = EventDetailsNavigator.getIntent(context, id)
      }
      NOTIFICATION_EVENT_COMMENT_MENTION -> {
        id = remoteMessageData[NOTIFICATION_DATA_KEY_EVENT_ID] ?: return
        memberImage = remoteMessageData[NOTIFICATION_DATA_KEY_AVATAR] ?: memberImage
        notificationTitle = context.getString(R.string.push_event_comments_mention)
        intent = EventDetailsNavigator.getIntent(context, id)
      }
      NOTIFICATION_EVENT_COMMENT -> {
        id = remoteMessageData[NOTIFICATION_DATA_KEY_EVENT_ID] ?: return
        memberImage = remoteMessageData[NOTIFICATION_DATA_KEY_AVATAR] ?: memberImage
        notificationTitle = context.getString(R.string.push_event_comment)
        intent = EventDetailsNavigator.getIntent(context, id)
      }
      NOTIFICATION_EVENT_UPDATE_TYPE -> {
        id = remoteMessageData[NOTIFICATION_DATA_KEY_EVENT_ID] ?: return
        memberImage = remoteMessageData[NOTIFICATION_DATA_KEY_USER_AVATAR] ?: memberImage
        notificationTitle = context.getString(R.string.push_event_updated_title)
        intent = EventDetailsNavigator.getIntent(context, id)
      }
      NOTIFICATION_EVENT_REMOVED_TYPE -> {
        id = remoteMessageData[NOTIFICATION_DATA_KEY_EVENT_ID] ?: return
        memberImage = remoteMessageData[NOTIFICATION_DATA_KEY_USER_AVATAR] ?: memberImage
        notificationTitle = context.getString(R.string.push_event_removed_title)
        intent = EventDetailsNavigator.getIntent(context, id)
      }
      else -> return
    }

    // The id used for navigation is also stored as the model's data field, and the raw type is
    // passed through unchanged.
    buildAndShowNotification(NotificationModel(notificationTitle, text, memberImage, type, id), intent)
  }
}
