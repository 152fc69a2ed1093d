/*
 * Picks a device performance class (-1 undefined, 0 low, 1 average, 2 high), keeps it in keyed
 * preferences and turns it into a log-saving scale on BelmetorSettings. classifyDevice is the
 * entry point. When the DEVICE_PERFORMANCE_CLASS feature is off, it clears all stored state.
 * Otherwise it reapplies any stored class, lets a stored override list of device ids win, falls
 * back to NotificationSequence's classification, and then applies the trimming percentage for the
 * resulting class. Override lists are kept per class key through setDevicesOverrideList.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import org.json.JSONArray

internal object DevicePerformanceManager {

    private var storedDevicePerformanceClass : Int by keyedPreference(-1, "ibg_device_performance_class_value")

    private var lowDevicesTrimmingPercentage : Float by keyedPreference(1f, "ibg_low_trimming_percentage")
    private var averageDevicesTrimmingPercentage : Float by keyedPreference(1f, "ibg_average_trimming_percentage")

    fun setDevicesOverrideList(performanceClass: String, devicesOverrideList: Set<Int>) {
        // This is a local delegated property, so the assignment below writes the set under the key
        // passed as performanceClass.
        var presidedDevices: Set<Int> by keyedPreference(emptySet(), performanceClass)
        presidedDevices = devicesOverrideList
    }

    fun getDevicesOverrideList(devicesClassKey: String): Set<Int> {
        val presidedDevices: Set<Int> by keyedPreference(emptySet(), devicesClassKey)
        return presidedDevices
    }

    /**
     * A linked set drops duplicate ids and keeps first-seen order. getInt throws JSONException for
     * an entry that is not a number.
     */
    fun parseDeviceIds(devices: JSONArray): Set<Int> {
        val output = linkedSetOf<Int>()
        for (idx in 0 until devices.length()) {
            output.add(devices.getInt(idx))
        }
        return output
    }

    fun classifyDevice() {

        if (!ByteStringFactory.getInstance().isFeatureEnabled("DEVICE_PERFORMANCE_CLASS")) {
            clearPerformanceClass()
            return
        }

        // try to set / read device performance class

        if (getPerformanceClass() > -1) {
            // class was already stored, apply it again
            setPerformanceClass(getPerformanceClass())
        }

        // An override beats both the stored class and a fresh classification. With no context, the
        // class stays as stored, which is -1 if nothing was stored.
        if (!applyOverrideClass()) {
            // class was not updated from the override list, run classification
            ContextProvider.getContext()?.let {
                setPerformanceClass(NotificationSequence(it).getDeviceClass())
            }
        }

        // Trimming uses the class left by the steps above. For example, class 0 with a low
        // percentage of 0.5 sets the scale to 0.5 and logs "50% of logs are being saved".
        applyTrimming(
            lowDevicesTrimmingPercentage,
            averageDevicesTrimmingPercentage,
            getPerformanceClass()
        )

    }

    fun clearPerformanceClass() {
        setPerformanceClass(-1)
        // setPerformanceClass(-1) has just written -1. Removing the key afterwards makes the
        // delegate fall back to its default, which is also -1. A null store skips these removals,
        // but the scale below is still reset.
        EventCacheHolder.getPreferencesStore()?.run {
            removeKey("ibg_device_performance_class_value")

            removeKey("ibg_low_devices_performance_class")
            removeKey("ibg_average_devices_performance_class")
            removeKey("ibg_high_devices_performance_class")

            removeKey("ibg_low_trimming_percentage")
            removeKey("ibg_average_trimming_percentage")
        }
        BelmetorSettings.getInstance().scale = 1f
        EventCacheHolder.getPreferencesStore()
            ?.removePercentage("DEVICE_PERFORMANCE_CLASS")
    }

    private fun applyTrimming(
        lowTrimming: Float,
        averageTrimming: Float,
        performanceClass: Int
    ) {
        // Only classes 0 and 1 are trimmed. Class 2 and -1 keep the full scale of 1.0.
        val trimmingPercentage =
            when (performanceClass) {
                0 -> lowTrimming
                1 -> averageTrimming
                else -> 1.0f
            }

        BelmetorSettings.getInstance().scale = trimmingPercentage

        // The label reads the stored class, not the argument. classifyDevice passes the stored
        // class, so the two agree there.
        val performanceClassLabel =
            when (getPerformanceClass()) {
                0 -> "LOW"
                1 -> "AVERAGE"
                2 -> "HIGH"
                else -> "UNDEFINED"
            }

        FlowUtils.logInfo(
            "BELMETOR-Core",
            """Device has been classified as $performanceClassLabel, ${(trimmingPercentage * 100).toInt()}% of logs are being saved."""
        )
    }

    private fun setPerformanceClass(performanceClass: Int) {
        // The settings index changes only while StringUtils4 has a current value. The preference
        // is written either way.
        if (StringUtils4.getCurrentValue() != null) {
            BelmetorSettings.getInstance().index = performanceClass
        }
        storedDevicePerformanceClass = performanceClass
    }

    /**
     * Fetches the stored device performance class.
     *
     * @return -1=UNDEFINED, 0=LOW, 1=AVERAGE, 2=HIGH
     */
    private fun getPerformanceClass(): Int = storedDevicePerformanceClass

    private fun applyOverrideClass(): Boolean {

        val overrideClass = ContextProvider.getContext()?.let {
            val activityManager = it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            var deviceClass = -1
            // Lists are checked low, then average, then high, so a device listed in several of
            // them gets the lowest class.
            if (NotificationSequence.isDeviceInList(getDevicesOverrideList("ibg_low_devices_performance_class"))) {
                deviceClass = 0
            } else if (NotificationSequence.isDeviceInList(getDevicesOverrideList("ibg_average_devices_performance_class"))) {
                deviceClass = 1
            } else if (NotificationSequence.isDeviceInList(getDevicesOverrideList("ibg_high_devices_performance_class"))) {
                deviceClass = 2
            }
            deviceClass
        } ?: -1

        // -1 means the device was not on the overridden list, or no context was available.

        return if (overrideClass > -1) {
            // was overridden
            setPerformanceClass(overrideClass)

            val performanceClassLabel =
                when (overrideClass) {
                    0 -> "LOW"
                    1 -> "AVERAGE"
                    2 -> "HIGH"
                    else -> "UNDEFINED"
                }
            FlowUtils.logDebug("BELMETOR-Core", "Device class value has been overridden, Device class: $performanceClassLabel")
            true
        } else {
            // not on the overridden list
            false
        }
    }
}
