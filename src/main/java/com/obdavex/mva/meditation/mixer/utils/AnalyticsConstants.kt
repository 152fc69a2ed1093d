/*
 * Holds the names of meditation media analytics events, the parameter keys sent with them, the
 * string values some of those keys take, and two numeric channel ids kept as Long constants.
 */
package com.obdavex.mva.meditation.mixer.utils

object AnalyticsConstants {

  //Meditation Media Events
  const val EVENT_MEDIA_COMPLETED = "meditation_media_completed" // Media Completed
  const val EVENT_MEDIA_PLAYED = "meditation_media_played" // Media Played
  const val EVENT_MEDIA_SAVED= "meditation_media_favourite_saved"
  const val EVENT_SOUND_DURATION_SET= "meditation_sound_duration_set"
  const val EVENT_MEDIA_BACKGROUND_PLAYED= "meditation_media_background_played"


  const val MEDITATIONS_CHANNEL_ID = 2L
  const val SOUNDS_CHANNEL_ID = 39L

  /**
   * Parameter keys attached to an event; ANDROID and the strings from QUEST down are fixed values
   * or further keys a caller can pair with them.
   */
  const val MEDIA_ID = "media_id"
  const val MEDIA_NAME = "media_name"
  const val AUTHOR_NAME = "author_name"
  const val AUTHOR_ID = "author_id"
  const val SERIES_NAME = "series_name"
  const val SERIES_ID = "series_id"
  const val CHANNEL_NAME = "channel_name"
  const val CHANNEL_ID = "channel_id"
  const val PLATFORM = "platform"
  const val SOURCE = "source"
  const val MEDIA_TYPE = "media_type"
  const val DURATION = "duration"
  const val ANDROID = "android"
  const val DURATION_SET = "duration_set"

  const val QUEST = "quest"
  const val CONTENT_TYPE = "content_type"
  const val MEDITATIONS = "meditations"
  const val SOUNDS = "sounds"
  const val TAB = "tab"
  const val SOUNDS_SUBTAB = "meditations_sounds"


}
