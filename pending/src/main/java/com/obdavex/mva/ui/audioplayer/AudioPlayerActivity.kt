/*
 * Hosts an AudioPlayerFragment and decides what happens when the user goes back. On a fresh start
 * it adds the fragment under the tag "audio_fragment" and gives it the launch intent's extras.
 * After recreation it finds the fragment again by that tag. On back, it either returns the track
 * id and playing state with result code 52, or stops the shared player and removes the fragment,
 * depending on a flag read from the intent in onCreate.
 */
package com.obdavex.mva.ui.audioplayer

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import audiomodule.AudioModuleHolder
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.ViewUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AudioPlayerActivity : Hilt_AudioPlayerActivity() {
    private var audioFragment: AudioPlayerFragment? = null

    /**
     * Stays true unless INTENT_FROM_QUEST_RESOURCE_AUDIO is true; picks the branch onBackPressed
     * takes.
     */
    private var shouldHandlePlayerState = true
    private fun handlePlayerState() {
        val resultIntent = Intent()

        // If the fragment is null, the result carries track id 0L and a playing state of false.
        resultIntent.putExtra(
            "arg track id",
            audioFragment?.audioId ?: 0L
        )
        resultIntent.putExtra("is_audio_playing", audioFragment?.isPlaying ?: false)

        setResult(52, resultIntent)
    }

    override fun onBackPressed() {
        if (shouldHandlePlayerState) {
            handlePlayerState()
            super.onBackPressed()
        } else {
            try {
                // If pause or stop throws, the exception is logged and super.onBackPressed is
                // skipped, so the activity stays open.
                AudioModuleHolder.getInstance().audioModule.player().pause()
                AudioModuleHolder.getInstance().audioModule.player().mediaPlayer.stop()
                audioFragment?.let {
                    // Removes the fragment at once, even after the activity's state has been
                    // saved.
                    supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
                }
                audioFragment = null
                super.onBackPressed()
            } catch (e: Exception) {
                CrashLogger.logAndPrintException(
                    IllegalStateException("AudioPlayerActivity onBackPressed: crashed with Exception $e")
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_player)
        ViewUtil.setStatusBarColor(this, ColorUtils.getColor(this, R.color.color_black))
        // Without the extra the flag keeps its default of true; an extra of true sets it to false.
        if (intent.hasExtra("INTENT_FROM_QUEST_RESOURCE_AUDIO")) {
            shouldHandlePlayerState =
                !intent.getBooleanExtra("INTENT_FROM_QUEST_RESOURCE_AUDIO", false)
        }
        // On recreation the fragment manager restores the old fragment, so adding here again would
        // make a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            addAudioFragment(this, transaction)
            transaction.commit()
        } else {
            audioFragment =
                supportFragmentManager.findFragmentByTag("audio_fragment") as? AudioPlayerFragment
        }
    }

    companion object {
        private fun addAudioFragment(
            activity: AudioPlayerActivity,
            transaction: FragmentTransaction
        ) {
            activity.audioFragment = AudioPlayerFragment()
            val fragment = activity.audioFragment
            fragment?.arguments = activity.intent.extras
            transaction.add(android.R.id.content, fragment as AudioPlayerFragment, "audio_fragment")
        }
    }
}
