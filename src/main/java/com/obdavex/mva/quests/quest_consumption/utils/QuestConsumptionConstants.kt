/*
 * Fixed string keys and image scale-type tokens for quest consumption code; changing a value
 * changes it everywhere it is used.
 */
package com.obdavex.mva.quests.quest_consumption.utils

object QuestConsumptionConstants {
  const val VIDEO_CONTAINER = "videoContainer"
  const val VIDEO_IMAGE = "videoImage"
  const val AUDIO_PLAY_PAUSE = "audioplaypause"
  const val VIDEO_SAVED_PROGRESS = "videoSavedProgress"
  const val IMAGE_FULL_WITH_SCALE_TYPE = "full-with"
  const val IMAGE_ALIGN_CENTER_SCALE_TYPE = "align-center"
  const val IMAGE_ALIGN_LEFT_SCALE_TYPE = "align-left"
}
