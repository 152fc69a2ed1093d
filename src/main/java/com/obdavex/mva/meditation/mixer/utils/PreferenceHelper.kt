/*
 * Reads and writes the mixer's stored settings through PreferenceManager, using the keys from
 * PrefKeys. The getters are computed properties, so each access reads the stored value again
 * rather than caching it.
 */
package com.obdavex.mva.meditation.mixer.utils

import com.obdavex.core.util.PreferenceManager

object PreferenceHelper {

  /**
   * Returns 0L when no secondary track has been stored yet.
   */
  val getSelectedSecondaryTrackId: Long
    get() = PreferenceManager.getLong(PrefKeys.SELECTED_SECONDARY_TRACK_ID, 0L)

  /**
   * Returns 50F when no ratio has been stored yet.
   */
  val getVolumeRatio: Float
    get() = PreferenceManager.getFloat(PrefKeys.VOLUME_RATIO, 50F)

  val isPreviewShownBefore: Boolean
    get() = PreferenceManager.getBoolean(PrefKeys.PREVIEW_SHOWN_BEFORE, false)

  fun setPreviewShown(isPreviewShown: Boolean) {
    PreferenceManager.putBoolean(PrefKeys.PREVIEW_SHOWN_BEFORE, isPreviewShown)
  }

  fun setSelectedSecondaryTrackId(selectedSecondaryTrack: Long) {
    PreferenceManager.putLong(PrefKeys.SELECTED_SECONDARY_TRACK_ID, selectedSecondaryTrack)
  }

  fun setVolumeRatio(volumeRatio: Float) {
    PreferenceManager.putFloat(PrefKeys.VOLUME_RATIO, volumeRatio)
  }
}
