/*
 * Exposes mode and storeLimit as Int properties whose reads and writes go through PrefsHelper
 * keyed preference delegates.
 */
package unnamed

class FeatureFlagsConfig : FeatureFlagsConfigsProvider {
    private val modeDelegate = PrefsHelper.keyedPreference(2, "mode")
    private val storeLimitDelegate = PrefsHelper.keyedPreference(200, "limit")

    var mode: Int by modeDelegate
    var storeLimit: Int by storeLimitDelegate
}
