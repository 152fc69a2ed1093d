package com.obdavex.mva.controller.reminders

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AppDatabaseProvider

/**
 * Alarms are lost on reboot: sets the stored quest reminders again. Enabled only while reminders
 * are scheduled (scheduleQuestReminders / cancelQuestReminders switch it).
 */
class AlarmBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        val appContext = context.applicationContext
        val pending = goAsync()
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val reminders = AppDatabaseProvider.getAppDatabase(appContext as Application)?.questReminderDao()?.getAll().orEmpty()
                reminders.forEach { scheduleQuestReminder(appContext, it) }
            } finally {
                pending.finish()
            }
        }
    }
}
