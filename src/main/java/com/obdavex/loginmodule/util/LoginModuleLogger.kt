/*
 * Contract for reporting exceptions and plain messages from the module.
 */
package com.obdavex.loginmodule.util

interface LoginModuleLogger {

    fun logCrashes(exception: Exception)
    fun logMessage(message: String)
}
