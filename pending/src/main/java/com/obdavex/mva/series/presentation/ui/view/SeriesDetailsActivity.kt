package com.obdavex.mva.series.presentation.ui.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Channel
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Series
import com.obdavex.mva.programs.domain.model.ProgramsTab
import com.obdavex.mva.series.mediaconsumption.presentation.view.SeriesMediaConsumptionActivity
import com.obdavex.mva.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivitySeriesDetailsBinding
import unnamed.AnalyticsHelper
import unnamed.AppContextHolder
import unnamed.ChannelStateHolder
import unnamed.ChannelType
import unnamed.ChannelsAdapter
import unnamed.ClickListener
import unnamed.EntryWrapper
import unnamed.ItemDiffCallback
import unnamed.SeriesDetailsViewModelFactory

@AndroidEntryPoint
class SeriesDetailsActivity : Hilt_SeriesDetailsActivity(), ClickListener {

  private var channelId: Long = 0
  private var channelImage: String? = null
  private var channelTitle: String? = null

  @Inject lateinit var viewModelFactory: SeriesDetailsViewModelFactory
  @Inject lateinit var mvAnalyticsHelper: AnalyticsHelper
  @Inject lateinit var loginModule: LoginModule

  private lateinit var viewModel: ChannelStateHolder

  private lateinit var binding: ActivitySeriesDetailsBinding

  /**
   * The list starts with a single description entry, so itemCount is 1 before any channel data
   * arrives.
   */
  private val adapter = ChannelsAdapter(ItemDiffCallback()).apply {
    clickListener = this@SeriesDetailsActivity

    items = listOf(
      EntryWrapper(
        ChannelType.DESCRIPTION,
        ChannelType.DESCRIPTION.key,
        R.string.channel_description_text
      )
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivitySeriesDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)

    val extras = intent.extras
    if (extras != null) {
      // Without extras, or without this key, channelId stays 0 and no load is started below.
      channelId = extras.getLong(NOTIFICATION_CHANNEL_ID, 0L)
      channelImage = extras.getString(CHANNEL_IMAGE, "")
      channelTitle = extras.getString(CHANNEL_TITLE, "")
    }

    viewModel =
      ViewModelProvider(this, viewModelFactory)
        .get(ChannelStateHolder::class.java)

    setupToolBar()
    binding.recyclerView.layoutManager = LinearLayoutManager(this)
    binding.recyclerView.adapter = adapter

    // Zero means no channel was passed, so only the preset description entry is shown.
    if (channelId != 0L) {
      loadData()
    }
  }

  private fun loadData() {
    loadChannel()
  }

  private fun loadChannel() {
    viewModel.initChannel(channelId)
    // The load runs on the view model's IO dispatcher with its exceptionHandler, so a failing load
    // is routed there rather than thrown on the main thread.
    viewModel.viewModelScope.launch(viewModel.ioDispatcher + viewModel.exceptionHandler) {
      viewModel.loadChannel(channelId)
    }
    // The observer is tied to this activity's lifecycle and is registered once per loadChannel
    // call; retries reuse it.
    viewModel.channelResult.observe(this) { result ->
      handleChannelResult(result)
    }
  }

