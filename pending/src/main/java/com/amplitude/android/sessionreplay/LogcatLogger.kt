/*
 * Logger that writes to Logcat under the tag "Amplitude SR" only from error, and only while
 * logMode is at or below ERROR. The debug, info and warn methods check their level but write
 * nothing.
 */
package com.amplitude.android.sessionreplay

import android.util.Log

import unnamed.LogLevelEnum
import unnamed.Logger

internal class LogcatLogger: Logger {
    companion object {
        /**
         * Single shared instance held by the companion.
         */
        val logger = LogcatLogger()
    }

    override var logMode: LogLevelEnum = LogLevelEnum.INFO
    private val tag = "Amplitude SR"

    override fun debug(message: String) {
        if (logMode <= LogLevelEnum.DEBUG) {
            // Not written to Logcat
        }
    }

    override fun info(message: String) {
        if (logMode <= LogLevelEnum.INFO) {
            // Not written to Logcat
        }
    }

    override fun warn(message: String) {
        if (logMode <= LogLevelEnum.WARN) {
            // Not written to Logcat
        }
    }

    override fun error(message: String) {
        if (logMode <= LogLevelEnum.ERROR) {
        Log.e(tag, message)
        }
    }
}
