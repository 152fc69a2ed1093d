/*
 * Sends error messages to Android's log, under the caller's tag or the default TAG, only while
 * LOG_ENABLED is true. The flag starts false, so nothing is written until some code sets it.
 */
package com.obdavex.mva.core.utils

import android.util.Log

object MVLogger {
    const val TAG = "MVLogger"
    /**
     * A mutable global switch that is read on every error call.
     */
    var LOG_ENABLED = false

    fun d(message: String?) {
    }

    fun e(message: String?) {
        if (LOG_ENABLED) {
            // Null or empty messages are dropped rather than logged.
            if (message != null && message.isNotEmpty()) {
                Log.e(TAG, message + "")
            }
        }
    }

    fun i(message: String?) {
    }

    fun v(message: String?) {
    }

    fun w(message: String?) {
    }

    fun d(tag: String?, message: String?) {
    }

    fun e(tag: String?, message: String?) {
        if (LOG_ENABLED) {
            if (message != null && message.isNotEmpty()) {
                Log.e(tag, message + "")
            }
        }
    }

    fun i(tag: String?, message: String?) {
    }

    fun v(tag: String?, message: String?) {
    }

    fun w(tag: String?, message: String?) {
    }

    fun e(tag: String?, throwable: Throwable) {
        if (LOG_ENABLED) {
            // The throwable's own message becomes the log text, and its stack trace is appended.
            Log.e(tag, throwable.message, throwable)
        }
    }
}
