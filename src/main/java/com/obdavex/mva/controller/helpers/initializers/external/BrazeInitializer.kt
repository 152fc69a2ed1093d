package com.obdavex.mva.controller.helpers.initializers.external

import android.content.Context
import androidx.startup.Initializer
import com.braze.Braze
import com.obdavex.mva.core.braze.BrazeHelper
import com.obdavex.mva.core.braze.BrazeHelperImpl

/**
 * Gives the app its BrazeHelper once per process, over the Braze instance of this context.
 */
class BrazeInitializer : Initializer<BrazeHelper> {

  override fun create(context: Context): BrazeHelper = BrazeHelperImpl(Braze.getInstance(context))

  override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
