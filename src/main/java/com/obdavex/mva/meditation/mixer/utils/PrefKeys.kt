/*
 * Names the preference keys under which the mixer stores its selected secondary track, volume
 * ratio and preview flag.
 */
package com.obdavex.mva.meditation.mixer.utils

object PrefKeys {

  const val PREF_KEY = "preferenceMixer"
  const val SELECTED_SECONDARY_TRACK_ID = "selectedSecondaryTrackId"
  const val VOLUME_RATIO = "volumeRatio"
  const val PREVIEW_SHOWN_BEFORE = "previewShownBefore"
}
