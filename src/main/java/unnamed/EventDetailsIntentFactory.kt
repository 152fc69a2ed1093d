package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.obdavex.mva.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import kotlin.Pair
import kotlin.random.Random

class EventDetailsIntentFactory(pair: Pair<Context, AmplitudeHelper>) {
    val context: Context = pair.first
    private val amplitudeHelper: AmplitudeHelper = pair.second

    /**
     * Instances come from the companion, which builds them from a Context and AmplitudeHelper
     * pair.
     */
    companion object {
        @Volatile
        var instance: EventDetailsIntentFactory? = null
    }

    /**
     * Opens event details for id with source "news" and property "push" (the details screen's
     * "tab" and "subtab" extras).
     */
    fun createEventDetailsIntent(id: String): Intent {
        return EventDetailsNavigator.getIntent(context, id).putExtra("tab", "news").putExtra("subtab", "push")
    }

    /** Posts the push as a notification whose tap opens intent, with bitmap as its large icon. */
    fun createNewsNotification(
        channelId: String,
        notificationModel: NotificationModel,
        soundUri: Uri,
        intent: Intent,
        notificationManager: NotificationManager,
        bitmap: Bitmap?,
    ) {
        val builder = NotificationCompat.Builder(context, channelId)
            .setContentTitle(notificationModel.title)
            .setContentText(notificationModel.message)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setSmallIcon(R.drawable.ic_icon_mail_nt)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setChannelId(channelId)

        // The parent stack is added so back navigation from intent goes through its declared
        // parents. The request code is random in 0..999.
        val pendingIntent = TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(intent)
            getPendingIntent(Random.nextInt(0, 1000), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        builder.setContentIntent(pendingIntent)
        builder.setLargeIcon(bitmap)

        // The notification id is random in 0..999, so a later notification drawing the same id
        // replaces the earlier one.
        notificationManager.notify(Random.nextInt(0, 1000), builder.build())
    }
}
