/*
 * Registers ActivityTracker for the application's activity lifecycle when androidx.startup runs
 * this initializer. It unregisters the tracker, clears its current activity, registers it again,
 * and then passes an Activity context straight to onActivityResumed.
 */
package com.amplitude.android.engagement

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import unnamed.ActivityTracker
import unnamed.Engagement
import unnamed.EventType

internal class AmplitudeEngagementInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val application = context.applicationContext as? Application
        if (application == null) {
            Engagement.LOGGER.logErrorMessage("No application context available")
            // Without an Application nothing can be registered, so create stops before it touches
            // the tracker.
            return
        }

        // Remove an earlier registration before registering again
        val previousApplication = context.applicationContext as? Application
        if (previousApplication == null) {
            Engagement.LOGGER.logErrorMessage("No application context available")
        } else {
            Engagement.LOGGER.logEvent(EventType.UNREGISTER_STARTED)
            Engagement.LOGGER.logEvent(EventType.UNREGISTERING_CALLBACKS)
            // Removing the tracker first keeps it registered only once if create runs again on the
            // same application.
            previousApplication.unregisterActivityLifecycleCallbacks(ActivityTracker)

            // Clear any stale current activity reference
            ActivityTracker.currentActivityRef = null
        }

        Engagement.LOGGER.logEvent(EventType.REGISTERING_CALLBACKS)
        application.registerActivityLifecycleCallbacks(ActivityTracker)

        // Manually trigger onActivityResumed for the current activity if available
        if (context is Activity) {
            // Calling this directly tells the tracker the current activity without waiting for the
            // next resume.
            ActivityTracker.onActivityResumed(context)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
