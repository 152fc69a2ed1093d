package com.obdavex.mva.core.bitmovinplayer.presentation.view

import android.webkit.JavascriptInterface

/**
 * Helps with js from web view passed to android app
 *
 * @property onAutoplayChanged Callback used to notify autoplay changes
 */
class AutoplayJsBridge(private val onAutoplayChanged: (Boolean) -> Unit) {
    @JavascriptInterface
    fun sendAsynchronous(
        name: String?,
        data: String?,
    ) {
        // Only names starting with autoplay_enabled: are handled, and data is ignored. Any suffix
        // other than exactly true reports false.
        if (name?.startsWith("autoplay_enabled:") == true) {
            val enabled = name == "autoplay_enabled:true"
            onAutoplayChanged.invoke(enabled)
        }
    }
}
