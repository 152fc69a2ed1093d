/*
 * Reads a boolean preference for each series: series 42 checks key pref_is_series_quest_42, and
 * gives false when the key is unset.
 */
package com.obdavex.mva.database.entities.meditation.extensions

import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.meditation.entities.OVSeries

fun OVSeries.isQuest(): Boolean {
    val key = "pref_is_series_quest_${this.id}"
    return PreferenceManager.getBoolean(key, false)
}
