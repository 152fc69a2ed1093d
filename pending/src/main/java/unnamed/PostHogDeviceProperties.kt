package unnamed

import android.content.Context
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Collects device and network properties for PostHog event enrichment.
 *
 * Network carrier is fetched asynchronously on a background thread.
 */
class PostHogDeviceProperties(
    val context: Context,
    val config: SdkConfig,
    val packageInfoProvider: ChangedCallbackLambda,
    val networkPropertiesProvider: ReferenceInvoker,
) {

    /**
     * deviceInfoLazy and networkInfoLazy are created here but computed only on their first access.
     */
    val deviceInfoLazy = lazy(DevicePropertiesInitializer(this, 0))

    val networkInfoLazy = lazy(DevicePropertiesInitializer(this, 1))

    /** Network carrier is fetched asynchronously — null until the background thread completes. */
    @Volatile
    var networkCarrier: String? = null

    /** Single background thread for async network carrier fetch, reused across calls. */
    val networkCarrierExecutor: ThreadPoolExecutor =
        ThreadPoolExecutor(
            1,
            1,
            30L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            NamedDaemonThreadFactory("PostHogNetworkCarrierThread"),
        ).apply { allowCoreThreadTimeOut(true) }

    /**
     * Set once a carrier fetch task has been queued, so construction and later
     * buildEventProperties calls queue at most one task.
     */
    val carrierFetchStarted = AtomicBoolean(false)

    init {
        // Start fetching network carrier in background.
        if (carrierFetchStarted.compareAndSet(false, true)) {
            try {
                networkCarrierExecutor.execute(EventTask(this, 6))
            } catch (_: Throwable) {
                // The task was not accepted, so clear the flag and let the next
                // buildEventProperties call try to queue it again.
                carrierFetchStarted.set(false)
            }
        }
    }

    /**
     * Builds a new map on every call. Keys are added in order, so keys from
     * networkPropertiesProvider replace any earlier key with the same name.
     */
    fun buildEventProperties(): LinkedHashMap<String, Any?> {
        val props = LinkedHashMap<String, Any?>()

        // Locale
        props["\$locale"] = "${Locale.getDefault().language}-${Locale.getDefault().country}"

        // User agent
        System.getProperty("http.agent")?.let { ua ->
            props["\$user_agent"] = ua
            // Both keys hold the same http.agent value. Neither key is set when that property is
            // absent.
            props["\$raw_user_agent"] = ua
        }

        // Timezone
        props["\$timezone"] = TimeZone.getDefault().id

        // Network info
        props.putAll(networkPropertiesProvider.invoke())

        // Network carrier (from async cache, null until fetched)
        networkCarrier?.let { props["\$network_carrier"] = it }

        // Ensure the background fetch is running (no-op if already started)
        if (carrierFetchStarted.compareAndSet(false, true)) {
            try {
                networkCarrierExecutor.execute(EventTask(this, 6))
            } catch (_: Throwable) {
                carrierFetchStarted.set(false)
            }
        }

        return props
    }

}
