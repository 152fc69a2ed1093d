package com.obdavex.mva.controller.helpers.initializers.di

import androidx.startup.AppInitializer
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.controller.billing.BillingHelperImpl
import com.obdavex.mva.controller.helpers.initializers.external.AmplitudeInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.di.ActivityScope
import dagger.Module
import dagger.Provides

/**
 * Hands the components the app-wide objects that the startup initializers set up: the login
 * module, the billing helper and the Amplitude helper.
 */
@Module
class InitializerModule {

  @ActivityScope
  @Provides
  fun providesLoginModule(): LoginModule = LoginModuleInitializer.getModule()

  @ActivityScope
  @Provides
  fun providesBillingHelper(
    application: MVApplication,
    analytics: MVAnalyticsHelper,
    loginModule: LoginModule
  ): BillingHelper = BillingHelperImpl.getInstance(application, analytics, loginModule)

  @ActivityScope
  @Provides
  fun provideAmplitudeHelper(application: MVApplication): AmplitudeHelper =
    AppInitializer.getInstance(application).initializeComponent(AmplitudeInitializer::class.java)
}
