package com.obdavex.mva.meditation.common

import android.content.Context
import android.os.Bundle
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity

/** Opens a meditation or a sound of the meditation search in the mixer player, which plays both. */
fun Context.openMedia(mediaId: Long, isSound: Boolean, properties: Bundle) =
  MixerMeditationActivity.start(this, mediaId, "SEARCH", properties)
