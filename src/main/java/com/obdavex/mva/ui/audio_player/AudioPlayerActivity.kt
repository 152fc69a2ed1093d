/*
 * Shows the audio player fragment full-screen and decides what happens when the user goes back.
 * onCreate reads the quest-resource extra to choose a mode. It adds the fragment on first
 * creation, or finds it again by tag after the activity is recreated. On back, the normal mode
 * returns the current track id and playing state to the caller with result code 52. The
 * quest-resource mode instead stops playback through the shared AudioPlaybackManager and removes
 * the fragment. The companion functions build the launch intent with the section and the playlist
 * id as a string.
 */
package com.obdavex.mva.ui.audio_player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.obdavex.core.data.SectionModel
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.inTransaction
import com.obdavex.mva.core.base.BaseActivity
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.uamp.common.AudioPlaybackManager

class AudioPlayerActivity : BaseActivity() {
  private var audioFragment: AudioPlayerFragment? = null
  /**
   * Starts as true and becomes false only when the quest-resource extra is present and set to
   * true.
   */
  private var shouldHandlePlayerState = true

  private fun handlePlayerState() {
    val intent = Intent()
    // Falls back to 0L and false when no fragment is attached, so the caller always receives both
    // extras.
    intent.putExtra("arg track id", audioFragment?.audioId ?: 0L)
    intent.putExtra("is_audio_playing", audioFragment?.isPlaying ?: false)
    setResult(52, intent)
  }

  override fun onBackPressed() {
    // Quest-resource launches stop playback before closing instead of reporting state. If pause or
    // stop throws, the exception is logged and the activity still closes.
    if (!shouldHandlePlayerState) {
      try {
        AudioPlaybackManager.getInstance().mediaController.transportControls.pause()
        AudioPlaybackManager.getInstance().mediaController.transportControls.stop()
        // Removes the fragment synchronously, even if the activity state has already been saved.
        audioFragment?.let { supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        audioFragment = null
      } catch (e: Exception) {
        CrashLogger.logAndPrintException(IllegalStateException("AudioPlayerActivity onBackPressed: crashed with Exception $e"))
      }
      super.onBackPressed()
    } else {
      // The result has to be set before super.onBackPressed finishes the activity, or the caller
      // would not receive it.
      handlePlayerState()
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_audio_player)
    ViewUtil.setStatusBarColor(
        this,
        ColorUtils.getColor(this, R.color.black)
    )
    if (intent.hasExtra("INTENT_FROM_QUEST_RESOURCE_AUDIO")) {
      // If the extra is absent, the default of true is kept; if it is present but false, the value
      // stays true.
      shouldHandlePlayerState = !intent.getBooleanExtra("INTENT_FROM_QUEST_RESOURCE_AUDIO", false)
    }
    // After recreation the FragmentManager restores the fragment itself, so adding it again would
    // stack a second copy.
    if (savedInstanceState == null) {
      supportFragmentManager.inTransaction {
        audioFragment = AudioPlayerFragment()
        // The fragment receives every intent extra, including AUDIO_TO_PLAY and PLAYLIST_ID.
        audioFragment?.arguments = intent.extras
        add(
            android.R.id.content, audioFragment!!,
            "audio_fragment"
        )
      }
    } else {
      // This is null if no fragment has that tag or the fragment is a different type.
      audioFragment = supportFragmentManager.findFragmentByTag("audio_fragment") as? AudioPlayerFragment
    }
  }

  companion object {
    // activity launch transition with shared element
    fun startActivityWithAnimation(
      activity: Activity,
      section: SectionModel,
      view: View,
      sectionId: Int,
      eventProperties: HashMap<String, Any>? = null
    ) {
      val audioPlayerIntent = Intent(activity, AudioPlayerActivity::class.java)
      audioPlayerIntent.putExtra("AUDIO_TO_PLAY", section)
      audioPlayerIntent.putExtra(
          "PLAYLIST_ID",
          sectionId.toString()
      )
      audioPlayerIntent.putExtra("eventProperties", eventProperties)

      val transitionName = "audio_transition"
      val options = ActivityOptionsCompat
          .makeSceneTransitionAnimation(activity, view, transitionName)
      // The shared-element transition can only match a view in the new screen whose transition
      // name is also "audio_transition".
      activity.startActivity(audioPlayerIntent, options.toBundle())
    }

    //   activity launch
    fun startActivity(
      activity: Activity,
      section: SectionModel,
      audioList: ArrayList<SectionModel>?,
      id: Int
    ) {
      val audioPlayerIntent = Intent(activity, AudioPlayerActivity::class.java)
      audioPlayerIntent.putExtra("AUDIO_TO_PLAY", section)
      audioPlayerIntent.putExtra(
          "PLAYLIST_ID",
          id.toString()
      )
      activity.startActivity(audioPlayerIntent)
    }
  }
}
