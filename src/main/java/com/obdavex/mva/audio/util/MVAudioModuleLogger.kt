/*
 * Adapts the audio module's logger interface to AppLogger: errors go to its warning method and
 * plain messages are dropped.
 */
package com.obdavex.mva.audio.util

import com.obdavex.audiomodulev2.core.util.MVAudioPlayerLogger
import unnamed.AppLogger as Logger

class MVAudioModuleLogger : MVAudioPlayerLogger {

    override fun logError(throwable: Throwable) {
        Logger.w(throwable)
        throwable.message?.run {
            Exception(this)
        }
    }

    override fun logMessage(message: String) {
        // Do nothing
    }
}
