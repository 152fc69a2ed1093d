/*
 * Abstract activity that shows one media item of a series as a list of lessons, with a player in a
 * header above the list. onCreate reads the launch extras and creates both view models and the
 * adapter. It then observes channelMedia, whose results stateObserver routes to the loading, empty
 * or list view. List clicks are dispatched by item type to start playback, open files, follow the
 * call-to-action link or open a community. Playback runs in a SeriesMvPlayerVideoFragment found by
 * the "VideoFragment" tag, and its position is saved on pause and on destroy. Subclasses supply
 * inject(), onPageLoaded() and playMedia().
 */
package com.obdavex.mva.series.media_consumption.presentation.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.analytics.segment.extensions.getEmptyHashMap
import com.obdavex.core.util.NetworkUtil
import com.obdavex.core.util.ViewUtil
import com.obdavex.module_videoplayer.model.Track
import com.obdavex.module_videoplayer.mvplayer.MVPlayerState
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import com.obdavex.mva.R
import com.obdavex.mva.analytics.extensions.emptyIfNull
import com.obdavex.mva.common.extensions.exhaustive
import com.obdavex.mva.common.extensions.getMediaGroupFromMediaContentType
import com.obdavex.mva.common.extensions.inTransaction
import com.obdavex.mva.common.extensions.isAvailable
import com.obdavex.mva.common.extensions.showMembershipPurchaseFlow
import com.obdavex.mva.common.mvplayer.SeriesMvPlayerVideoFragment
import com.obdavex.mva.community.presentation.CommunityPopupActivity
import com.obdavex.mva.controller.util.MVAGeneralUtil
import com.obdavex.mva.core.base.BaseActivityWithNetworkStatus
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.common.home.HomeTab
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.setStatusBarFromThemeMode
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.preferences.PreferenceHelper
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.MediaContent
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.databinding.ActivityCourseConsumptionBinding
import com.obdavex.mva.series.media_consumption.controller.VideoCallbacks
import com.obdavex.mva.series.media_consumption.presentation.adapter.MediaConsumptionAdapter
import com.obdavex.mva.series.media_consumption.presentation.adapter.MediaConsumptionViewHolders
import com.obdavex.mva.series.media_consumption.presentation.viewmodel.SeriesMediaViewModel
import com.obdavex.mva.series.media_consumption.presentation.viewmodel.SeriesMediaViewModelFactory
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModel
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory
import com.obdavex.mva.ui.base.AppBaseAdapter
import com.obdavex.mva.ui.home.HomeActivity
import com.obdavex.mva.ui.video_player.TrackingDelegate
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils
import javax.inject.Inject
import org.json.JSONObject

/**
 * Acts as its own list click handler, player callback receiver and tracking delegate, so the
 * adapter and the player fragment report back here.
 */
