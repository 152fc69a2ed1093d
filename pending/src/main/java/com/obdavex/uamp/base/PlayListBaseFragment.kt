/*
 * Base fragment that loads the shared playlist state from the AudioModule singleton when created
 * and, when a position is clicked, writes the chosen item back to that state and hands a result to
 * the host activity. onAttach must run before onBackPressed, which casts the stored context to
 * Activity. onCreate must run before playClickedPos, which indexes the loaded list.
 */
package com.obdavex.uamp.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.core.utils.CrashLogger
import audio.AudioModule

abstract class PlayListBaseFragment : Fragment() {

  protected var playListId: String? = null
  protected var playList: ArrayList<*> = ArrayList<Any?>()
  protected var audioToBePlayed: Any? = null
  protected var audioId: Long = 0
  protected var audioPositionClicked: Int = 0
  protected lateinit var mContext: Context

  override fun onAttach(mContext: Context) {
    super.onAttach(mContext)
    this.mContext = mContext
  }

  open fun onBackPressed() {
    // With the default audioId of 0, nothing happens here, not even back navigation.
    if (audioId > 0) {
      val returnIntent = Intent()
      returnIntent.putExtra("media_id", audioId)
      returnIntent.putExtra("playlist_position", audioPositionClicked)
      (mContext as Activity).setResult(102, returnIntent)
      (mContext as Activity).onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A null playlist id is stored as an empty string.
    playListId = AudioModule.getInstance().playlistState.playListId ?: ""
    playList = AudioModule.getInstance().playlistState.playList
    audioToBePlayed = AudioModule.getInstance().playlistState.audioToBePlayed
  }

  open fun playClickedPos(audioPositionClicked: Int) {
    this.audioPositionClicked = audioPositionClicked
    // The position must be within the list's bounds, or this throws.
    audioToBePlayed = playList[audioPositionClicked]
    val playlistState = AudioModule.getInstance().playlistState
    // Only section models can be stored as the audio to play; anything else is logged.
    try {
      playlistState.audioToBePlayed = audioToBePlayed as SectionModel<*>
    } catch (e: ClassCastException) {
      CrashLogger.logAndPrintException(e)
    }
    // playClickedPos never sets audioId, so this step acts only when audioId is already positive.
    onBackPressed()
  }
}
