/*
 * Supplies one MVAnalyticsHelper per singleton component, built from the application, the app name
 * and version constants, and LoginModuleInitializer's module.
 */
package com.obdavex.mva.analytics.di

import android.app.Application
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.analytics.AnalyticsValue
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.analytics.segment.MVCoreAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideMVAnalytics(application: Application): MVAnalyticsHelper {
        // Dagger calls this once, on first request, so getModule() is read at that moment only.
        return MVCoreAnalytics.getMVAnalytics(
            app = application,
            appName = AnalyticsValue.APP_NAME,
            appVersion = AnalyticsValue.APP_VERSION,
            module = LoginModuleInitializer.getModule()
        )
    }
}
