package com.obdavex.mva.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obdavex.mva.core.common.CoreConstants

object MiscUtil {

    /**
     * Playback is allowed unless the wifi-only setting (on by default, as the settings screen
     * shows it) is on and the device is not on wifi.
     */
    fun isPlaybackAllowed(context: Context?): Boolean =
        !PreferenceManager.getBoolean(CoreConstants.PLAY_OVER_WIFI, true) ||
            NetworkUtil.isConnectedToWifi(context)

    /**
     * Web pages (http and https) go to [onOpenInWebView] with the title and url, for the caller
     * to show in its web view; any other link is handed to the app that handles it.
     */
    fun openWebViewUrl(
        context: Context,
        url: String?,
        screenTitle: String?,
        onOpenInWebView: (String, String) -> Unit,
    ) {
        if (url.isNullOrBlank()) return
        val scheme = Uri.parse(url).scheme?.lowercase()
        if (scheme == "http" || scheme == "https") {
            onOpenInWebView(screenTitle.orEmpty(), url)
        } else {
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                onOpenInWebView(screenTitle.orEmpty(), url)
            }
        }
    }
}
