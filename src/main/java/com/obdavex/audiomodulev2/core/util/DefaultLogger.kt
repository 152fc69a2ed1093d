/*
 * Logger that writes messages to the Android error log under a fixed tag, and only when it was
 * built in debug mode.
 */
package com.obdavex.audiomodulev2.core.util

import android.util.Log

internal class DefaultLogger(
    private val isDebug:Boolean
): MVAudioPlayerLogger {
    override fun logError(throwable: Throwable) {
        if(isDebug){
            throwable.message
        }
    }

    override fun logMessage(message: String) {
        if(isDebug){
            Log.e("MVAudioPlayer", ">>>>$message")
        }
    }

}
