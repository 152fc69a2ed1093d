package com.obdavex.mva.core.extensions

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.PostPurchaseData
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.StringUtils4

/**
 * Goes through LocalBroadcastManager, so only receivers registered the same way in this process
 * (see registerBroadcastReceiver) get it. A null extra sends the bare action.
 */
fun Context.sendBroadcast(action: String, extra: Bundle? = null) {
    val intent = Intent(action).apply { extra?.let { putExtras(it) } }

    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

fun Context.createTempImageFile(): File {
    val prefix = "IMG_"
    val suffix = ".jpg"
    // getExternalCacheDir can return null when external storage is unavailable; createTempFile
    // then uses the default temporary directory.
    val dir: File? = getExternalCacheDir()
    // The timestamp has one-second resolution. createTempFile adds its own random part, so two
    // calls within the same second still give different files.
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val imageFileName = StringUtils4.joinWith('_', prefix, timeStamp)
    return File.createTempFile(imageFileName, suffix, dir)
}

/**
 * Returns the id of the resource with the given name and type in this package,
 * or null if no such resource exists.
 *
 * Note: Do not use this method for fetching the resource id, instead use generated `R.id` directly.
 * This is only for cases where the `R.id` cannot be referenced, i.e. id is declared in 3rd party module.
 *
 * @param name resource name that is the same as the terminal id component in the XML file.
 * @param type resource type, e.g. "string".
 *
 */
private fun Context.getResourceId(
    name: String,
    type: String
): Int? {
    val resourceId = resources.getIdentifier(name, type, packageName)
    // getIdentifier returns 0 when nothing matches, and 0 is not a usable resource id, so it
    // becomes null.
    return if (resourceId == 0) null else resourceId
}

/**
 * Returns the id of the string resource identified by the given name, or null if the resource does not exist.
 *
 * @param s string name that is the same as the terminal id component in the XML file.
 *
 * @see [getResourceId]
 */
fun Context.getStringId(s: String): Int? {
    return getResourceId(s, "string")
}

/**
 * Returns true if the Notification Channel with the given ID exists and is disabled
 * (its importance is none), otherwise false.
 *
 * @param notificationChannelID Notification Channel ID
 *
 */
@RequiresApi(Build.VERSION_CODES.O)
fun Context.isNotificationChannelDisabled(notificationChannelID: String): Boolean {
    // An empty id returns false without asking the NotificationManager.
    if (notificationChannelID.isEmpty()) return false

    val mNotificationManager = getSystemService(
        Context.NOTIFICATION_SERVICE
    ) as NotificationManager

    // A channel that does not exist counts as not disabled. Only an existing channel with
    // IMPORTANCE_NONE returns true.
    mNotificationManager.getNotificationChannel(notificationChannelID)?.let {
        return it.importance == NotificationManager.IMPORTANCE_NONE
    }
    return false
}

fun Context.layoutInflater(): LayoutInflater {
    val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    return layoutInflater
}

/**
 * Opens the application in Google Play, or a browser if the Google Play app is not installed.
 */
fun Context.navigateToPlayStore() {
    val appPackageName = packageName
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "market://details?id=$appPackageName".toUri()
            )
        )
    } catch (anfe: android.content.ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
            )
        )
    }
}

/**
 * All actions go into one filter, so the receiver gets an intent with any of them.
 */
fun Context.registerBroadcastReceiver(receiver: BroadcastReceiver, vararg actions: String) {
    val iFilter = IntentFilter().apply {
        actions.forEach {
            addAction(it)
        }
    }
    LocalBroadcastManager.getInstance(this).registerReceiver(receiver, iFilter)
}

fun Context.unregisterBroadcastReceiver(receiver: BroadcastReceiver) {
    try {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    } catch (e: IllegalArgumentException) {
        // The receiver was not registered; nothing to do.
    }
}

fun Context.getFileAuthority(): String {
    // Built from applicationContext's package, so every Context of this app gives the same
    // authority.
    return "${applicationContext.packageName}.provider"
}

fun Context.sendMembershipPurchaseFlowBroadcast(
    tab: MVTopLevelRoute? = null,
    referrerSource: String,
    postPurchaseData: PostPurchaseData? = null
) {
    // A null tab or postPurchaseData is still put into the bundle under its key, as a null value.
    sendBroadcast(
        "show_membership_flow",
        bundleOf(
            "FROM_TAB" to tab,
            "referrer_source" to referrerSource,
            "post_purchase_data" to postPurchaseData
        )
    )
}

/**
 * Extension function to add an event to the default calendar application on the device.
 *
 * This function creates an intent to add a calendar event with the specified details.
 * It uses the [Intent.ACTION_INSERT] action with the [CalendarContract.Events.CONTENT_URI]
 * to open the calendar app's add event screen with prefilled information.
 *
 * @param title The title of the event
 * @param startMillis The start time of the event in milliseconds
 * @param endMillis The end time of the event in milliseconds
 * @param location Optional location of the event (can be null)
 * @param description Optional description of the event (can be null)
 *
 * @return `true` if the intent was successfully launched, `false` if no calendar app was found
 */
fun Context.addToCalendar(
    title: String,
    startMillis: Long,
    endMillis: Long,
    location: String? = null,
    description: String? = null
): Boolean {
    // Create an intent to open the calendar app's add event screen
    val intent = Intent(Intent.ACTION_INSERT).apply {
        data = CalendarContract.Events.CONTENT_URI

        // Add event data to the intent
        putExtra(CalendarContract.Events.TITLE, title)
        // Both times are epoch milliseconds. Nothing here checks that endMillis is after
        // startMillis.
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)

        // Mark the event as busy
        putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

        // Add optional location if provided
        if (!location.isNullOrEmpty()) {
            putExtra(CalendarContract.Events.EVENT_LOCATION, location)
        }

        // Add optional description if provided
        if (!description.isNullOrEmpty()) {
            putExtra(CalendarContract.Events.DESCRIPTION, description)
        }
    }

    // Launch the calendar app; show a message if no app can handle the intent
    return try {
        this.startActivity(intent)
        true
    } catch (e: android.content.ActivityNotFoundException) {
        // On failure the user sees a toast and the caller gets false; nothing is thrown.
        Toast.makeText(this, getString(R.string.no_calendar_app), Toast.LENGTH_SHORT).show()
        false
    }
}
