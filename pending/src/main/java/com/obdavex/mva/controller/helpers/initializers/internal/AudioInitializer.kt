/*
 * Configures the shared AudioModule instance at app startup through androidx.startup and returns
 * it. It points PlayerSettings at the "application_prefs" file and sets the download intents, an
 * empty playback queue, title, service class, accent color and icon. It then installs a
 * DependencyManager on DownloadManagerModule. dependencies() returns an empty list, so no other
 * initializer has to run first.
 */
package com.obdavex.mva.controller.helpers.initializers.internal

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.startup.Initializer
import audiomodule.AudioModule
import com.obdavex.mva.R
import com.obdavex.mva.series.mediaconsumption.controller.MusicServiceImpl
import downloadmanager.DownloadManagerModule
import playbackqueue.DependencyManager
import playbackqueue.PlaybackQueue
import playersettings.PlayerSettings

@StabilityInferred(parameters = 1)
class AudioInitializer : Initializer<AudioModule> {

    override fun create(context: Context): AudioModule {
        // Lazy, but both intents are read inside the apply block below, so both are built during
        // create().
        val downloadActivityIntent by lazy {
            Intent(context, DownloadActivityV2::class.java)
        }

        val createDownloadActivityIntent by lazy {
            Intent(context, DownloadSelectionActivityV2::class.java)
        }

        AudioModule.getInstance().apply {
            PlayerSettings.sharedPreferences =
                context.getSharedPreferences(
                    "application_prefs",
                    Context.MODE_PRIVATE
                )
            primaryIntent = downloadActivityIntent
            secondaryIntent = createDownloadActivityIntent
            // The queue starts with a new, empty ArrayList of items.
            playbackQueue = PlaybackQueue().apply {
                items = ArrayList()
            }
            title = "Brightpath"
            serviceClass = MusicServiceImpl::class.java
            accentColor = ContextCompat.getColor(context, R.color.colorPrimary)
            iconResId = R.drawable.ic_cross
        }
        DownloadManagerModule.manager = DependencyManager()
        return AudioModule.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
