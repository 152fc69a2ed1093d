package com.obdavex.mva.controller.appboy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.appboy.push.AppboyNotificationUtils
import com.obdavex.mva.controller.deeplink.DeeplinkHandler
import com.obdavex.mva.core.utils.CrashLogger

/**
 * Accepts incoming appboy push notifications and routes users based on uri.
 */
class AppboyBroadcastReceiver : BroadcastReceiver() {
    /**
     * If this is not an appboy push intent, does nothing. If this is an opened appboy notification,
     * routes the user by launching the corresponding intent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Any failure is logged rather than thrown, so a bad push cannot crash the receiver.
        try {
            // Both action names are scoped by this app's package name.
            val openedAction = context.packageName + ".intent.APPBOY_NOTIFICATION_OPENED"
            val receivedAction = context.packageName + ".intent.APPBOY_PUSH_RECEIVED"
            val action = intent.action
            if (receivedAction == action) {
                // Nothing to do when a push is only received
            } else if (openedAction == action) {
                val uriPush = intent.getStringExtra("uri")
                // With no uri, the app opens through DeeplinkHandler in a fresh task that replaces
                // any existing one. A receiver context needs FLAG_ACTIVITY_NEW_TASK to start an
                // activity.
                if (uriPush == null || uriPush.isEmpty()) {
                    val appIntent = Intent(context.applicationContext, DeeplinkHandler::class.java)
                    appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    appIntent.putExtra("url", uriPush)
                    context.applicationContext.startActivity(appIntent)
                } else {
                    // A notification with a uri is routed by the Appboy library itself.
                    AppboyNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
                }
            }
        } catch (e: Exception) {
            CrashLogger.logAndPrintException(e)
        }

    }
}
