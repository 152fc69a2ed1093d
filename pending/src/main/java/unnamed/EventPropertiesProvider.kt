/*
 * Builds a map of app, OS, device and library properties for events. The map is empty when the
 * source is inactive, when its controller is missing or disabled, or when the controller has no
 * properties provider.
 */
package unnamed

class EventPropertiesProvider(val source: EventSource) : MapSource {

    override fun getMap(): Map<String, Any> {
        if (!source.isActive()) return MapUtils.empty()
        val batteryController = source.controller
        if (batteryController?.enabled == true) {
            batteryController.let { controller ->
                controller.propertiesProvider?.let { provider ->
                    val device = provider.deviceInfoLazy.value
                    // The version, build, namespace, OS and device-type keys are read from the
                    // networkInfoLazy map, while the two lib keys come from deviceInfoLazy.
                    val app = provider.networkInfoLazy.value

                    val properties = mutableMapOf<String, Any>()

                    // Each key is copied under the same name only when it is present with a
                    // non-null value, so the result may hold fewer than eight entries.
                    app["\$app_version"]?.let {
                        properties["\$app_version"] = it
                    }
                    app["\$app_build"]?.let {
                        properties["\$app_build"] = it
                    }
                    app["\$app_namespace"]?.let {
                        properties["\$app_namespace"] = it
                    }
                    app["\$os_name"]?.let {
                        properties["\$os_name"] = it
                    }
                    app["\$os_version"]?.let {
                        properties["\$os_version"] = it
                    }
                    app["\$device_type"]?.let {
                        properties["\$device_type"] = it
                    }
                    device["\$lib"]?.let {
                        properties["\$lib"] = it
                    }
                    device["\$lib_version"]?.let {
                        properties["\$lib_version"] = it
                    }

                    return properties
                }
            }
        }
        return MapUtils.empty()
    }
}
