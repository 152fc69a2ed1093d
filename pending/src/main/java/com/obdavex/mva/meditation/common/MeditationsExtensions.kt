/*
 * Context extensions that open meditation screens. consumeOVMedia checks access first. A locked
 * item only calls showSubscription. Any other item gets a tracking Bundle and goes to openMedia,
 * which starts the mixer activity in ambient mode for sounds and in preview mode otherwise.
 * openMediationCompletion opens the container activity with the completion fragment tag.
 */
package com.obdavex.mva.meditation.common

import android.content.Context
import android.os.Bundle

import com.obdavex.core.util.PreferenceManager
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.controller.common.MediaAccess
import com.obdavex.mva.meditation.controller.common.getMediaAccessibility
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationContainerActivity
import com.obdavex.mva.meditation.meditation.presentation.ui.MixerMeditationActivity

fun Context.consumeOVMedia(
  media: OVMedia,
  sectionType: String = "",
  tab: String,
  showSubscription: () -> Unit
) {

  // Only LOCKED is handled apart; every other access value opens the media.
  when (getMediaAccessibility(media)) {
    MediaAccess.LOCKED -> showSubscription()
    else -> {
      openMedia(
        media.id,
        isSound = media.isSound(),
        trackingProperties = getMeditationOpenedProperties(sectionType, tab)
      )
    }
  }
}

private fun getMeditationOpenedProperties(sectionType: String, tab: String): Bundle {
  // Reads the stored flag and falls back to false when it was never written.
  val isSeriesQuest =
    PreferenceManager.getBoolean("pref_is_series_quest_0", false)
  return Bundle().apply {
    putBoolean("isQuest", isSeriesQuest)
    putString("sectionType", sectionType)
    putString("tabName", tab)
  }
}

/**
 * questId defaults to -1 and is passed to the activity unchanged, as is trackingProperties.
 */
fun Context.openMedia(
  mediaId: Long,
  questId: Long = -1,
  isSound: Boolean = false,
  trackingProperties: Bundle
) {
  if (isSound) {
    MixerMeditationActivity.startActivityInAmbientMode(this, mediaId, questId, trackingProperties)
  } else
    MixerMeditationActivity.startActivityWithPreview(this, mediaId, questId, trackingProperties)
}

fun Context.openMediationCompletion(mediaId: Long) {
  val intent = Bundle().apply {
    // These extras use the same MeditationConstants keys that the container reads, so changing a
    // key here also means changing the reader.
    putString(MeditationConstants.EXTRA_FRAGMENT_TAG, MeditationConstants.EXTRA_FRAGMENT_COMPLETION)
    putLong("EXTRA_TAG_MEDIA_ID", mediaId)
  }

  MeditationContainerActivity.startActivity(this, intent)
}
