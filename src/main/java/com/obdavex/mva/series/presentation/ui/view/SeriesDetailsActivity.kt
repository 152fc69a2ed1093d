/*
 * Shows one channel's episodes as a list. It reads a channel id, image and title from the
 * launching intent and calls the view model's two load methods for that id. It then observes the
 * view model's channel resource, and each loading, error or success state switches between the
 * progress bar, the list and the no-content view. On success the channel's latest media are split
 * into a new-episodes section of up to six items and an all-episodes section holding the rest, and
 * both are handed to the adapter. The adapter reports clicks back through the listener methods,
 * which send analytics events and open series, media or category screens.
 */
package com.obdavex.mva.series.presentation.ui.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.common.Resource
import com.obdavex.mva.common.Status
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Channel
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Series
import com.obdavex.mva.programs.domain.model.ProgramsTab
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.databinding.ActivityChannelDetailsBinding as ActivitySeriesDetailsBinding
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter as ChannelsAdapter
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.ClickListener
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.Type as ChannelType
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModel
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory
import unnamed.AppContextHolder
import unnamed.HomeNavigator
import unnamed.SeriesScreenLauncher
import unnamed.SeriesTopicDetailsLauncher

// The channel details layout's views under the names this screen uses.
private val ActivitySeriesDetailsBinding.toolbar get() = channelDetailsToolbar
private val ActivitySeriesDetailsBinding.recyclerView get() = channelRecyclerView
private val ActivitySeriesDetailsBinding.errorView get() = channelDetailsNoContent
private val ActivitySeriesDetailsBinding.progressView get() = channelProgressBar

@AndroidEntryPoint
class SeriesDetailsActivity : Hilt_SeriesDetailsActivity(), ClickListener {

  /**
   * Zero means no channel was supplied, and onCreate then skips loading. A successful load
   * overwrites this with the loaded channel's id.
   */
  private var channelId: Long = 0
  private var channelImage: String? = null
  private var channelTitle: String? = null

  @Inject lateinit var viewModelFactory: SeriesDetailsViewModelFactory
  @Inject lateinit var mvAnalyticsHelper: MVAnalyticsHelper
  @Inject lateinit var loginModule: LoginModule

  private lateinit var viewModel: SeriesDetailsViewModel

  private lateinit var binding: ActivitySeriesDetailsBinding

  /**
   * Built when the activity is constructed, with this activity as its click listener, so it exists
   * before onCreate attaches it to the list.
   */
  private val adapter = ChannelsAdapter(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySeriesDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val extras = intent.extras
    if (extras != null) {
      // A missing id extra gives 0L, which suppresses loading. Missing image or title extras
      // become empty strings, and with no extras at all both stay null.
      channelId = extras.getLong(NOTIFICATION_CHANNEL_ID, 0L)
      channelImage = extras.getString(CHANNEL_IMAGE, "")
      channelTitle = extras.getString(CHANNEL_TITLE, "")
    }

    // The injected factory must already be set here. The provider keeps returning the same view
    // model while this activity's scope lives, including across configuration changes.
    viewModel =
      ViewModelProvider(this, viewModelFactory)
        .get(SeriesDetailsViewModel::class.java)

    setupToolBar()
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.adapter = adapter

    // With no id nothing is requested, so the views keep the visibility set in the layout.
    if (channelId != 0L) {
      loadData()
    }
  }

  private fun loadData() {
    loadChannel()
  }

  private fun loadChannel() {
    // Both requests are started before observing. The observer is tied to this activity's
    // lifecycle, and because onCreate is the only caller it is registered once.
    viewModel.getChannelFromDB(channelId)
    viewModel.getChannel(channelId)
    viewModel.getChannel().observe(this) { result ->
      handleChannelResult(result)
    }
  }

