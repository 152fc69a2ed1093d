package com.obdavex.mva.controller.reminders

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.ui.home.HomeActivity
import java.util.Date

/**
 * Fires at a quest reminder's time: posts the reminder notification on "Reminder Channel" and
 * sets the same reminder again for the next day.
 */
class QuestReminderAlarmBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra("quest_reminder_id", -1)
        val time = intent.getLongExtra("quest_reminder", -1L)
        if (id == -1 || time == -1L) return

        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel("Reminder Channel", "Reminder Channel", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val openApp = PendingIntent.getActivity(
            context,
            id,
            Intent(context, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, "Reminder Channel")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.reminder_notification_title))
            .setContentIntent(openApp)
            .setAutoCancel(true)
            .build()
        if (manager.areNotificationsEnabled()) {
            try {
                manager.notify(id, notification)
            } catch (e: SecurityException) {
                // Without the notification permission the reminder is only set again.
            }
        }
        // The reminder's time has passed, so this sets it for the next day at the same time.
        scheduleQuestReminder(context, QuestReminder(id, Date(time), true))
    }
}