abstract class MediaConsumptionActivity : BaseActivityWithNetworkStatus(), AppBaseAdapter.ViewHolderClicks,
  VideoCallbacks, TrackingDelegate {

  private lateinit var seriesDetailViewModel: SeriesDetailsViewModel

  @Inject lateinit var seriesDetailViewModelFactory: SeriesDetailsViewModelFactory

  @Inject lateinit var seriesViewModelFactory: SeriesMediaViewModelFactory
  @Inject lateinit var mvAnalyticsHelper: MVAnalyticsHelper
  @Inject lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

  /**
   * Ids stay 0 until onCreate reads them from the extras. Both ids are used as keys when saving
   * and reading playback positions.
   */
  var channelId: Long = 0L
  protected var mediaId: Long = 0L
  var channelName: String = ""
  private var author: Author? = null
  private var mediaTitle: String = ""
  private var mediaType: String = ""
  private var seriesId: Long = 0L
  private var seriesName: String = ""
  private var fromNotification: Boolean = false
  /**
   * Asset id of the lesson to resume. It comes from the extras in the notification path, and is
   * overwritten when a lesson matching currentPlayingMedia is found.
   */
  private var playbackTrackId: Long = 0L
  /**
   * Set from the MV_MEDIA extra. When it is non-null, playNewMedia always asks for an audio-only
   * player, and a successful load tries to resume the matching lesson.
   */
  private var currentPlayingMedia: MVMedia? = null
  /**
   * Adapter position of the lesson being played. getCurrentPlayedVideoItem uses it to find the row
   * whose play/pause button is updated.
   */
  private var currentVideoPosition = 0
  /**
   * Starts as an empty MediaContent so that asset id comparisons and saveCurrentVideoPosition have
   * something to read before any lesson is picked.
   */
  private var currentMediaContent = MediaContent()
  var media: Media = Media()
  /**
   * Guards pageLoadedSuccessfully, so onPageLoaded runs once per activity instance even though
   * loads can repeat.
   */
  private var dataSuccessfullyLoaded = false
  /**
   * Chooses where resume positions come from, see getCurrentVideoProgress. It is read from
   * Firebase Remote Config in onCreate.
   */
  private var showAssetProgressFromPlatform = false
  /**
   * Records the current header kind ("audio" or "video") as set by changeHeaderHeight.
   */
  private var mediaView = "video"

  companion object {
    const val PLAYBACK_ERROR = "playback error"
  }

  lateinit var binding: ActivityCourseConsumptionBinding

  /**
   *
   * The view model class to get series media level details.
   *
   */
  lateinit var viewModel: SeriesMediaViewModel

  /**
   *
   * The view model observer to get series media level data.
   *
   */
  private val stateObserver: Observer<MVResult<Media>> = Observer { result ->
    if (result != null) {
      // Null results are ignored. Network errors, generic errors and Empty all end in the same
      // empty state.
      when (result) {
        is MVResult.Loading -> showLoadingState()
        is MVResult.Success -> loadDataAfterSuccess(result.data)
        is MVResult.Error.NetworkError, is MVResult.Error.GenericError, is MVResult.Empty -> showEmptyState()
      }.exhaustive
    }
  }

  /**
   *
   * The RecyclerView Adapter to show series media details.
   *
   */
  lateinit var adapter: MediaConsumptionAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // inject
    inject()

    binding = ActivityCourseConsumptionBinding.inflate(layoutInflater)
    setContentView(binding.root)
    ViewUtil.setFullScreenActivity(this)
    binding.courseConsumptionSwipeRefresh.fitsSystemWindows = false

    // The flag is read once per creation, so a remote change only takes effect the next time the
    // activity is created.
    showAssetProgressFromPlatform = firebaseRemoteConfig.getBoolean("flag_enable_continue_watching")

    viewModel = ViewModelProvider(this, seriesViewModelFactory).get(SeriesMediaViewModel::class
        .java)
    seriesDetailViewModel = ViewModelProvider(this, seriesDetailViewModelFactory).get(
        SeriesDetailsViewModel::class.java
    )

    val intentExtras = intent.extras
    // The adapter, the observers and the refresh listener are all set up inside this block, so
    // they are only created when the launching intent carries extras.
    intentExtras?.let {
      fromNotification = it.getBoolean("fromNotification", false)
      // A normal launch passes the ids and display names as separate extras. A notification launch
      // passes only the track id and a JSON string holding the channel and media ids.
      if (!fromNotification) {
        channelName = it.getString("CHANNEL_TITLE", "")
        seriesId = it.getLong("SERIES_ID", 0L)
        seriesName = it.getString("SERIES_NAME", "")
        mediaTitle = it.getString("media title", "")
        mediaType = it.getString("media type", "")

        channelId = it.getLong("NOTIFICATION_CHANNEL_ID", 0L)
        mediaId = it.getLong("MEDIA_ID", 0L)
      } else {
        playbackTrackId = it.getLong("playback track id", 0L)
        // JSONObject.getLong throws if a key is absent or not numeric.
        val mediaJson = JSONObject(it.getString("MEDIA_JSON", ""))
        channelId = mediaJson.getLong("NOTIFICATION_CHANNEL_ID")
        mediaId = mediaJson.getLong("MEDIA_ID")
      }
      if (it.containsKey("MV_MEDIA")) {
        currentPlayingMedia = it.getParcelable("MV_MEDIA")
      }

      // The adapter must exist before loadChannel, because the channel observer calls
      // adapter.setCommunity.
      adapter = MediaConsumptionAdapter(this, this, showSubscribedContent())
      binding.listCourseConsumption.adapter = adapter

      loadChannel()

      // The observer is attached before the first load so that it sees the load's results.
      viewModel.channelMedia.observe(this, stateObserver)
      loadMediaDetails(true)

      // A pull-to-refresh reloads only while the start button is still shown. Once playback has
      // begun, the spinner is just stopped. When offline, nothing here stops it.
      binding.courseConsumptionSwipeRefresh.setOnRefreshListener {
        if (NetworkUtil.isNetworkConnected(this)) {
          if (adapter.showStartButton) {
            loadMediaDetails(false)
          } else {
            binding.courseConsumptionSwipeRefresh.isRefreshing = false
          }
        }
      }
    }
  }

  override fun onDestroy() {
    // The row is reset and the position saved before the observer is removed and super.onDestroy
    // runs. The position is only saved when a player fragment exists.
    getCurrentPlayedVideoItem()?.updatePlayPauseButton(false)
    getSeriesVideoFragment()?.let { saveCurrentVideoPosition() }
    viewModel.channelMedia.removeObserver(stateObserver)
    super.onDestroy()
  }

  override fun onBackPressed() {
    // Redirect back to home screen if we have opened it from notification
    if (fromNotification) {
      val bundle = Bundle()
      val title = media.channel?.title ?: ""
      // A channel titled "FTU" opens the home screen on the TODAY tab; any other title, or no
      // channel, opens EVENTS. super.onBackPressed still runs afterwards in both cases.
      if (title == "FTU") {
        bundle.putSerializable("TAB", HomeTab.TODAY)
      } else {
        bundle.putSerializable("TAB", HomeTab.EVENTS)
      }
      HomeActivity.startActivity(this, bundle)
    }
    super.onBackPressed()
  }

  override fun onItemClicked(position: Int, view: View, itemType: Int, data: Any) {
    // The item type chooses the action. Three types play a lesson, one opens a file, one starts
    // the first episode, one follows the call-to-action link, one opens a community and one closes
    // the screen. Any other type is ignored.
    when (itemType) {
      95 -> {
        val mediaContent = data as MediaContent
        onMediaItemClicked(position, mediaContent)
      }
      127 -> {
        val mediaContent = data as MediaContent
        onMediaItemClicked(position, mediaContent)
      }
      143 -> {
        val mediaContent = data as MediaContent
        onMediaItemClicked(position, mediaContent)
      }
      111 -> {
        onFileItemClicked(data as MediaContent)
      }
      79 -> {
        // The clicked position is stored before onStartEpisodeClicked, so the start row is the one
        // whose button later reflects playback.
        currentVideoPosition = position
        onStartEpisodeClicked()
      }
      287 -> {
        onCtaButtonClicked()
      }
      303 -> {
        onCommunityButtonClicked(data as Community)
      }
      271 -> finish()
    }
  }

  /**
   * Called once, after the first successful data load.
   */
  abstract fun onPageLoaded()

  /**
   * This method is for the MVPlayer View
   */
  private fun createMVPlayer(
    track: Track,
    startTime: Int,
    isAudio: Boolean = false
  ) {

    // Failures while mapping the track or adding the fragment are logged and swallowed, and no
    // player appears.
    try {
      val item = MVAGeneralUtil.mapToMVMedia(
          track, track.trackId.toString(),
          startTime
      )

      val seriesMvPlayerVideoFragment = SeriesMvPlayerVideoFragment.newInstance(
          media = item,
          getAudioOnlyContent = isAudio
      )

      // The player fragment is added into the header container under the tag that
      // getSeriesVideoFragment looks up. The two strings must stay equal.
      supportFragmentManager.inTransaction {
        add(R.id.course_consumption_view_header, seriesMvPlayerVideoFragment, "VideoFragment")
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
      CrashLogger.logAndPrintException(ex)
    }
  }

  private fun getCurrentPlayedVideoItem(): MediaConsumptionViewHolders.MediaItemViewHolder? {
    val viewHolder = binding.listCourseConsumption.findViewHolderForAdapterPosition(
        currentVideoPosition
    )
    // Returns null when the row at currentVideoPosition is off screen or is not a media row.
    return viewHolder as? MediaConsumptionViewHolders.MediaItemViewHolder
  }

  private fun saveCurrentVideoPosition() {
    val assetId = currentMediaContent.contentAsset.id
    // Falls back to position 0 when no player fragment is attached.
    val mediaPosition = getSeriesVideoFragment()?.getMediaPosition() ?: 0L
    viewModel.markMediaAsLastPlayed(channelId, mediaId, assetId, mediaPosition)
  }

  private fun getCurrentVideoProgress(
    mediaContent: MediaContent,
    showAssetProgressFromPlatform: Boolean
  ): Long {
    // The platform value is truncated before it is scaled. For example, a watchTime of 12.7
    // becomes 12 and then 12000. Otherwise the position saved locally for this channel, media and
    // asset is used.
    return if (showAssetProgressFromPlatform) {
      (mediaContent.contentAsset.userProgress?.watchTime ?: 0f).toLong() * 1000
    } else {
      viewModel.getLastSavedMediaPosition(
          channelId, mediaId, mediaContent.contentAsset.id
      )
    }
  }

  abstract fun playMedia()

  private fun getSeriesVideoFragment() = supportFragmentManager
      .findFragmentByTag("VideoFragment") as SeriesMvPlayerVideoFragment?

  private fun showDefaultState() {
    // The list view: the loader, the empty layout and the player header are hidden, the list is
    // shown and the refresh spinner stops.
    with(binding) {
      lottieCourseLoading.gone()
      courseConsumptionEmptyLayout.gone()
      courseConsumptionViewHeader.gone()
      listCourseConsumption.show()
      courseConsumptionSwipeRefresh.isRefreshing = false
    }
  }

  private fun showLoadingState() {
    with(binding) {
      lottieCourseLoading.show()
      courseConsumptionEmptyLayout.gone()
      listCourseConsumption.gone()
      courseConsumptionViewHeader.gone()
    }
  }

  private fun showEmptyState() {
    with(binding) {
      lottieCourseLoading.gone()
      courseConsumptionEmptyLayout.show()
      listCourseConsumption.show()
      courseConsumptionSwipeRefresh.isRefreshing = false

      // With a connection, the empty layout shows a "nothing here / no content" message with a
      // refresh action. Without one, only the other view type is set.
      if (NetworkUtil.isNetworkConnected(this@MediaConsumptionActivity)) {
        courseConsumptionEmptyLayout.setNoContentViewType(102)
        courseConsumptionEmptyLayout.setIconImageId(R.drawable.ic_ico_programs_outline)
        courseConsumptionEmptyLayout.setErrorTitleText(
            CustomClassUtils.getString(
                this@MediaConsumptionActivity,
                R.string.nothing_here
            )
        )
        courseConsumptionEmptyLayout.setErrorDescriptionText(
            CustomClassUtils.getString(
                this@MediaConsumptionActivity,
                R.string.no_content
            )
        )
        courseConsumptionEmptyLayout.setActionText(
            CustomClassUtils.getString(
                this@MediaConsumptionActivity,
                R.string.refresh
            )
        )
      } else {
        courseConsumptionEmptyLayout.setNoContentViewType(100)
      }

      // The action only reloads when connected. It passes true, so it goes through
      // viewModel.loading() like the first load.
      courseConsumptionEmptyLayout.onActionTextClickListener {
        if (NetworkUtil.isNetworkConnected(this@MediaConsumptionActivity)) {
          loadMediaDetails(true)
        }
      }
    }
  }

  private fun loadChannel() {
    seriesDetailViewModel.getChannelFromDB(channelId)
    // A new observer is registered on every call. The community is only forwarded when status
    // equals 100 and data is non-null.
    seriesDetailViewModel.channel.observe(this, {
      if (it.status == 100) {
        it.data?.let { channels -> adapter.setCommunity(channels.community) }
      }
    })
  }

  private fun loadMediaDetails(isDbLoading: Boolean) {
    // The first load and the empty-state refresh pass true, and the swipe refresh passes false.
    // Only the first two call viewModel.loading() before fetching.
    if (isDbLoading) viewModel.loading()
    viewModel.loadMediaDetails(mediaId)
  }

  private fun loadDataAfterSuccess(media: Media) {
    // Results that arrive after playback has started (start button hidden) are dropped, so a
    // reload never rebuilds the list under a playing lesson.
    if (adapter.showStartButton) {
      /**
       * Process the loaded media, then update the adapter with it and
       * resume the media that is already playing, if any.
       */
      this.media = viewModel.processMediaContent(channelId, media)
      author = this.media.author
      if (viewModel.isValidMedia(this.media)) {
        pageLoadedSuccessfully()
        showDefaultState()
        updateMediaAdapter()
        var shouldResumePlaying = false
        // The first lesson whose asset id equals the playing media's id wins. For example, playing
        // media id 42 matches the lesson with asset id 42, and playbackTrackId becomes 42.
        currentPlayingMedia?.let {
          if (!this.media.lessons.isNullOrEmpty()) {
            for (mediaContent in this.media.lessons!!) {
              val assetId = mediaContent.contentAsset.id.toLong()
              if (currentPlayingMedia?.id?.toLong() == assetId) {
                shouldResumePlaying = true
                playbackTrackId = assetId
                break
              }
            }
          }
        }
        if (shouldResumePlaying) resumePlayingFromNotification(playbackTrackId)
      } else {
        showEmptyState()
      }
    }
  }

  private fun updateMediaAdapter() {
    // hasStarted is refreshed before the adapter gets the media, so fillData builds the rows from
    // the current value.
    media.hasStarted = viewModel.hasMediaStarted()
    adapter.setMedia(media)
    adapter.fillData()
  }

  /**
   *
   * Method to call the page loaded method only one-time after initial successful data load.
   *
   */
  private fun pageLoadedSuccessfully() {
    if (!dataSuccessfullyLoaded) {
      dataSuccessfullyLoaded = true
      onPageLoaded()
    }
  }

  private fun onStartEpisodeClicked() {
    // Proceeds only when isAvailable() returns true. Unsubscribed users go to the purchase flow,
    // and an empty lesson list does nothing.
    if (isAvailable()) {
      if (showSubscribedContent()) {
        if (!media.lessons.isNullOrEmpty()) {
          // Playback always starts from the first lesson, with the resume position looked up
          // before the player is created.
          currentMediaContent = media.lessons?.get(0) ?: MediaContent()
          currentMediaContent.mediaCurrentPosition = getCurrentVideoProgress(
              currentMediaContent,
              showAssetProgressFromPlatform
          )
          // Hiding the start button also stops later loads and swipe refreshes from being applied,
          // see loadDataAfterSuccess.
          adapter.showStartButton = false
          adapter.fillData()

          showConsumptionViewHeader()
          playNewMedia()
        }
      } else {
        redirectToSalesPage()
      }
    }
  }

  private fun onMediaItemClicked(position: Int, mediaContent: MediaContent) {
    // If the user is not subscribed to the channel, then redirect them to the sales page.
    if (!showSubscribedContent()) {
      redirectToSalesPage()
      return
    }

    // Clicking the lesson that is already loaded toggles play/pause instead of recreating the
    // player.
    if (currentMediaContent.contentAsset.id == mediaContent.contentAsset.id) {
      getSeriesVideoFragment()?.let { fragment ->
        fragment.playPauseVideo(!fragment.isVideoAudioPlaying())
      }
    } else if (adapter.showStartButton) {
      currentMediaContent = mediaContent
      currentMediaContent.mediaCurrentPosition =
        getCurrentVideoProgress(mediaContent, showAssetProgressFromPlatform)
      adapter.showStartButton = false
      adapter.fillData()
      currentVideoPosition = position
      // Outside the notification path the stored row index is one less than the clicked position.
      // For example, a click on position 3 stores 2, which getCurrentPlayedVideoItem then uses.
      if (!fromNotification) {
        currentVideoPosition -= 1
      }
      showConsumptionViewHeader()
      playNewMedia()
    } else {
      // Switching lessons: the running player is paused and the old row's button reset before
      // currentVideoPosition moves to the new row.
      getSeriesVideoFragment()?.let { fragment ->
        if (fragment.isVideoAudioPlaying()) {
          fragment.playPauseVideo(false)
        }
      }
      getCurrentPlayedVideoItem()?.updatePlayPauseButton(false)
      currentMediaContent = mediaContent
      currentVideoPosition = position
      currentMediaContent.mediaCurrentPosition =
        getCurrentVideoProgress(mediaContent, showAssetProgressFromPlatform)
      playNewMedia()
    }
  }

  private fun playNewMedia() {
    val track: Track =
        MVAGeneralUtil.getTrackObjectFromMediaContent(currentMediaContent)
    // The audio-only player is chosen when a media item came in with the intent or when the track
    // type is "audio". The start time is the resume position truncated to Int.
    createMVPlayer(
        track,
        currentMediaContent.mediaCurrentPosition.toInt(),
        currentPlayingMedia != null || track.type == "audio"
    )
    playMedia()
  }

  private fun redirectToSalesPage() {
    showMembershipPurchaseFlow()
  }

  private fun showConsumptionViewHeader() {
    with(binding) {
      // Once the header is shown, swipe refresh is disabled, so the list can no longer be
      // refreshed while a lesson plays.
      courseConsumptionSwipeRefresh.fitsSystemWindows = true
      courseConsumptionViewHeader.show()
      // 16:9 aspect ratio
      courseConsumptionViewHeader.layoutParams.height =
        MVAGeneralUtil.getHeightFrmScreenWidth(16.0 / 9.0)
      courseConsumptionSwipeRefresh.isEnabled = false
    }
    setStatusBarFromThemeMode()
  }

  private fun onFileItemClicked(mediaContent: MediaContent) {
    if (showSubscribedContent()) {
      val uri = mediaContent.contentAsset.url
      val fileType = mediaContent.contentAsset.contentType

      // First tries a viewer for the asset's MIME type. If none exists, it retries with the URI
      // alone, and if that also fails it shows a missing PDF reader message.
      try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(
            Uri.parse(uri),
            fileType
        )
        // FLAG_ACTIVITY_NO_HISTORY keeps the opened viewer off the back stack once the user leaves
        // it.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivity(intent)
      } catch (e: ActivityNotFoundException) {
        try {
          val browserIntent = Intent(Intent.ACTION_VIEW)
          browserIntent.data = Uri.parse(uri)
          browserIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
          startActivity(browserIntent)
        } catch (ex: ActivityNotFoundException) {
          showSnackBar(
              SnackBarType.General,
              -1,
              getString(R.string.error_missing_pdf_reader)
          )
        }
      }
    } else {
      redirectToSalesPage()
    }
  }

  private fun onCtaButtonClicked() {
    val url = media.buttonLink

    // A null link does nothing. Any failure to start the link is only printed.
    if (url != null) {
      try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK together with CLEAR_TASK opens the link in a new task that clears any existing
        // task for that target.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  private fun onCommunityButtonClicked(community: Community) {
    // Communities whose service is "tribe" are ignored. Every other service opens the popup
    // activity, with missing background and passphrase passed as empty strings.
    if (community.service != "tribe") {
      CommunityPopupActivity.startActivityWithAnimation(
          this,
          community.name,
          community.url,
          community.service,
          community.backgroundAsset?.url ?: "",
          community.passphrase ?: "",
          null,
          null,
          null,
          "COMMUNITY_TYPE",
          null
      )
    }
  }

  private fun showSubscribedContent(): Boolean {
    // The check takes no channel id. Every gated action here (start, lesson click, file click)
    // uses this single stored answer.
    return PreferenceHelper.isChannelSubscribed()
  }

  override fun changeHeaderHeight(headerType: String) {
    val height =
      if (headerType == "audio") {
        mediaView = "audio"
        (ViewUtil.getScreenHeight() * 0.4).toInt()
      } else {
        mediaView = "video"
        // 16:9 aspect ratio
        MVAGeneralUtil.getHeightFrmScreenWidth(16.0 / 9.0)
      }
    binding.courseConsumptionViewHeader.layoutParams.height = height
  }

  internal val mediaProperties: HashMap<String, Any>
    get() = getEmptyHashMap().apply {
      put("asset_id", currentMediaContent.contentAsset.id)
      put("channel_id", channelId)
      put("channel_name", channelName)
      put("media_content_id", currentMediaContent.position)
      put("media_content_title", currentMediaContent.title)
      put("media_content_type", currentMediaContent.type)
      put("media_group", currentMediaContent.type.getMediaGroupFromMediaContentType())
      put("media_id", mediaId)
      put("media_name", media.title.emptyIfNull())
      put("media_type", mediaType)
      put("series_id", seriesId)
      put("series_name", seriesName)
    }

  protected val authorProperties: HashMap<String, Any>
    get() = getEmptyHashMap().apply {
      // Before any successful load, author is null, and the values fall back to 0 and an empty
      // string.
      put("author_id", author?.id ?: 0)
      put("author_name", author?.name ?: "")
    }

  /**
   * Saves the playback position when playback pauses and updates the
   * play/pause button of the current item.
   *
   * @param isPlaying Whether the media is playing.
   */
  override fun onPlayReadyChange(isPlaying: Boolean) {
    super.onPlayReadyChange(isPlaying)
    // Every pause saves the position, so leaving a lesson mid-way keeps where it stopped.
    if (!isPlaying) {
      saveCurrentVideoPosition()
    }
    getCurrentPlayedVideoItem()?.updatePlayPauseButton(isPlaying)
  }

  override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
    when (state) {
      // ready
      3 -> {
        // Pausing while the player is ready saves the position, in the same way as
        // onPlayReadyChange.
        if (!playWhenReady) {
          saveCurrentVideoPosition()
        }
        getCurrentPlayedVideoItem()?.updatePlayPauseButton(playWhenReady)
      }
      // ended
      4 -> getCurrentPlayedVideoItem()?.updatePlayPauseButton(false)
    }
  }

  override fun playBackState(state: MVPlayerState) {
    super.playBackState(state)
    // Only Ended changes the row here. Other states are left to super.
    if (state == MVPlayerState.Ended) {
      getCurrentPlayedVideoItem()?.updatePlayPauseButton(false)
    }
  }

  override fun playBackError(videoUrl: String?, errorString: String) {

  }

  private fun resumePlayingFromNotification(playbackTrackId: Long) {
    // The lesson found for the track id must itself carry that asset id. Otherwise a generic error
    // snackbar is shown and nothing plays.
    val mediaContent = viewModel.getMediaContentByTrackId(media, playbackTrackId)
    currentVideoPosition = mediaContent.position
    if (mediaContent.contentAsset.id.toLong() == playbackTrackId) {
      // Goes through the normal click path, so the subscription check and the player setup apply
      // here too.
      onMediaItemClicked(mediaContent.position, mediaContent)
      // Handler() binds to the calling thread's looper. The button update runs 200 ms later, after
      // playNewMedia has added the player.
      Handler().postDelayed({
        // Show the current item as playing once playback has started
        getCurrentPlayedVideoItem()?.updatePlayPauseButton(true)
      }, 200)
    } else {
      showSnackBar(SnackBarType.General, -1, getString(R.string.error_common))
    }
  }

  override fun videoFinishing() {
    super.videoFinishing()
  }

  /**
   * Marked final override so subclasses cannot replace these callbacks. They only forward to the
   * interface defaults.
   */
  final override fun videoFinished(duration: Long) {
    super.videoFinished(duration)
  }

  final override fun playVideo(start: Long) {
    super.playVideo(start)
  }

  override fun videoAudioToggle(isAudio: Boolean) {
    super.videoAudioToggle(isAudio)
  }

  final override fun setSeekProgress(duration: Long) {
    super.setSeekProgress(duration)
  }

  override fun trackingV2ContextName(): String? = super.trackingV2ContextName()

  override fun trackingV2ContextId(): Int? = super.trackingV2ContextId()

  /**
   * Subclasses perform dependency injection here. onCreate calls it before any injected field is
   * read.
   */
  abstract fun inject()
}
