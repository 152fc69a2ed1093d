/*
 * Forces activities onto one locale by swapping their base context before it is attached.
 * Subclasses choose the locale by overriding enforceLocale, which defaults to English, or opt out
 * through isLocaleEnforcingEnabled.
 */
package com.obdavex.mva.core.base

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import unnamed.NetworkStatusActivity

abstract class LocaleEnforcingActivity : NetworkStatusActivity() {
  open val isLocaleEnforcingEnabled: Boolean
    get() = true

  override fun attachBaseContext(newBase: Context) {
    val context =
        if (isLocaleEnforcingEnabled) {
          // Copies the configuration so the one held by newBase stays unchanged.
          val config = Configuration(newBase.resources.configuration)
          config.setLocale(enforceLocale())
          newBase.createConfigurationContext(config)
        } else newBase
    super.attachBaseContext(context)
  }

  open fun enforceLocale(): Locale {
    return Locale.ENGLISH
  }
}
