/*
 * Schedules, cancels and reschedules exact alarms for quest reminders; each alarm is a broadcast
 * PendingIntent whose request code is the reminder id, so cancelling rebuilds the same intent to
 * match it. Scheduling enables the boot receiver component and cancelling disables it.
 * Rescheduling reads every stored reminder on a background coroutine, schedules them on the main
 * thread when exact alarms are allowed, and writes back either the scheduled copies or copies
 * marked unscheduled. Small helpers cover the notification-channel dialog, the calendar permission
 * check and analytics tracking.
 */
package com.obdavex.mva.controller.reminders

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.AlarmManagerCompat
import androidx.core.content.ContextCompat
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.controller.util.DialogUtil
import com.obdavex.mva.core.extensions.isNotificationChannelDisabled
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each alarm is cancelled by rebuilding its PendingIntent with the same request code and target.
 * The boot receiver is disabled after any list, even an empty one, unless the alarm service is
 * missing, which returns first.
 */
fun cancelQuestReminders(context: Context, reminders: List<QuestReminder>) {
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return

    reminders.forEach { reminder ->
        alarmManager.cancel(getPendingIntent(context, reminder))
    }
    enableAlarmBootReceiver(context, false)
}

private fun enableAlarmBootReceiver(context: Context, enable: Boolean) {
    val receiver = ComponentName(context, AlarmBootReceiver::class.java)
    // DONT_KILL_APP changes the component state without stopping the running process.
    val newState = if (enable) PackageManager.COMPONENT_ENABLED_STATE_ENABLED
    else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
    context.packageManager.setComponentEnabledSetting(
        receiver,
        newState,
        PackageManager.DONT_KILL_APP
    )
}

private fun getIntentFlags(): Int {
    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
    // rescheduled reminder carries its latest values. FLAG_IMMUTABLE is added from API 23.
    val intentFlags =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
    return intentFlags
}

fun getNextQuestReminderTime(currentAlarmTime: Date): Date {
    // Only the hour and minute are taken from the alarm; the day comes from now. For example, a
    // stored 08:30 from last week, checked Monday at 14:00, gives Tuesday 08:30. A past 20:00
    // checked Monday at 14:00 gives Monday 20:00.
    val currentCalendar = Calendar.getInstance().apply { time = currentAlarmTime }
    val now = Calendar.getInstance()
    return Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, currentCalendar.get(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, currentCalendar.get(Calendar.MINUTE))
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // after() is strict, so a time equal to now also moves to the next day.
        if (!after(now)) add(Calendar.DATE, 1)
    }.time
}

/**
 * Intent matching ignores extras, so the request code reminder.id is what keeps each reminder's
 * PendingIntent separate.
 */
private fun getPendingIntent(context: Context, reminder: QuestReminder): PendingIntent {
    return PendingIntent.getBroadcast(
        context,
        reminder.id,
        Intent(context, QuestReminderAlarmBroadcastReceiver::class.java).apply {
            putExtra("quest_reminder_id", reminder.id)
            putExtra("quest_reminder", reminder.date.time)
        },
        getIntentFlags()
    )
}

fun handleSetQuestReminderNavigation(
    context: Context,
    onDismiss: () -> Unit,
    onRequestPermission: (Intent) -> Unit
) {
    // The same channel id is passed to the settings screen below, so both must name the same
    // channel.
    if (context.isNotificationChannelDisabled("Reminder Channel")) {
        DialogUtil.showDialogWithButtonActions(
            context,
            context.getString(R.string.notification_disabled),
            context.getString(R.string.enable_notification_setting_message),
            context.getString(R.string.not_now),
            context.getString(R.string.okay),
            ResourceUtils.getColor(R.color.brand_purple),
            ResourceUtils.getColor(R.color.brand_purple),
            false,
            {
            // The per-channel settings screen exists from API 26. Below that, confirming only
            // dismisses, and the trailing empty lambda makes "not now" do nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                onRequestPermission(
                    Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        putExtra(
                            Settings.EXTRA_CHANNEL_ID,
                            "Reminder Channel"
                        )
                    }
                )
            } else {
                onDismiss()
            }
        }, {})
    } else {
        onDismiss()
    }
}

/**
 * Returns true only when both read and write calendar permissions are granted.
 */
fun hasCalendarPermission(context: Context): Boolean {
    return mutableListOf(
        Manifest.permission.WRITE_CALENDAR,
        Manifest.permission.READ_CALENDAR
    ).all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}

fun reScheduleAllQuestReminders(
    context: Context,
    repo: ReminderRepository
) {
    // Repository calls run on IO. Scheduling switches to Main because scheduleQuestReminders may
    // start an activity.
    GlobalScope.launch(Dispatchers.IO) {
        val listOfReminders = repo.getAllReminders()

        // Without exact alarm permission the reminders are stored as unscheduled
        val asyncAlarms = if (requestAlarmPermission(context)) {
            listOfReminders.map { it.copy(isScheduled = false) }
        } else {
            withContext(Dispatchers.Main) { scheduleQuestReminders(context, listOfReminders) }
        }

        // Null comes back when scheduleQuestReminders finds exact alarms disallowed on its own
        // check; the repository is then left unchanged.
        if (asyncAlarms != null) {
            repo.replaceReminders(asyncAlarms, true)
        }
    }
}

/**
 * True means exact alarms are not allowed, which is possible only from API 31. A missing alarm
 * service gives false.
 */
private fun requestAlarmPermission(context: Context): Boolean {
    val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return false
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmMgr.canScheduleExactAlarms()
}

fun scheduleQuestReminder(context: Context, reminder: QuestReminder): QuestReminder? {
    val alarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return null

    // A reminder whose time has already passed is moved to the next occurrence of the same hour and minute.
    // The returned copy carries that new date so it can be stored.
    val newReminderTime = if (reminder.date.time < Date().time) {
        getNextQuestReminderTime(reminder.date)
    } else {
        reminder.date
    }

    // RTC_WAKEUP uses wall-clock time and wakes the device, and the allow-while-idle variant still
    // fires during Doze.
    AlarmManagerCompat.setExactAndAllowWhileIdle(
        alarmManager,
        AlarmManager.RTC_WAKEUP,
        newReminderTime.time,
        getPendingIntent(context, reminder)
    )

    // A null return, when there is no alarm service, is dropped by mapNotNull in
    // scheduleQuestReminders.
    return reminder.copy(date = newReminderTime, isScheduled = true)
}

@SuppressLint("InlinedApi")
fun scheduleQuestReminders(context: Context, reminders: List<QuestReminder>): List<QuestReminder>? {
    // The exact-alarm settings screen opens from the given context, and null tells callers nothing
    // was scheduled or should be stored.
    if (requestAlarmPermission(context)) {
        context.startActivity(
            Intent().apply {
                action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            }
        )
        return null
    }

    // The boot receiver is enabled before any alarm is set, even when the list is empty.
    enableAlarmBootReceiver(context, true)
    return reminders.mapNotNull { scheduleQuestReminder(context, it) }
}

fun trackQuestReminderNotificationResponse(helper: MVAnalyticsHelper, allowed: Boolean) {
    helper.tracker.track(
        "reminder_notification_permission_responded",
        getEmptyHashMap().apply {
            put("notification_permission", allowed)
        }
    )
}

/**
 * Truncates to the whole minute in the default time zone, so 08:30:45.123 becomes 08:30:00.000.
 */
fun Date.zeroSecsAndMills(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}
