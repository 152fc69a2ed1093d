/*
 * App Startup initializer that configures the core audio module and returns its controller. create
 * first builds a PendingIntent that reopens MVUniversalAudioPlayerActivity marked as coming from
 * the notification. It passes that intent to the config builder along with the icon, logger,
 * tracking custom command and playback service. The controller is read only after initialize has
 * received the built config.
 */
package com.obdavex.mva.audio.initializer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.startup.Initializer
import com.obdavex.audiomodulev2.core.controller.MVAudioPlayerController
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerConfig
import com.obdavex.audiomodulev2.core.util.MVAudioPlayerCoreInitializer
import com.obdavex.mva.audio.audio.util.AudioPlayerConstants
import com.obdavex.mva.core.audio.service.MVAudioPlayerPlayBackService
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.audio.util.MVAudioModuleLogger
import com.obdavex.mva.core.R

class AudioV2Initializer : Initializer<MVAudioPlayerController> {

  /**
   * No dependencies, so App Startup need not run any other initializer first.
   */
  override fun dependencies(): List<Class<out Initializer<*>>> {
    return emptyList()
  }

  override fun create(context: Context): MVAudioPlayerController {
    val sectionIntent = Intent(context, MVUniversalAudioPlayerActivity::class.java)
    sectionIntent.putExtra(AudioPlayerConstants.IS_FROM_NOTIFICATION, true)
    // If the player activity is already in the task, the activities above it are cleared and it
    // receives this intent instead of a new copy starting.
    sectionIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)

    val mediaSessionIntent =
      PendingIntent.getActivity(
        context,
        0,
        sectionIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
      )

    val playerConfig = MVAudioPlayerConfig.Builder(context)
      .setSmallIcon(R.mipmap.ic_launcher)
      .setContentText("Obdavex Audio Player")
      .setDebuggable(true)
      .setSessionActivity(MVUniversalAudioPlayerActivity::class)
      .setMediaSessionIntent(mediaSessionIntent!!)
      .setLogger(MVAudioModuleLogger())
      .setCustomCommands(listOf(AudioPlayerConstants.ACTION_TRACKING))
      .setPlayBackService(MVAudioPlayerPlayBackService())
      .setAutoCancel(true)
      .build()

    MVAudioPlayerCoreInitializer.initialize(playerConfig)

    return MVAudioPlayerCoreInitializer.controller
  }
}