  private fun handleChannelResult(result: Resource<Channel?>) {
    when (result.status) {
      Status.LOADING -> {
        showLoading(true)
      }

      Status.ERROR -> {
        showLoading(false)
        noContentView()
        // Only a deep-link launch redirects on failure: home opens on the programs tab with the
        // recordings sub-tab selected. This screen is not finished here.
        if(intent.getBooleanExtra("FROM_DEEPLINK", false)){
          val bundle = Bundle()
          bundle.putSerializable("TAB", MVTopLevelRoute.Program)
          bundle.putString("SUB_TAB", ProgramsTab.RECORDINGS.tag)
          HomeNavigator.openHome(this@SeriesDetailsActivity, bundle)
        }
      }

      // Handled the same way as ERROR.
      Status.NETWORK_ERROR -> {
        showLoading(false)
        noContentView()
        if(intent.getBooleanExtra("FROM_DEEPLINK", false)){
          val bundle = Bundle()
          bundle.putSerializable("TAB", MVTopLevelRoute.Program)
          bundle.putString("SUB_TAB", ProgramsTab.RECORDINGS.tag)
          HomeNavigator.openHome(this@SeriesDetailsActivity, bundle)
        }
      }

      // The order matters: the channel fields and toolbar title are updated first, then the
      // sections are added, and finally populateData chooses between the list and the empty view
      // based on how many items the adapter now holds.
      Status.SUCCESS -> {
        updateChannelData(result.data)
        addChannels(result.data)
        showLoading(false)
        populateData()
      }

      else -> {}
    }
  }

  private fun noContentView() {
    showLoading(false)
    binding.recyclerView.visibility = View.GONE
    binding.errorView.visibility = View.VISIBLE

    // If the held app context is gone, -1 is used as the colour.
    val titleColor = AppContextHolder.contextRef?.get()?.let {
      ContextCompat.getColor(
        it,
        R.color.dim
      )
    } ?: -1
    binding.errorView.errorTitleTextColor = titleColor
    val descriptionColor = AppContextHolder.contextRef?.get()?.let {
      ContextCompat.getColor(
        it,
        R.color.dim
      )
    } ?: -1
    binding.errorView.errorDescriptionTextColor = descriptionColor
    // Three cases follow. Offline with items already listed, the error view stays up with type
    // 100. With no items at all, the "videos not available" message is shown. Online with items,
    // the list is shown again.
    if (!NetworkUtil.isNetworkConnected(this) && adapter.itemCount > 0) {
      // view type shown when offline while items are already listed
      binding.errorView.noContentViewType = 100
    } else if (adapter.itemCount == 0) {
      binding.errorView.errorTitleText = getString(R.string.videos_not_available_error_title)
      binding.errorView.errorDescriptionText = getString(R.string.videos_not_available_error_caption)
      binding.errorView.iconImageId = R.drawable.ic_play
    } else {
      binding.recyclerView.visibility = View.VISIBLE
      binding.errorView.visibility = View.GONE
    }
    // A retry calls only getChannel(id). Its result reaches the observer that loadChannel
    // registered.
    binding.errorView.onActionTextClickListener {
      retryChannelLoad()
    }
  }

  private fun retryChannelLoad() {
    viewModel.getChannel(channelId)
  }

  private fun updateChannelData(channelData: Channel?) {
    // A null channel resets the id to 0, so later retries and clicks use 0.
    channelId = channelData?.id ?: 0L
    channelTitle = channelData?.title
    channelImage = channelData?.coverAsset?.url
    setupToolBar()
  }

  private fun addChannels(channelData: Channel?) {
    // For example, with 10 media the new-episodes section gets items 0–5 and the all-episodes
    // section gets items 6–9. With 4 media, all 4 go to new episodes and no all-episodes section
    // is built. With exactly 6, all six go to new episodes and there is no all-episodes section
    // either.
    if (!channelData?.latestMedia.isNullOrEmpty()) {
      val newEpisodeList = if ((channelData?.latestMedia?.size ?: 0) < 6) {
        channelData?.latestMedia
      } else {
        channelData?.latestMedia?.subList(0, 6)
      }
      // A synthetic channel that only carries one section's title and media. It has room id 0,
      // empty assets and isFullData false.
      val newEpisodeChannel = Channel(
        roomId = 0,
        title = getString(R.string.new_episodes),
        latestMedia = newEpisodeList,
        community = channelData?.community,
        coverAsset = ImageAsset(),
        iconAsset = ImageAsset(),
        isFullData = false
      )

      adapter.updateNewEpisode(newEpisodeChannel)
    }
    // media after the first six, if any, form the all-episodes section
    if ((channelData?.latestMedia?.size ?: 0) > 6) {

      // The fallback upper bound of 6 yields an empty range if the list is missing.
      val allEpisodesList =
        channelData?.latestMedia?.subList(6, channelData?.latestMedia?.size ?: 6)
      val allEpisodesChannel = Channel(
        roomId = 0,
        title = getString(R.string.show_details_all_episodes),
        latestMedia = allEpisodesList,
        community = channelData?.community,
        coverAsset = ImageAsset(),
        iconAsset = ImageAsset(),
        published_media_count = channelData?.published_media_count ?: 0,
        isFullData = false
      )
      adapter.updateAllEpisode(allEpisodesChannel)
    }
  }

