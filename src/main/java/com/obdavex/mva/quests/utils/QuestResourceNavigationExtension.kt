/*
 * Extension functions that start the audio player for a section and the full-screen video player
 * for quest resource media, putting fixed flag and mode extras into the launching Intent.
 */
package com.obdavex.mva.quests.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.obdavex.core.data.SectionModel
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.ui.audio_player.AudioPlayerActivity

fun SectionModel.openAudioPlayer(context: Context) {
  val intent = Intent(context, AudioPlayerActivity::class.java)
  // The section itself goes in as the extra, and its id is repeated as a string playlist id.
  intent.putExtra("AUDIO_TO_PLAY", this)
  intent.putExtra("PLAYLIST_ID", this.sectionId.toString())
  intent.putExtra("INTENT_FROM_QUEST_RESOURCE_AUDIO", true)
  intent.putExtra("audio_player_meditation", false)
  context.startActivity(intent)
}

fun MVMedia.openMVPlayerForQuestResources(context: Context) {
  val intent = Intent(context, MVPlayerFullScreen::class.java)
  val bundle = Bundle()
  bundle.putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
  bundle.putInt("player_MODE", 1)
  bundle.putInt(
    "player_type",
    1
  )
  bundle.putParcelable("MV_MEDIA", this)
  // The flags and the media go in a nested Bundle under this key, separate from the top-level
  // playback_fragment extra.
  intent.putExtra("com.obdavex.mva.common.mvplayer.MVPlayerFullScreen.bundle", bundle)
  intent.putExtra("playback_fragment", 8)
  context.startActivity(intent)
}
