/*
 * Wraps the process-wide MediaRouter, obtained through the application context so a short-lived
 * caller context is not handed to it.
 */
package com.bitmovin.player.core.cast

import android.content.Context
import androidx.mediarouter.media.MediaRouter

internal object RouterFactory {
    fun createRouter(context: Context): RouterWrapper {
        val router = MediaRouter.getInstance(context.applicationContext)
        return MediaRouterWrapper(router)
    }
}
