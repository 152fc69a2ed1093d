/*
 * Pairs a flag's label and key with an optional Amplitude value and an override.
 */
package unnamed

import com.obdavex.mva.core.amplitude.FlagOverride

data class FlagItem(
    val label: String,
    val key: String,
    val amplitudeValue: Boolean?,
    val override: FlagOverride
)
