/*
 * Shows a list of recommended outcome cards from one view model and can open a hero video fetched
 * through a second, media view model. onCreate injects dependencies, sets up the toolbar, list
 * adapter and swipe refresh, then starts both loads and observes their LiveData. The outcomes
 * observer switches the screen between the progress bar, the list and the no-content view, while
 * the media observer stores the fetched media and passes its cover URL to the adapter. A hero-card
 * tap and the media result can arrive in either order, so the shouldPlayVideo flag lets whichever
 * comes second start the player.
 */
package com.obdavex.mva.today.presentation.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import lib.platform.app.base.resource.Empty
import lib.platform.app.base.resource.NoInternet
import lib.platform.app.base.resource.Resource
import lib.platform.app.base.ui.BaseActivity
import lib.platform.app.databinding.ActivityFtuOutcomesPurgatoryBinding
import lib.platform.app.ftu.di.DaggerFtuOutcomesComponent
import lib.platform.app.ftu.presentation.view.adapter.FtuOutcomesAdapter
import lib.platform.app.ftu.presentation.viewmodel.FtuOutcomesViewModel
import lib.platform.app.ftu.presentation.viewmodel.FtuOutcomesViewModelFactory
import lib.platform.app.media.presentation.MediaError
import lib.platform.app.media.presentation.MediaEvent
import lib.platform.app.media.presentation.MediaLoaded
import lib.platform.app.media.presentation.MediaLoading
import lib.platform.app.media.presentation.MediaViewModel
import lib.platform.app.media.presentation.MediaViewModelFactory

import com.google.android.gms.cast.framework.f_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obdavex.core.view.NoContentView
import com.obdavex.mva.R
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.common.extensions.getUserProfile
import com.obdavex.mva.common.extensions.tintIcons
import com.obdavex.mva.controller.util.TrackUtils
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity
import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity
import com.obdavex.mva.today.domain.model.FTUOutcomesModel
import com.obdavex.mva.ui.video_player.activity.VideoPlayerActivity

import java.net.UnknownHostException

import javax.inject.Inject

import retrofit2.HttpException

import lib.platform.common.utils.AppUtils
import lib.platform.analytics.tracking.AnalyticsManager
import lib.platform.login.core.LoginModule

class FTUOutcomesPurgatoryActivity : BaseActivity() {
  @Inject lateinit var ftuOutcomesViewModelFactory: FtuOutcomesViewModelFactory
  @Inject lateinit var mViewModelFactory: MediaViewModelFactory
  @Inject lateinit var mvAnalytics: AnalyticsManager
  @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig
  @Inject lateinit var loginModule: LoginModule

  private lateinit var binding: ActivityFtuOutcomesPurgatoryBinding

  private lateinit var ftuOutcomesViewModel: FtuOutcomesViewModel
  private lateinit var ftuOutcomesAdapter: FtuOutcomesAdapter
  private lateinit var mMediaViewModel: MediaViewModel
  /**
   * Set by a hero-card tap and cleared in showVideo, so the player opens once, whether the media
   * was already loaded or arrives after the tap.
   */
  private var shouldPlayVideo = false
  /**
   * Stays null until a MediaLoaded event; the hero-card tap checks it before calling showVideo.
   */
  private var media: ChannelsEntity.Media? = null
  /**
   * Set only when the media load fails with an HttpException or UnknownHostException; a later hero
   * tap then asks for the media again.
   */
  private var hasNetworkError = false

