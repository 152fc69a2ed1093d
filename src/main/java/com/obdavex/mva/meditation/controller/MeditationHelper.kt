/*
 * Holds process-wide mutable app state; appName and appVersionName stay empty strings until their
 * setters run, and the context and login module start null.
 */
package com.obdavex.mva.meditation.controller

import android.content.Context
import com.obdavex.loginmodule.common.LoginModule

object MeditationHelper {
    var appContext: Context? = null
    var loginModule: LoginModule? = null
    var appName: String = ""

    fun setAppName() {
        appName = "obdavex_app"
    }

    var appVersionName: String = ""

    fun setAppVersionName() {
        appVersionName = "8.11.11"
    }
}
