/*
 * Contract the audio module uses to report messages and thrown errors.
 */
package com.obdavex.audiomodulev2.core.util

interface MVAudioPlayerLogger {
    fun logMessage(message: String)
    fun logError(throwable: Throwable)
}