  private fun populateData() {
    // Called after the sections are added, so a success with no media still ends on the empty
    // view.
    if (adapter.itemCount == 0) {
      noContentView()
    } else {
      binding.errorView.visibility = View.GONE
      binding.recyclerView.visibility = View.VISIBLE
    }
  }

  /**
   * Hiding the progress bar does not restore the list or the error view; each caller sets those
   * itself.
   */
  private fun showLoading(isShow: Boolean) {
    if (isShow) {
      binding.progressView.visibility = View.VISIBLE
      binding.recyclerView.visibility = View.GONE
      binding.errorView.visibility = View.GONE
    } else {
      binding.progressView.visibility = View.GONE
    }
  }

  /**
   * Method to setup the toolbar
   */
  private fun setupToolBar() {
    // This runs again after each successful load so that the action bar shows the loaded title.
    setSupportActionBar(binding.toolbar)
    val actionBar = supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(true)
    actionBar?.setDisplayShowHomeEnabled(true)
    actionBar?.title = channelTitle
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val id = item.itemId
    // Up navigation acts as back. Every item returns true, so all selections count as handled
    // here.
    if (id == android.R.id.home) {
      onBackPressed()
    }
    return true
  }

  /**
   * Channel clicks and language filter changes are ignored on this screen.
   */
  override fun onChannelClicked(channel: Channel?) {
  }

  override fun onLanguageFilterChange(langCode: String, notify: Boolean) {
  }

  /**
   * Null series are ignored. The topic screen receives this screen's title, while the analytics
   * event uses the channel name passed in by the adapter.
   */
  override fun onSeriesClicked(series: Series?, channelId: Long, channelName: String) {
    if (series != null) {
      SeriesTopicDetailsLauncher
        .openSeriesTopicDetails(
          this,
          series.id,
          series.title ?: "",
          channelId,
          this.channelTitle ?: ""
        )
      trackSeriesOpened(series, channelId, channelName)
    }
  }

  override fun onMediaClicked(media: Media?, channelType: ChannelType) {
    if (media != null) {
      // The event is sent before the media screen opens. The subscriber field is sent as the
      // literal string "null".
      mvAnalyticsHelper.tracker
        .track(
          "channel_media_card_clicked",
          hashMapOf(
            "channel_id" to this.channelId,
            "channel_name" to (channelTitle ?: ""),
            "media_id" to media.id,
            "media_name" to (media.title ?: ""),
            "media_type" to (media.type ?: ""),
            "subscriber" to "null"
          )
        )
      SeriesScreenLauncher.startSeriesMediaConsumption(
        this@SeriesDetailsActivity,
        channelId,
        channelTitle ?: "",
        media.id,
        media.title ?: "",
        media.type ?: "",
        0L,
        ""
      )
    }
  }

  override fun onCategoryClicked(category: ChannelCategory, position: Int) {
    // Reuses the companion keys for the id and title, together with the clicked position.
    val bundle = Bundle().apply {
      putInt(CATEGORY_ID, category.id)
      putLong(NOTIFICATION_CHANNEL_ID, channelId)
      putInt("selected_category_position", position)
      putString(CHANNEL_TITLE, channelTitle ?: "")
    }
    SeriesScreenLauncher.launchSeriesCategories(this, bundle)
  }

  private fun trackSeriesOpened(serie: Series, channelId: Long, channelName: String) {
    mvAnalyticsHelper.tracker
      .track(
        "channel_series_opened",
        hashMapOf(
          "channel_id" to channelId,
          "channel_name" to channelName,
          "series_id" to serie.id,
          "series_name" to (serie.title ?: "")
        )
      )
  }

  /**
   * Keys for the intent extras read in onCreate and for the bundle sent to the categories screen.
   */
  companion object {
    internal const val NOTIFICATION_CHANNEL_ID = "NOTIFICATION_CHANNEL_ID"
    internal const val CHANNEL_IMAGE = "CHANNEL_IMAGE"
    internal const val CHANNEL_TITLE = "CHANNEL_TITLE"
    internal const val CATEGORY_ID = "CATEGORY_ID"
  }
}