  /**
   * Click callback handed to the adapter; it receives the tapped card's view type and the value
   * bound to that card.
   */
  private val onViewTypeClicked:
      (
      FtuOutcomesAdapter.ViewType,
      Any
  ) -> Unit =
      { viewType, value ->
        when (viewType) {
          FtuOutcomesAdapter.ViewType.MASTER_CLASS_ITEM -> {
            val model = value as FTUOutcomesModel
            val masterclass = model.webinar
            val analytics = mvAnalytics.eventTracker
            // quest_id may be null when the webinar has no quest, and the map's value type allows
            // that.
            val attributes = hashMapOf<String, Any?>()
            attributes["ftu_type"] = "masterclass"
            attributes["journey"] = "ftu"
            attributes["masterclass_id"] = masterclass.id
            attributes["masterclass_name"] = masterclass.name
            attributes["quest_id"] = masterclass.quest?.id
            f_2.L(analytics, "ftu_purgatory_card_clicked", attributes, null, null, 12, null)

            val storyBlockSlug = model.webinar.quest?.slug
            // The slug counts only when it is non-null and not blank, so a slug of " " gives
            // false.
            val isStoryBlock = storyBlockSlug.isNullOrBlank().not()

            // The story-block page opens only when the remote flag is on and a slug is present;
            // otherwise the standard info page opens.
            if (firebaseRemoteConfig.getBoolean("flag_story_blok_sales_page") && isStoryBlock) {
              MasterClassInfoStoryBlockActivity.start(this, model)
            } else {
              MasterClassInfoActivity.start(this, model)
            }
          }
          FtuOutcomesAdapter.ViewType.MASTER_CLASS_HERO_ITEM -> {
            // The flag is set before the media check so that, if the media is still loading, the
            // media observer plays it when it arrives.
            shouldPlayVideo = true
            if (media != null) showVideo()
            // the media could not be fetched before, so try again
            if (hasNetworkError) mMediaViewModel.loadMedia(2677)
          }
        }
      }