  private fun handleChannelResult(result: MVResult<*>) {
    when (result) {
      is MVResult.Loading -> {
        showLoading(true)
      }

      is MVResult.Error.GenericError -> {
        showLoading(false)
        noContentView()
        // When opened from a deep link, a failed load sends the user to the Programs tab with the
        // recordings sub-tab selected.
        if(intent.getBooleanExtra("FROM_DEEPLINK", false)){
          val bundle = Bundle()
          bundle.putSerializable("TAB", MVTopLevelRoute.Program)
          bundle.putString("SUB_TAB", ProgramsTab.RECORDINGS.tag)
          HomeActivity.openHome(this@SeriesDetailsActivity, bundle)
        }
      }

      is MVResult.Error.NetworkError -> {
        showLoading(false)
        noContentView()
        if(intent.getBooleanExtra("FROM_DEEPLINK", false)){
          val bundle = Bundle()
          bundle.putSerializable("TAB", MVTopLevelRoute.Program)
          bundle.putString("SUB_TAB", ProgramsTab.RECORDINGS.tag)
          HomeActivity.openHome(this@SeriesDetailsActivity, bundle)
        }
      }

      is MVResult.Success -> {
        // Data may be null; both calls below accept a null channel.
        updateChannelData(result.data as Channel?)
        addChannels(result.data as Channel?)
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

    // If no app context is available the colour falls back to -1, which as an ARGB int is opaque
    // white.
    val titleColor = AppContextHolder.contextRef?.get()?.let {
      ContextCompat.getColor(
        it,
        R.color.dim
      )
    } ?: -1
    binding.errorView.setErrorTitleTextColor(titleColor)
    val descriptionColor = AppContextHolder.contextRef?.get()?.let {
      ContextCompat.getColor(
        it,
        R.color.dim
      )
    } ?: -1
    binding.errorView.setErrorDescriptionTextColor(descriptionColor)
    // Order matters. Offline with items already listed uses view type 100. An empty list shows the
    // "videos not available" texts. Otherwise the list is shown again and the error view hidden.
    if (!NetworkUtil.isNetworkConnected(this) && adapter.itemCount > 0) {
      // view type shown when offline while items are already listed
      binding.errorView.setNoContentViewType(100)
    } else if (adapter.itemCount == 0) {
      binding.errorView.setErrorTitleText(getString(R.string.videos_not_available_error_title))
      binding.errorView.setErrorDescriptionText(getString(R.string.videos_not_available_error_caption))
      binding.errorView.setIconImageId(R.drawable.ic_play)
    } else {
      binding.recyclerView.visibility = View.VISIBLE
      binding.errorView.visibility = View.GONE
    }
    // Retry only restarts the load; results arrive through the observer registered in loadChannel.
    binding.errorView.setActionClickListener {
      retryChannelLoad()
    }
  }

  private fun retryChannelLoad() {
    viewModel.viewModelScope.launch(viewModel.ioDispatcher + viewModel.exceptionHandler) {
      viewModel.loadChannel(channelId)
    }
  }

  private fun updateChannelData(channelData: Channel?) {
    // A null channel resets channelId to 0, and later retries and clicks then use 0.
    channelId = channelData?.id ?: 0L
    channelTitle = channelData?.title
    channelImage = channelData?.coverAsset?.url
    // Rebuilds the toolbar so the title shows the loaded channel's title instead of the one from
    // the extras.
    setupToolBar()
  }

  private fun addChannels(channelData: Channel?) {
    if (!channelData?.latestMedia.isNullOrEmpty()) {
      // The first six media form "new episodes". For example, 4 items are all used, while 15 items
      // give items 0 to 5.
      val newEpisodeList = if ((channelData?.latestMedia?.size ?: 0) < 6) {
        channelData?.latestMedia
      } else {
        channelData?.latestMedia?.subList(0, 6)
      }
      val newEpisodeChannel = Channel(
        title = getString(R.string.new_episodes),
        latestMedia = newEpisodeList,
        community = channelData?.community,
        coverAsset = ImageAsset(),
        recommendedAsset = ImageAsset()
      )

      val newEpisodesItem =
        EntryWrapper(ChannelType.NEW_EPISODES, ChannelType.NEW_EPISODES.key, newEpisodeChannel)
      val divider1 = EntryWrapper(ChannelType.DIVIDER1, ChannelType.DIVIDER1.key, null)
      adapter.updateItems(listOf(divider1, newEpisodesItem), true)
    }
    // a missing media list compares as equal and still adds the section
    if ((channelData?.latestMedia?.size?.compareTo(12) ?: 0) >= 0) {

      val allEpisodesList =
        channelData?.latestMedia?.subList(6, channelData?.latestMedia?.size ?: 6)
      val allEpisodesChannel = Channel(
        title = getString(R.string.show_details_all_episodes),
        latestMedia = allEpisodesList,
        community = channelData?.community,
        coverAsset = ImageAsset(),
        recommendedAsset = ImageAsset(),
        published_media_count = channelData?.published_media_count ?: 0
      )
      val allEpisodesItem =
        EntryWrapper(
          ChannelType.ALL_EPISODES,
          ChannelType.ALL_EPISODES.key,
          allEpisodesChannel
        )
      val divider2 = EntryWrapper(ChannelType.DIVIDER2, ChannelType.DIVIDER2.key, null)
      adapter.updateItems(listOf(divider2, allEpisodesItem), true)
    }
  }

  private fun populateData() {
    if (adapter.itemCount == 0) {
      noContentView()
    } else {
      binding.errorView.visibility = View.GONE
      binding.recyclerView.visibility = View.VISIBLE
    }
  }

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
    setSupportActionBar(binding.toolbar)
    val actionBar = supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(true)
    actionBar?.setDisplayShowHomeEnabled(true)
    actionBar?.title = channelTitle
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val id = item.itemId
    if (id == android.R.id.home) {
      onBackPressed()
    }
    // Every menu item is reported as handled, not only home.
    return true
  }

  fun onChannelClicked(channel: Channel?) {
  }

  override fun onSeriesClicked(series: Series?, channelId: Long, channelName: String) {
    if (series != null) {
      SeriesTopicDetailsActivity
        .openSeriesTopicDetails(
          this,
          series.id,
          series.title ?: "",
          channelId,
          this.channelTitle ?: ""
        )
      // Tracking uses the channelName passed by the adapter, while the opened screen gets this
      // activity's channelTitle.
      trackSeriesOpened(series, channelId, channelName)
    }
  }

  override fun onMediaClicked(media: Media?, channelType: ChannelType) {
    if (media != null) {
      // Tracking happens before the media screen is started, and only for a non-null media.
      mvAnalyticsHelper.getStore()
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
      SeriesMediaConsumptionActivity.start(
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
    val bundle = Bundle().apply {
      putInt(CATEGORY_ID, category.id)
      putLong(NOTIFICATION_CHANNEL_ID, channelId)
      putInt("selected_category_position", position)
      putString(CHANNEL_TITLE, channelTitle ?: "")
    }
    SeriesCategoriesActivity.launch(this, bundle)
  }

  private fun trackSeriesOpened(serie: Series, channelId: Long, channelName: String) {
    mvAnalyticsHelper.getStore()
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

  companion object {
    internal const val NOTIFICATION_CHANNEL_ID = "NOTIFICATION_CHANNEL_ID"
    internal const val CHANNEL_IMAGE = "CHANNEL_IMAGE"
    internal const val CHANNEL_TITLE = "CHANNEL_TITLE"
    internal const val CATEGORY_ID = "CATEGORY_ID"
  }
}
