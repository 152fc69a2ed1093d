/*
 * Runs events through plugins grouped by PluginType, with one registry per type. add hands the
 * plugin the amplitude instance, which must already be set, and then registers it. processEvent
 * walks one type's plugins in order. Analytics plugins receive the event after their own Before
 * and Enrichment stages and do not change what later plugins see. Other plugins may replace the
 * event or drop it by returning null.
 */
package unnamed

open class Timeline {
    /**
     * Must be assigned before add is called, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var amplitude: Amplitude

    private val plugins: MutableMap<PluginType, PluginRegistry> =
        mutableMapOf(
            PluginType.Before to PluginRegistry(),
            PluginType.Enrichment to PluginRegistry(),
            PluginType.Destination to PluginRegistry(),
            PluginType.Utility to PluginRegistry()
        )

    fun add(plugin: AmplitudePlugin) {
        plugin.handle(amplitude)
        // A plugin whose type has no registry is still handed amplitude but is not stored.
        plugins[plugin.type]?.plugins?.add(plugin)
    }

    fun processEvent(type: PluginType, event : AmplitudeEvent?) : AmplitudeEvent? {
        plugins[type]?.let {
            var modifiedEvent: AmplitudeEvent? = event
            for (plugin in it.plugins) {
                // Once a plugin returns null, later plugins in the loop are skipped and null is
                // returned.
                modifiedEvent?.let { event ->
                    if (plugin is AmplitudeAnalyticsPlugin) {
                        // A failing analytics plugin is logged and skipped, so the remaining
                        // plugins still run.
                        try {
                            // apply runs the nested processEvent calls on the plugin's own
                            // timeline, not this one.
                            plugin.timeline.apply {
                                if (plugin.enabled) {
                                    processEvent(PluginType.Before, modifiedEvent)?.let {
                                        processEvent(PluginType.Enrichment, it)?.let {
                                            plugin.processEvent(it)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            //ignore
                        }
                    } else if (plugin is PayloadSink) {
                        // A PayloadSink intercepts the event first and transforms it only if the
                        // interception returned non-null.
                        modifiedEvent = plugin.interceptEvent(event)
                        modifiedEvent?.let { mutableEvent ->
                            modifiedEvent = plugin.transform(mutableEvent)
                        }
                    } else {
                        modifiedEvent = plugin.interceptEvent(event)
                    }
                }
            }
            return modifiedEvent
        }

        // No registry for this type: the event is dropped
        return null
    }
}
