/*
 * Exposes one boolean setting, false by default, stored under the ibg_control_session_manually key
 * through a keyed preference delegate.
 */
package unnamed

object SessionControlSettings {
    private val controlSessionManuallyEnabledDelegate = keyedPreference(
        defaultValue = false,
        key = "ibg_control_session_manually"
    )

    var controlSessionManuallyEnabled by controlSessionManuallyEnabledDelegate
}
