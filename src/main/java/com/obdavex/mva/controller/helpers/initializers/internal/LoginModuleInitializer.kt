package com.obdavex.mva.controller.helpers.initializers.internal

import android.content.Context
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.controller.LoginInitializer
import com.obdavex.mva.BuildConfig
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.isStaging
import com.obdavex.mva.core.deeplink.DeeplinkConstants
import unnamed.LogoutHelper

/**
 * Sets up the login module once per process: the sign-in service's client id, domain and audience
 * (staging or production), the auth API URL, the preference file that keeps the signed-in user (the
 * app's own, where PreferenceManager's readers look for USER_INFO and TOKEN_INFO), and
 * LogoutHelper as the user-info helper whose logout() ends on the welcome screen.
 */
class LoginModuleInitializer : Initializer<LoginModule> {

  override fun create(context: Context): LoginModule {
    val staging = isStaging()
    val initializer = LoginInitializer.Builder()
      .context(context)
      .clientId(BuildConfig.AUTH0_CLIENT_ID)
      .domainUrl(context.getString(if (staging) R.string.com_auth0_domain_staging else R.string.com_auth0_domain))
      .audience(context.getString(if (staging) R.string.auth0_audience_staging else R.string.auth0_audience))
      .obdavexAuthUrl(if (staging) "https://auth-staging.example" else "https://auth.example")
      .customScheme(DeeplinkConstants.SCHEME)
      .parentAppName(context.getString(R.string.app_name))
      .sharedPreferenceFileName(LOGIN_PREFERENCES)
      .isDebug(BuildConfig.DEBUG)
      .isStaging(staging)
      .infoBaseHelper(LogoutHelper(context))
      .build()
    return LoginModule.initialize(initializer)
  }

  override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

  companion object {
    private const val LOGIN_PREFERENCES = "application_prefs"

    /**
     * The login module, set up through App Startup on first use; later calls get the same one.
     */
    @JvmStatic
    fun getModule(): LoginModule =
      AppInitializer.getInstance(MVApplication.appContext!!)
        .initializeComponent(LoginModuleInitializer::class.java)
  }
}
