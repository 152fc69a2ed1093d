/*
 * Keeps local flag overrides in preferences under "ffo_" plus the flag key, holding the enum name.
 * A missing or unknown stored value reads back as NONE. clearAll removes overrides only for keys
 * in AmplitudeKey.ALL_FLAG_KEYS.
 */
package com.obdavex.mva.core.amplitude

import com.obdavex.mva.core.utils.PreferenceManager

object FeatureFlagOverrideStore {
    private const val PREFIX = "ffo_"

    fun getOverride(key: String): FlagOverride {
        val raw = PreferenceManager.getString("$PREFIX$key", FlagOverride.NONE.name)
        return try {
            FlagOverride.valueOf(raw)
        } catch (_: Throwable) {
            FlagOverride.NONE
        }
    }

    fun setOverride(key: String, override: FlagOverride) {
        PreferenceManager.putString("$PREFIX$key", override.name)
    }

    fun clearAll() {
        AmplitudeKey.ALL_FLAG_KEYS.forEach { PreferenceManager.removeKey("$PREFIX$it") }
    }
}
