/*
 * Keeps a single process-wide holder of the login module, app name, version name and Application.
 */
package com.obdavex.mva.onramp.controller

import android.app.Application
import com.obdavex.loginmodule.common.LoginModule

class OnRampQuizHelper private constructor(
  val loginModule: LoginModule,
  val appName: String,
  val appVersionName: String,
  val application: Application){

  companion object {
    // For Singleton instantiation
    @Volatile private var INSTANCE: OnRampQuizHelper? = null

    /**
     * The first call must pass all four arguments because they are force-unwrapped; later calls
     * get the stored instance, and any arguments they pass are ignored.
     */
    fun getInstance(loginModule: LoginModule? = null, appName: String? = null,
                    appVersionName: String? = null, application: Application? = null): OnRampQuizHelper = INSTANCE ?: synchronized(this) {
      INSTANCE ?: OnRampQuizHelper(loginModule!!, appName!!, appVersionName!!, application!!).also {
        INSTANCE =
              it
            }
        }
    }
}
