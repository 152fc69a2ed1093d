/*
 * Shows one channel's content: a horizontal row of its latest episodes, a second row once there
 * are more than six, a list of its series and a two-column categories grid. onCreate reads the
 * channel id from the intent, builds the four adapters and then asks SeriesViewModel2 to load that
 * channel. Each result from loadingResult moves the screen between loading, content and empty
 * views. On success, the loaded channel fills the adapters. Clicks on series, media or categories
 * open other screens through the launcher objects, and most of them also send an analytics event.
 */
package com.obdavex.mva.series.presentation.ui.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivitySeriesTopicBinding
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl
import unnamed.SeriesScreenLauncher
import unnamed.SeriesTopicDetailsLauncher
import com.obdavex.mva.series.presentation.ui.adapter.MediaUniversalAdapter as ChannelMediaAdapter
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.Type as ChannelType
import com.obdavex.mva.series.presentation.ui.adapter.UniversalSeriesAdapter.ClickListener
import com.obdavex.mva.series.presentation.ui.adapter.SeriesTopicAdapter
import com.obdavex.mva.series.presentation.ui.adapter.CategoriesAdapter
import com.obdavex.mva.series.presentation.ui.adapter.SeriesTopicAdapter.ChannelSeriesClickListener as SeriesTopicListener
import unnamed.SeriesViewModel2

@AndroidEntryPoint
class SeriesTopicActivity : Hilt_SeriesTopicActivity(), SeriesTopicListener, ClickListener {
  lateinit var binding: ActivitySeriesTopicBinding
  private val topicViewModel: SeriesViewModel2 by viewModels()
  /**
   * Stays 0 when the intent has no id extra; this value is used for loading, retrying, analytics
   * and every launch.
   */
  private var channelId: Long = 0L
  /**
   * Starts as the intent's title, then is replaced by the loaded channel's title, so clicks after
   * a successful load report the loaded name.
   */
  private var channelName: String = ""
  /**
   * Null until the first successful load; navigateToChannelCategory then falls back to -1 and an
   * empty title.
   */
  private var channel: ChannelsEntity.Channel? = null
  private lateinit var seriesTopicAdapter: SeriesTopicAdapter
  private lateinit var categoriesAdapter: CategoriesAdapter

  @Inject
  lateinit var loginModule: LoginModule
  private lateinit var allEpisodeAdapter: ChannelMediaAdapter
  private lateinit var newEpisodesAdapter: ChannelMediaAdapter
  @Inject lateinit var mvAnalyticsHelper: AnalyticsHelper

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySeriesTopicBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setToolbar()

    channelId = intent.getLongExtra("SERIES_TOPIC_CHANNEL_ID", 0L)
    channelName = intent.getStringExtra("SERIES_TOPIC_CHANNEL_TITLE") ?: ""

    // Both episode adapters start with an empty Channel and only get real data through
    // updateChannel in setChannelData.
    allEpisodeAdapter = ChannelMediaAdapter(ChannelsEntity.Channel(), this, ChannelType.ALL_EPISODES)
    newEpisodesAdapter = ChannelMediaAdapter(ChannelsEntity.Channel(), this, ChannelType.NEW_EPISODES)
    seriesTopicAdapter = SeriesTopicAdapter(this, this)
    categoriesAdapter = CategoriesAdapter(this)

    // Sections stay hidden until setChannelData decides from the loaded data which ones to show.
    binding.content.allEpisodesSection.isVisible = false
    binding.content.allEpisodesTitle.text = getString(R.string.lblAllEpisodes)
    binding.content.allEpisodesRecycler.adapter = allEpisodeAdapter
    binding.content.allEpisodesRecycler.layoutManager =
      LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    allEpisodeAdapter.notifyDataSetChanged()

    binding.content.newEpisodesSection.isVisible = false
    binding.content.newEpisodesTitle.text = getString(R.string.latest_episodes)
    binding.content.newEpisodesRecycler.adapter = newEpisodesAdapter
    binding.content.newEpisodesRecycler.layoutManager =
      LinearLayoutManager(
        this,
        RecyclerView.HORIZONTAL,
        false
      )
    newEpisodesAdapter.notifyDataSetChanged()

