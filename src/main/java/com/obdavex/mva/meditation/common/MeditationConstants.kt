/*
 * String keys and values shared by the meditation screens' Bundles and intents. Some keys contain
 * spaces; Bundles accept any string as a key.
 */
package com.obdavex.mva.meditation.common

object MeditationConstants {
  const val EXTRA_MEDITATIONS_EVENTS = "EXTRA_MEDITATIONS_EVENTS"
  const val EXTRA_MEDITATION_ACTION = "EXTRA_MEDITATION_ACTION"
  const val EXTRA_SOUNDS_FILTERS = "EXTRA_SOUNDS_FILTERS"
  const val MEDITATION_SERIES_ID = "MEDITATION_SERIES_ID"
  const val MEDITATION_MEDIA_ID = "MEDITATION_MEDIA_ID"
  const val EXTRA_LAUNCH_SUBSCRIPTION = "EXTRA_LAUNCH_SUBSCRIPTION"
  const val EXTRA_FRAGMENT_TAG = "fragment tag"
  const val EXTRA_FRAGMENT_SECTION = "meditation section"
  /**
   * openMediationCompletion puts this value under EXTRA_FRAGMENT_TAG to pick the completion
   * screen.
   */
  const val EXTRA_FRAGMENT_COMPLETION = "meditation completion"

  const val EXTRA_SECTION_TITLE = "section_title"
  const val EXTRA_SECTION_ID = "section_id"
  const val EXTRA_SECTION_TYPE = "section_type"
  const val SOUNDS = "sounds"
}
