/*
 * Fixed channel ids, tag and subtype strings, a delivery format and a preference key, shared as
 * compile-time constants by the meditation database code.
 */
package com.obdavex.mva.database.entities.meditation

object MeditationsDatabaseConstants {
  const val MEDITATIONS_CHANNEL_ID = 2L
  const val SOUNDS_CHANNEL_ID = 39L
  const val TAG_SOUNDS = "Sounds"
  const val TAG_BACKGROUND = "Background"
  const val TAG_AMBIENT = "Ambient"
  const val SUBTYPE_BACKGROUND = "background"
  const val SUBTYPE_VOCAL_WITH_BACKGROUND = "vocal_with_background"
  const val DELIVERY_FORMAT_VIDEO = "video"
  const val PREF_IS_SERIES_QUEST = "pref_is_series_quest"
}