    binding.content.seriesRecycler.adapter = seriesTopicAdapter
    binding.content.seriesRecycler.layoutManager = LinearLayoutManager(this)
    seriesTopicAdapter.notifyDataSetChanged()

    binding.content.categoriesRecycler.adapter = categoriesAdapter
    binding.content.categoriesRecycler.layoutManager = GridLayoutManager(this, 2)
    categoriesAdapter.notifyDataSetChanged()

    // Runs only after every adapter is assigned, because handleTopicResult reaches them through
    // setChannelData.
    observeData()
    // Nothing in this class makes the categories header visible again.
    binding.content.categoriesHeader.isVisible = false
    binding.content.viewAllButton.setOnClickListener(::onCategoryButtonClicked)
  }

  private fun onCategoryButtonClicked(view: View) {
    navigateToChannelCategory()
  }

  private fun setToolbar() {
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  private fun observeData() {
    topicViewModel.loadingResult.observe(this) { handleTopicResult(it) }
    topicViewModel.loadSeries(channelId)
  }

  /**
   * Maps each load state to a view state. GenericError shows empty type 101 and NetworkError shows
   * type 100. Any other result leaves the views as they are.
   */
  private fun handleTopicResult(result: MVResult<*>): Unit {
    return when (result) {
      is MVResult.Loading -> setLoadingMode()
      is MVResult.Success<*> -> {
        resetLoadingMode()
        setChannelData(result.data as ChannelsEntity.Channel)
      }

      is MVResult.Error.GenericError -> showEmptyScreen(101)
      is MVResult.Error.NetworkError -> showEmptyScreen(100)
      else -> Unit
    }
  }

  /**
   * setLoadingMode, resetLoadingMode and showEmptyScreen each leave exactly one of content, empty
   * view and loading view visible.
   */
  private fun setLoadingMode() {
    binding.content.contentRoot.isVisible = false
    binding.emptyView.isVisible = false
    binding.loadingView.isVisible = true
  }

  private fun resetLoadingMode() {
    binding.content.contentRoot.isVisible = true
    binding.emptyView.isVisible = false
    binding.loadingView.isVisible = false
  }

  /**
   * With 8 latest media, both episode rows and the view-all button appear. With 4, only the
   * all-episodes row appears. With null or empty media, both rows are hidden. The series section
   * follows the same rule for non-empty series.
   */
  private fun setChannelData(channel: ChannelsEntity.Channel) {
    this.channel = channel
    channelName = channel.title ?: ""
    supportActionBar?.title = channelName

    if (!channel.latestMedia.isNullOrEmpty()) {
      binding.content.allEpisodesSection.isVisible = true
      allEpisodeAdapter.updateChannel(channel, true, true)
      allEpisodeAdapter.notifyDataSetChanged()
      if ((channel.latestMedia?.size ?: 0) > 6) {
        with(binding.content.viewAllButton) {
          isVisible = true
          // The button label is the R.string.topic format filled with the channel's
          // published_media_count, not the size of the list.
          text = getString(R.string.topic, channel.published_media_count)
        }
        binding.content.newEpisodesViewAllContainer.isVisible = true
        binding.content.newEpisodesSection.isVisible = true
        channel.latestMedia = channel.latestMedia?.let { ArrayList(it) }
        newEpisodesAdapter.updateChannel(channel, true, false)
        newEpisodesAdapter.notifyDataSetChanged()
      }
    } else {
      binding.content.allEpisodesSection.isVisible = false
      binding.content.newEpisodesSection.isVisible = false
    }

    if (!channel.series.isNullOrEmpty()) {
      binding.content.seriesSection.isVisible = true
      // Cannot be null here, since the check above excluded null.
      seriesTopicAdapter.series = channel.series!!
      seriesTopicAdapter.notifyDataSetChanged()
    } else {
      binding.content.seriesSection.isVisible = false
    }
  }


  /**
   * The retry action is registered again on every call, so the latest listener is the one that
   * runs.
   */
  fun showEmptyScreen(type: Int) {
    binding.content.contentRoot.isVisible = false
    binding.loadingView.isVisible = false
    binding.emptyView.isVisible = true
    binding.emptyView.noContentViewType = type
    binding.emptyView.onActionTextClickListener { retryChannelLoad() }
  }

  /**
   * Retries only when the network is connected; otherwise the tap does nothing. A new result comes
   * back through the same loadingResult observer.
   */
  private fun retryChannelLoad() {
    if (NetworkUtil.isNetworkConnected(this)) {
      topicViewModel.loadSeries(channelId)
    }
  }

  /**
   * Called by SeriesTopicAdapter. It uses the activity's own channelId and channelName.
   */
  override fun channelSeriesClicked(series: ChannelsEntity.Series) {
    SeriesTopicDetailsLauncher.openSeriesTopicDetails(this, series.id, series.title ?: "", channelId, channelName)
    trackSeriesOpened(series)
  }

  /**
   * The launch uses the channel id and name passed in, while trackSeriesOpened logs the activity's
   * fields. A null series is ignored.
   */
  override fun onSeriesClicked(
    series: ChannelsEntity.Series?,
    channelId: Long,
    channelName: String
  ) {
    if (series != null) {
      SeriesTopicDetailsLauncher.openSeriesTopicDetails(this, series.id, series.title ?: "", channelId, channelName)
      trackSeriesOpened(series)
    }
  }

  /**
   * Logs the activity's current channelId and channelName, so it depends on setChannelData having
   * replaced the name.
   */
  private fun trackSeriesOpened(series: ChannelsEntity.Series) {
    val properties = HashMap<String, Any>().apply {
      put("channel_id", channelId)
      put("channel_name", channelName)
      put("series_id", series.id)
      put("series_name", series.title ?: "")
    }
    (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().trackEvent("channel_series_opened", properties)
  }

  /**
   * Opens the same consumption screen as onMediaClicked but sends no analytics event. It passes 0L
   * and an empty string as the last two arguments.
   */
  fun channelClicked(media: ChannelsEntity.Media) {
    SeriesScreenLauncher.startSeriesMediaConsumption(
      this,
      channelId,
      channelName,
      media.id,
      media.title ?: "",
      media.type ?: "",
      0L,
      "",
    )
  }

  /**
   * Logs the click and then launches playback. channelType is not used, and "subscriber" is always
   * the literal string "null".
   */
  override fun onMediaClicked(media: ChannelsEntity.Media?, channelType: ChannelType) {
    if (media != null) {
      val properties = HashMap<String, Any>().apply {
        put("channel_id", channelId)
        put("channel_name", channelName)
        put("media_id", media.id)
        put("media_name", media.title ?: "")
        put("media_type", media.type ?: "")
        put("subscriber", "null")
      }
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().trackEvent("channel_media_card_clicked", properties)
      SeriesScreenLauncher.startSeriesMediaConsumption(
        this,
        channelId,
        channelName,
        media.id,
        media.title ?: "",
        media.type ?: "",
        0L,
        "",
      )
    }
  }

  override fun onChannelClicked(channel: ChannelsEntity.Channel?) {
    // DO NOTHING
  }

  /**
   * Position -1 marks that no category is preselected. The id and title come from the loaded
   * channel, or -1 and empty before a load.
   */
  private fun navigateToChannelCategory() {
    val bundle = bundleOf("selected_category_position" to -1)
        .apply {
          putLong("NOTIFICATION_CHANNEL_ID", channel?.id ?: -1L)
          putString("CHANNEL_TITLE", channel?.title ?: "")
        }
    SeriesScreenLauncher.launchSeriesCategories(this, bundle)
  }

  /**
   * Unlike the view-all path, this one sends the tapped category's id and grid position, together
   * with the intent's channel id.
   */
  override fun onCategoryClicked(category: ChannelCategory, position: Int) {
    val bundle = Bundle()
    bundle.apply {
      putInt("CATEGORY_ID", category.id)
      putLong("NOTIFICATION_CHANNEL_ID", channelId)
      putInt("selected_category_position", position)
      putString("CHANNEL_TITLE", channelName)
    }
    SeriesScreenLauncher.launchSeriesCategories(this, bundle)
  }

  /**
   * Only the home button triggers back navigation, yet true is returned for every item, so no item
   * is passed on.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> onBackPressed()
    }
    return true
  }

  /**
   * Delegates to the getUserLevel extension on the injected LoginModule.
   */
  fun getUserLevel(): Int = this.loginModule.getUserLevel()

  /**
   * Language filter changes are ignored on this screen.
   */
  override fun onLanguageFilterChange(langCode: String, notify: Boolean) = Unit

  companion object
}
