package com.obdavex.loginmodule

import android.content.Context
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.controller.LoginInitializer
import com.obdavex.loginmodule.controller.UserInfoBaseHelper
import com.obdavex.mva.R

/** Sets the login module up with the app's sign-in server names (stubs.server on this machine), as the app's start does. */
fun initLoginModule(context: Context) {
  LoginModule.initialize(
    LoginInitializer.Builder()
      .context(context)
      .clientId("mva-android")
      .domainUrl(context.getString(R.string.com_auth0_domain))
      .audience(context.getString(R.string.auth0_audience))
      .obdavexAuthUrl("https://auth.example/")
      .customScheme("com.obdavex.mvacademy")
      .parentAppName(context.getString(R.string.app_name))
      .sharedPreferenceFileName("application_prefs")
      .infoBaseHelper(object : UserInfoBaseHelper() { override fun logout() = clear() })
      .build()
  )
}
