/*
 * Exposes a boolean flag backed by a keyed preference, defaulting to false.
 */
package unnamed

class ManualUserStepsPreference : FlagsState {
    var enabled: Boolean by PrefsHelper.keyedPreference<Boolean>(
        default = false,
        keyName = "key_manual_user_steps_enabled"
    )
}
