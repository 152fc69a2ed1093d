/*
 * Adapts section models and playback speeds to the audio module's types.
 */
package com.obdavex.mva.core.audio.util

import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.mva.core.models.SectionModel

fun SectionModel.toMVMediaItem() = MVMediaItem(
  sectionId.toString(),
  primaryUrl,
  assetUrl,
  "",
  sectionTitle,
  sectionTitle
)

/**
 * Unlisted values such as 0.5F, and null, fall through to "2x".
 */
fun Float?.toPlaybackSpeed(): String {
  return when (this) {
    1F -> "1x"
    1.25F -> "1.25x"
    1.5F -> "1.5x"
    1.75F -> "1.75x"
    else -> "2x"
  }
}
