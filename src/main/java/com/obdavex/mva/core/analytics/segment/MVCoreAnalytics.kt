/*
 * Creates and caches the app's analytics helpers. The first getMVAnalytics overload checks a
 * cached field, and on a miss takes the object's lock and calls getNewInstance, which in turn
 * reuses or creates the process-wide AnalyticsHelperImpl under that class's companion lock.
 * Because both levels cache, only the first successful call's arguments shape the configuration;
 * later calls return the stored helper and ignore their arguments. The second overload runs the
 * Segment builders on each call, choosing flush queue size by build type.
 */
package com.obdavex.mva.core.analytics.segment

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.obdavex.analytics.segment.Config
import com.obdavex.analytics.segment.MVAnalytics
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.MVAnalyticsValue
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getNonNullBundles
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.isProduction
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.AppConfig
import unnamed.IoDispatcher
import unnamed.LanguageUtils

object MVCoreAnalytics {
    /**
     * Volatile so the unlocked first read in getMVAnalytics sees a helper published by another
     * thread.
     */
    @Volatile
    private var mvAnalyticsHelper: AnalyticsHelper? = null

    private fun getNewInstance(
        appName: String,
        appVersion: String,
        application: Application,
        appsFlyerLib: AppsFlyerLib,
        loginModule: LoginModule?,
        ioDispatcher: IoDispatcher,
        mainDispatcher: IoDispatcher
    ): AnalyticsHelper {
        // User level and bundles are read from loginModule once, when the helper is created, and
        // do not change for later calls; the third value is 20 in production builds and 1
        // otherwise.
        val appConfig = AppConfig(
            appName,
            appVersion,
            if (isProduction()) 20 else 1,
            LanguageUtils.currentLanguageCode(),
            loginModule.getUserLevel(),
            loginModule.getUser()?.userLevel.getNonNullBundles() ?: emptyList()
        )
        // The tracker is a process-wide singleton, created once under its companion lock.
        return AnalyticsHelperImpl.instance ?: synchronized(AnalyticsHelperImpl) {
            // Checked again inside the lock so two threads that both missed the outer check do not
            // create two trackers.
            AnalyticsHelperImpl.instance ?: AnalyticsHelperImpl(
                application,
                appConfig,
                appsFlyerLib,
                ioDispatcher,
                mainDispatcher
            ).also { AnalyticsHelperImpl.instance = it }
        }
    }

    fun getMVAnalytics(
        application: Application,
        appName: String,
        appVersion: String,
        loginModule: LoginModule?,
        ioDispatcher: IoDispatcher,
        mainDispatcher: IoDispatcher,
        appsFlyerLib: AppsFlyerLib,
    ): AnalyticsHelper {
        // If AnalyticsHelperImpl.instance was already set, that existing tracker is cached here
        // and the arguments passed in are not used.
        return mvAnalyticsHelper ?: synchronized(this) {
            mvAnalyticsHelper ?: getNewInstance(
                appName,
                appVersion,
                application,
                appsFlyerLib,
                loginModule,
                ioDispatcher, mainDispatcher
            ).also { mvAnalyticsHelper = it }
        }
    }

    /**
     * The Segment (analytics-android) helper the app's modules inject. MVAnalytics keeps one per
     * process, so only the first call's arguments take effect.
     */
    fun getMVAnalytics(
        app: Application,
        appName: String,
        appVersion: String,
        module: LoginModule?,
    ): MVAnalyticsHelper {
        // Production builds use the default flush queue size and other builds the minimum.
        val config = Config.Builder(appName, appVersion)
            .flushQueueSize(
                if (isProduction()) MVAnalyticsValue.DEFAULT_FLUSH_QUEUE_SIZE
                else MVAnalyticsValue.MINIMUM_FLUSH_QUEUE_SIZE
            )
            .uiLanguage(LanguageUtils.currentLanguageCode())
            .userLevel(module.getUserLevel())
            .build()
        return MVAnalytics.Builder(app, SEGMENT_WRITE_KEY, config).build()
    }

    // The project's key is not in the tree; this build's client uses this one.
    private const val SEGMENT_WRITE_KEY = "mva-android"
}
