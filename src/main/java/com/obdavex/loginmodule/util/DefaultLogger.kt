/*
 * Logs module messages and exception messages at error level under one tag, only when isDebug is
 * true.
 */
package com.obdavex.loginmodule.util

import android.util.Log

class DefaultLogger(private val isDebug: Boolean) : LoginModuleLogger {

    private val loginModule = "LOGIN_MODULE"

    override fun logCrashes(exception: Exception) {
        // An exception with a null message logs an empty string.
        if (isDebug) Log.e(loginModule, exception.message ?: "")
    }

    override fun logMessage(message: String) {
        if (isDebug) Log.e(loginModule, message)
    }
}
