/*
 * Full-screen video host. It reads offer and return-result options from the intent extras and adds
 * a video fragment over the content area. Offer and error callbacks from the presenter are
 * forwarded to analytics. On back, it either returns the fragment's track, start time and playing
 * state to the caller, or releases the player and finishes without a result.
 */
package com.obdavex.mva.ui.video_player.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.obdavex.mva.R
import com.obdavex.mva.masterclass.presentation.view.consumption.BaseSalesActivity
import com.obdavex.mva.ui.video_player.fragment.VideoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import shared.platform.app.databinding.ActivityVideoPlayerBinding
import shared.platform.app.quest.consumption.QuestConsumptionPresenter
import shared.platform.app.ui.base.BaseActivity
import shared.platform.app.ui.reporting.CrashReporter
import shared.platform.core.analytics.AnalyticsManager

class VideoPlayerActivity : BaseActivity(), QuestConsumptionPresenter {

  private lateinit var binding: ActivityVideoPlayerBinding
  /**
   * Defaults to false. When true, it selects BaseSalesActivity as the hosted fragment and starts
   * the offer delay coroutine.
   */
  private var showOfferIcon = false
  private var offerJob: Job? = null
  /**
   * Number of seconds the offer coroutine waits. UNSET_VALUE (0) means no wait.
   */
  private var dropDownStartAt = UNSET_VALUE
  private var videoFragment: VideoFragment? = null
  /**
   * Stays true unless INTENT_FROM_QUEST_RESOURCE_VIDEO is set, including when there are no extras
   * at all. It decides which branch onBackPressed takes.
   */
  private var shouldReturnResult = true

  companion object {
    const val UNSET_VALUE = 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
    this.binding = ActivityVideoPlayerBinding.inflate(layoutInflater)

    setContentView(binding.root)
    val bundle = intent.extras
    if (bundle != null) {
      showOfferIcon = bundle.getBoolean("SHOW_OFFER_ICON", false)
      dropDownStartAt = bundle.getInt("DROP_DOWN_START_AT", UNSET_VALUE)
      shouldReturnResult = !bundle.getBoolean("INTENT_FROM_QUEST_RESOURCE_VIDEO")
    }

    // The fragment is added only on first creation. Any exception is printed, and the activity
    // continues without the fragment.
    savedInstanceState ?: try {
      videoFragment = if (showOfferIcon) BaseSalesActivity() else VideoFragment()
      videoFragment?.arguments = intent.extras
      val transaction = supportFragmentManager.beginTransaction()
      transaction.add(android.R.id.content, videoFragment!!, "VideoFragment")
      transaction.commit()
    } catch (e: Exception) {
      e.printStackTrace()
    }
    if (savedInstanceState != null) {
      // After recreation, the restored fragment is found by the same tag used when adding it. The
      // safe cast gives null if that fragment is not a VideoFragment.
      videoFragment = supportFragmentManager.findFragmentByTag("VideoFragment") as? VideoFragment
    }

    if (showOfferIcon) {
      offerJob = CoroutineScope(Dispatchers.Main).launch {
        // Seconds are converted to milliseconds, so 5 becomes 5000 ms. The job is cancelled in
        // onDestroy if it is still running.
        delay(dropDownStartAt * 1000L)
      }
    }
  }

  override fun onOfferDismissed(callingContentId: Long) {
    AnalyticsManager.trackEvent(
        502,
        callingContentId,
        true,
        callingContentId
    )
    // Dismissing the offer closes the screen through the same path as the back button.
    onBackPressed()
  }

  override fun onVideoError(
      videoUrl: String?,
      errorString: String
  ) {
    AnalyticsManager.trackEvent(
        503,
        0L,
        true,
        Pair(videoUrl, errorString),
    )
  }

  override fun getVideoUrl(): String? {
    return null
  }

  override fun onOfferShown(callingContentId: Long) {
    AnalyticsManager.trackEvent(
        501,
        callingContentId,
        true,
        callingContentId
    )
  }

  override fun onPlayingChanged(isPlaying: Boolean) {
  }

  override fun getStartOffset(): Int? {
    return null
  }

  override fun onPlayerReady() {
  }

  private fun returnResult() {
    val data = Intent()
    data.putExtra(
        "track",
        videoFragment?.getTrack()
    )
    data.putExtra(
        "arg track start time",
        videoFragment?.getTrackStartTime()
    )
    data.putExtra(
        "is_video_playing",
        videoFragment?.isVideoPlaying()
    )
    // Callers must match result code 50 and these three extra keys.
    setResult(50, data)
    finish()
  }

  /**
   * This never calls super, so the screen closes only through finish() here or in returnResult. A
   * failure in either branch is reported to CrashReporter instead of propagating.
   */
  override fun onBackPressed() {
    try {
      if (!shouldReturnResult) {
        videoFragment?.releasePlayer()
        videoFragment?.onDestroy()
        videoFragment = null
        this.finish()
      } else {
        returnResult()
      }
    } catch (e: Exception) {
      CrashReporter.logException(
          IllegalStateException("VideoPlayerActivity onBackPressed crashed with exception$e")
      )
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    if (offerJob?.isActive == true) {
      offerJob?.let {
        it.cancel()
      }
    }
  }
}
