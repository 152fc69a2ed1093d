/*
 * A non-looping player for quest pages that logs and tracks played assets and offers play/pause,
 * an audio-mode check and a play-state query. onCreate fills the media, the media list and the
 * player settings from the arguments. The Quest and Page parcelables are not stored; they are
 * re-read from the arguments on each access and copied into the fullscreen arguments, so the
 * fullscreen copy gets the same quest and page.
 */
package com.obdavex.mva.common.mvplayer

import android.os.Build
import android.os.Bundle
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.video.mvplayer.model.MVMedia
import androidx.core.os.BundleCompat
import unnamed.getMvMediaList

class QuestVideoPlayerFragment : MVPlayerFragment() {

  override val isLoopingMedia = false

  override fun trackAssetPlayed(): Boolean {
    return true
  }
  override fun logAssetPlayedEvent(): Boolean {
    return true
  }


  fun playPauseVideo(play: Boolean) {
    playVideo(play)
  }

  /**
   * Mode 0 counts as audio; the argument default is 1, so a missing player_MODE means video.
   */
  fun isAudioMode() = playerMode == 0

  override fun setUpPlayerViews() {
    setUpViews()
  }

  override fun isMuteClicked(muteMedia: Boolean) {
  }

  override fun isVideoPlaying(isPlaying: Boolean) {
  }

  override fun showPlayerControls(): Boolean {
    return true
  }

  override fun showAudioVideoToggle(): Boolean {
    return true
  }

  override fun showPlayerSpeedButton(): Boolean {
    return true
  }

  private val quest: Quest?
    get() {
      // The typed BundleCompat lookup is used from API 33; older versions use the untyped getter.
      arguments?.let {
        return if (Build.VERSION.SDK_INT >= 33) {
          BundleCompat.getParcelable(it, "QUEST", Quest::class.java)
        } else {
          it.getParcelable("QUEST")
        }
      }
      // Reached only when there are no arguments; a missing QUEST key returns null from the lookup
      // above instead.
      return null
    }

  private val page: Page?
    get() {
      arguments?.let {
        return if (Build.VERSION.SDK_INT >= 33) {
          BundleCompat.getParcelable(it, "PAGE", Page::class.java)
        } else {
          it.getParcelable("PAGE")
        }
      }
      return null
    }

  override val fullscreenFragment: Int
    get() = 1

  override fun getFullscreenArgs(): Bundle {
    return Bundle().apply {
      putInt("player_type", 1)
      putParcelable("MV_MEDIA", mvMedia)
      putString("QUEST_NAME", questName)
      putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", false)
      // Either value may be null if the arguments lack it; the bundle then holds a null entry
      // under that key.
      putParcelable("QUEST", quest)
      putParcelable("PAGE", page)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // Returns the empty string when the key is missing or mapped to null.
      questName = it.getString("QUEST_NAME", "")
      mvMedia = if (Build.VERSION.SDK_INT >= 33) {
        BundleCompat.getParcelable(it, "MV_MEDIA", MVMedia::class.java)
      } else {
        it.getParcelable<MVMedia>("MV_MEDIA")
      }
      mvMediaList = if (Build.VERSION.SDK_INT >= 33) {
        // From API 33 the list comes from the getMvMediaList extension; older versions read
        // MV_MEDIA_LIST untyped.
        it.getMvMediaList()
      } else {
        it.getParcelableArrayList("MV_MEDIA_LIST")
      }
      playerType = it.getInt("player_type", 0)
      firstTimePlaying = it.getBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
      playerMode = it.getInt("player_MODE", 1)
    }
  }

  fun isVideoPlaying(): Boolean {
    return isPlaying()
  }

  companion object
}
