/*
 * Builds error reports and hands them to an AnalyticsBackend with a snapshot of recently tracked
 * HTTP requests. Construction subscribes this tracker to each given observable. shutdown undoes
 * that, stops recording and clears both the request queue and the scheduled details.
 * applyFeatureConfigs caps how many requests are kept, in the live queue and in details already
 * scheduled. setLicenseKey activates the backend and sends the scheduled details, filling in the
 * key where it is missing.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.bitmovin.analytics.api.AnalyticsConfig
import java.util.LinkedList

internal class AnalyticsEventTracker(
    private val context: Context,
    analyticsConfig: AnalyticsConfig,
    private val backend: AnalyticsBackend,
    private val httpRequestTracker: AnalyticsListener,
    private val observables: Array<out StateEventObservable>,
    private val licenseKeyProvider: LicenseKeyProvider
) {
    /**
     * Stays null until applyFeatureConfigs gets a non-null container; a later null container keeps
     * the previous value.
     */
    private var trackingConfig: ErrorDetailTrackingConfig? = null
    private var eventCounter: Long = 0
    /**
     * Cleared by shutdown and never set back, so recording stops for good afterwards.
     */
    private var enabled: Boolean = true

    init {
        observables.forEach { o -> o.subscribe(this) }
    }

    fun applyFeatureConfigs(featureConfigs: FeatureConfigContainer?): ErrorDetailTrackingConfig? {
        if (featureConfigs != null) {
            this.trackingConfig = featureConfigs.errorDetails
        }

        val httpRequestTracking = trackingConfig
        // With no config the limit is 0, which empties the queue and strips every request from
        // scheduled details. For example, a limit of 3 over 5 queued requests polls the 2 oldest.
        val maxRequests = httpRequestTracking?.numberOfHttpRequests ?: 0
        try {
            httpRequestTracker.maxRequests = maxRequests
            synchronized(httpRequestTracker.lock) {
                val requests = httpRequestTracker.requests
                // Drop the oldest requests until the new limit is met
                while (requests.size > maxRequests) {
                    requests.poll()
                }
            }
        } catch (e: Exception) {
            Log.e("HttpRequestTracking", "Exception happened while configuring http request tracking: " + e.message)
        }

        // Runs even if configuring the tracker threw; takeLast keeps the newest entries, and a
        // null request list stays null.
        backend.scheduledErrorDetails.forEachIndexed { index, errorDetail ->
            backend.scheduledErrorDetails[index] = errorDetail.copy(
                httpRequests = errorDetail.httpRequests?.takeLast(maxRequests)
            )
        }

        return trackingConfig
    }

    fun shutdown() {
        enabled = false
        httpRequestTracker.observables[0].unsubscribe(httpRequestTracker)
        synchronized(httpRequestTracker.lock) {
            httpRequestTracker.requests.clear()
        }
        backend.scheduledErrorDetails.clear()
        observables.forEach { o -> o.unsubscribe(this) }
    }

    fun setLicenseKey(licenseKey: String) {
        backend.isActivated = true
        // Iterates a snapshot so that removing each sent entry from the backing list does not
        // disturb the loop.
        for (errorDetail in backend.scheduledErrorDetails.toList()) {
            val newErrorDetail = if (errorDetail.licenseKey == null) errorDetail.copy(licenseKey = licenseKey) else errorDetail
            backend.send(newErrorDetail)
            backend.scheduledErrorDetails.remove(errorDetail)
        }
    }

    fun recordErrorEvent(
        impressionId: String,
        code: Int?,
        message: String?,
        data: ErrorData?,
        errorSeverity: ErrorSeverity
    ) {
        if (!enabled) {
            return
        }
        // Copies the queue under the tracker's lock so the report keeps the requests as they are
        // at this moment.
        val httpRequests = synchronized(httpRequestTracker.lock) {
            LinkedList(httpRequestTracker.requests)
        }
        val errorDetail = ErrorDetail(
            platform = if (BuildInfo.isTvDevice(context)) "androidTV" else "android",
            key = LicenseKeyUtils.getLicenseKey(licenseKeyProvider),
            domain = context.packageName,
            impressionId = impressionId,
            index = eventCounter++,
            errorCode = code,
            errorMessage = message,
            errorData = data ?: ErrorData(),
            httpRequests = httpRequests,
            analyticsLibVersion = "3.21.1",
            severity = errorSeverity,
            errorTime = System.currentTimeMillis()
        )
        backend.send(errorDetail)
    }
}
