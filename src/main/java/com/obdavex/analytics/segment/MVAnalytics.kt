/*
 * Wraps one Segment Analytics client built from a Config and exposes it through MVAnalyticsHelper.
 * The init block turns Config flags into Analytics.Builder calls and adds a Braze debounce source
 * middleware and the Braze, Firebase and AppsFlyer integrations. It then builds the client once.
 * Callers get an instance only through the nested Builder, which goes to the companion's
 * getInstance. The first call's context, write key and config are used, and later calls return
 * that same object. The alias, identify and tracking helpers are fetched from their own
 * getInstance on each property access.
 */
package com.obdavex.analytics.segment

import android.content.Context
import com.obdavex.analytics.segment.alias.AliasHelper
import com.obdavex.analytics.segment.alias.AliasHelperImpl
import com.obdavex.analytics.segment.identify.IdentifyHelper
import com.obdavex.analytics.segment.identify.IdentifyHelperImpl
import com.obdavex.analytics.segment.middelware.BrazeDebounceMiddleware
import com.obdavex.analytics.segment.track.TrackHelper
import com.obdavex.analytics.segment.track.TrackHelperImpl
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration

class MVAnalytics private constructor(
    private val context: Context,
    private val writeKey: String,
    private val config: Config
) : MVAnalyticsHelper {
    private var analyticsBuilder: Analytics.Builder = Analytics.Builder(context, writeKey)
    /**
     * Has no initializer, so init must assign it as its last step before any member can use it.
     */
    private var analytics: Analytics

    init {
        // A false flag only skips the call.
        if (config.trackApplicationLifecycleEvents) analyticsBuilder.trackApplicationLifecycleEvents()
        if (config.recordScreenViews) analyticsBuilder.recordScreenViews()
        analyticsBuilder.flushQueueSize(config.flushQueueSize)
        // Middleware and integrations are registered before build(), because the built client is
        // the one that dispatches events to them.
        analyticsBuilder.useSourceMiddleware(BrazeDebounceMiddleware())
        analyticsBuilder.use(AppboyIntegration.FACTORY) // Braze Integration
        analyticsBuilder.use(FirebaseIntegration.FACTORY) // Firebase Integration
        analyticsBuilder.use(AppsflyerIntegration.FACTORY) // AppsFlyer Integration
        if (config.enableLogging) {
            analyticsBuilder.logLevel(Analytics.LogLevel.VERBOSE) // Logging enabled
        }
        analytics = analyticsBuilder.build() // Analytics Instance ready
    }

    override fun addSuperProperty(key: String, value: Any) {
        // Calls TrackHelperImpl.getInstance with the same arguments the tracker property uses.
        TrackHelperImpl.getInstance(analytics, config).addSuperProperty(key, value)
    }

    override fun flushEvents() {
        analytics.flush()
    }

    override val alias: AliasHelper
        get() = AliasHelperImpl.getInstance(analytics)

    override val analyticsObj: Analytics
        get() = analytics

    override val identifier: IdentifyHelper
        get() = IdentifyHelperImpl.getInstance(analytics)

    override val tracker: TrackHelper
        get() = TrackHelperImpl.getInstance(analytics, config)

    override fun <T : Any> onIntegration(integrationKey: String, action: (T) -> Unit) {
        // The caller chooses T as the integration client type, and action runs once Segment
        // reports that integration ready.
        analytics.onIntegrationReady(integrationKey) { clientKey: T ->
            action(clientKey)
        }
    }

    override fun reset() {
        analytics.reset()
    }

    /**
     * Once the singleton exists, these arguments are ignored.
     */
    class Builder(private val context: Context, private val writeKey: String, private val config: Config) {
        fun build(): MVAnalyticsHelper {
            return getInstance(context, writeKey, config)
        }
    }

    companion object {
        @Volatile
        private var mvAnalytics: MVAnalyticsHelper? = null

        private fun createNewInstance(context: Context, writeKey: String, config: Config): MVAnalyticsHelper {
            return MVAnalytics(context, writeKey, config)
        }

        /**
         * Double-checked locking: the volatile field lets the unlocked read see a published
         * instance. The second check inside synchronized stops two threads that both saw null from
         * each creating a client.
         */
        private fun getInstance(context: Context, writeKey: String, config: Config): MVAnalyticsHelper {
            if (mvAnalytics == null) {
                synchronized(this) {
                    if (mvAnalytics == null) {
                        mvAnalytics = createNewInstance(context, writeKey, config)
                    }
                }
            }
            // The field is set before this point and never cleared in this class.
            return mvAnalytics!!
        }
    }
}
