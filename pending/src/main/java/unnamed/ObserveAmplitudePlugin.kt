/*
 * Registers as an Observe-type plugin whose handle ignores every Amplitude instance it receives.
 */
package unnamed

class ObserveAmplitudePlugin : EventHandler2 {

    override fun handle(amplitude: Amplitude) {
        // Do nothing
    }

    override val type: PluginType
        get() = PluginType.Observe
}