  override fun onCreate(savedInstanceState: Bundle?) {
    AppUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.gunmetal))

    // Injection runs before the view models are created below, since they need the injected
    // factories.
    DaggerFtuOutcomesComponent.builder()
      .appComponent((applicationContext as MVApplication).appComponent)
      .build()
      .inject(this)

    super.onCreate(savedInstanceState)

    binding = ActivityFtuOutcomesPurgatoryBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // ViewModelProvider returns the same view model across configuration changes, so the loaded
    // outcomes survive a rotation.
    ftuOutcomesViewModel = ViewModelProvider(this, ftuOutcomesViewModelFactory)
        .get(FtuOutcomesViewModel::class.java)

    setSupportActionBar(binding.ftuOutcomesToolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
    binding.ftuOutcomesToolbar.tintIcons(this, R.color.hint_grey)
    supportActionBar?.run {
      title = getString(R.string.recommended_master_class)
    }
    binding.ftuOutcomesRecyclerView.layoutManager = LinearLayoutManager(this)

    ftuOutcomesAdapter = FtuOutcomesAdapter(onViewTypeClicked)

    binding.ftuOutcomesRecyclerView.adapter = ftuOutcomesAdapter

    // Pull-to-refresh reloads without the full-screen progress state; the swipe spinner is stopped
    // when a result or an error arrives.
    binding.ftuOutcomesSwipeRefresh.setOnRefreshListener {
      loadOutcomes(false)
    }

    ftuOutcomesViewModel.outcomes.observe(this, ftuObserver)

    loadOutcomes(showLoading = true)

    mMediaViewModel = ViewModelProvider(this, mViewModelFactory)
        .get(MediaViewModel::class.java)

    // The media load runs alongside the outcomes load; the observer attached next still gets the
    // latest event, because LiveData hands its current value to a new active observer.
    mMediaViewModel.loadMedia(2677)
    mMediaViewModel.mediaEvents.observe(this, mediaObserver)
  }

  /**
   * Only stops the swipe spinner; the callers set the visibility of the list and progress bar
   * themselves.
   */
  private fun hideProgressAndShowList() {
    if (binding.ftuOutcomesSwipeRefresh.isRefreshing) {
      binding.ftuOutcomesSwipeRefresh.isRefreshing = false
    }
  }

  /**
   * The Up arrow acts like Back, and every menu item is reported as handled.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        onBackPressed()
      }
    }
    return true
  }

  /**
   * Both observers are detached from their LiveData before the activity is torn down.
   */
  override fun onDestroy() {
    mMediaViewModel.mediaEvents
        .removeObserver(mediaObserver)
    ftuOutcomesViewModel.outcomes
        .removeObserver(ftuObserver)
    super.onDestroy()
  }

  /**
   * Null resources are ignored. Error and Empty both show the generic message, and NoInternet
   * shows the offline variant.
   */
  private val ftuObserver = Observer<Resource<List<FTUOutcomesModel>>?> { resource ->
    resource?.let { resrc ->
      val noContentMsg = NoContentView.NoContentType.TYPE_NO_CONTENT
      when (resrc) {
        is Resource.Success -> {
          hideProgressAndShowList()
          binding.ftuOutcomesProgressBar.visibility = View.GONE
          binding.ftuOutcomesRecyclerView.visibility = View.VISIBLE
          hideActions()
          // The adapter gets the user's name, or an empty string when there is no profile.
          ftuOutcomesAdapter.setItem(resrc.data as ArrayList<FTUOutcomesModel>, loginModule.getUserProfile()?.name ?: "")
        }
        is Resource.Loading -> {
          binding.ftuOutcomesRecyclerView.visibility = View.GONE
          binding.ftuOutcomesProgressBar.visibility = View.VISIBLE
          hideActions()
        }
        is Resource.Error -> {
          showNoContent(noContentMsg)
        }
        is Empty -> {
          showNoContent(noContentMsg)
        }
        is NoInternet -> {
          showNoContent(NoContentView.NoContentType.TYPE_NO_INTERNET)
        }
      }
    }
  }

  private fun hideActions() {
    binding.ftuOutcomesNoContentView.visibility = View.GONE
  }

  /**
   * Replaces the progress bar and list with the no-content view set up for the given type; its
   * action button leads back out of the screen.
   */
  private fun showNoContent(type: NoContentView.NoContentType) {
    hideProgressAndShowList()
    binding.apply {
      ftuOutcomesProgressBar.visibility = View.GONE
      ftuOutcomesRecyclerView.visibility = View.GONE
      ftuOutcomesNoContentView.visibility = View.VISIBLE
    }

    when (type) {
      NoContentView.NoContentType.TYPE_NO_INTERNET -> {
        binding.ftuOutcomesNoContentView.setupNoInternet(false)
      }
      NoContentView.NoContentType.TYPE_NO_CONTENT -> {
        binding.ftuOutcomesNoContentView.setTitleAndMessage(
            getString(R.string.opss), getString(R.string.something_went_wrong)
        )
        binding.ftuOutcomesNoContentView.setImage(R.drawable.ic_generic_error)
      }
    }

    binding.ftuOutcomesNoContentView.setType(type)

    // A new listener replaces the old one on each call.
    binding.ftuOutcomesNoContentView.setActionListener(object : NoContentView.ActionListener {
      override fun onAction() {
        onBackPressed()
      }
    })
  }

  /**
   * Reads the saved answers as a JSON list of strings. If the key is missing or the list is empty,
   * such as "[]", the default outcomes load; otherwise outcomes load for those answers.
   */
  internal fun loadOutcomes(showLoading: Boolean = true) {
    val savedAnswers = AppUtils.getString("ftuAnswers", null)

    val type = object : TypeToken<List<String>>() {}.type
    // Gson returns null for a null input string, which the null-or-empty check below handles.
    val answers: List<String>? = Gson().fromJson<List<String>>(savedAnswers, type)

    if (answers.isNullOrEmpty()) {
      ftuOutcomesViewModel.loadOutcomes(showLoading)
    } else {
      // showLoading does not reach this call, so this path runs without it.
      ftuOutcomesViewModel.loadOutcomesForAnswers(answers as ArrayList<String>)
    }
  }

  private val mediaObserver = Observer<MediaEvent> { mediaEvent ->
    when (mediaEvent) {
      is MediaLoading -> {
        // ignore
      }
      is MediaLoaded -> {
        media = mediaEvent.media
        // An empty string is passed when the media or its cover asset has no URL.
        ftuOutcomesAdapter.setCoverImageUrl(media?.coverAsset?.url ?: "")
        if (shouldPlayVideo) showVideo()
      }
      is MediaError -> {
        // Only these two error types turn on the retry; any other error leaves hasNetworkError
        // unchanged.
        if (mediaEvent.error is HttpException ||
            mediaEvent.error is UnknownHostException) {
          hasNetworkError = true
        }
      }
    }
  }

  private fun showVideo() {
    // Both callers reach here only once media has been set.
    val mediaAsset = media?.mediaAsset!!
    val track = TrackUtils.toTrack(mediaAsset)
    val intent = Intent(this, VideoPlayerActivity::class.java)
    intent.putExtra("track", track)
    // The player starts at position zero, is marked as playing and uses player type 1.
    intent.putExtra("arg track start time", 0)
    intent.putExtra("player_type", 1)
    intent.putExtra("is_video_playing", true)
    startActivity(intent)
    // Cleared so that later media events do not open the player again without a new tap.
    shouldPlayVideo = false
  }

}
