/*
 * Declares the playback operations the job service calls on its helper, plus a way to give the
 * helper callbacks for entering and leaving the foreground.
 */
package com.obdavex.mva.meditation.mixer.services

import android.app.Notification
import android.os.BaseBundle

interface MeditationPlayerServiceHelper {

    fun setHelperCallbacks(helperCallbacks: MeditationPlayerServiceHelperImpl.HelperCallbacks)

    fun handleForegroundNotification(notificationId: Int, playbackNotification: Notification)

    fun addEventsForPlayer()

    fun flushAll()

    fun readArguments(bundle: BaseBundle?)

    fun initMediaSession()

    fun initPlayerNotificationManager()
}
