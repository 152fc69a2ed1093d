/*
 * Shows one series media item as a list of lessons and plays a chosen lesson in a player fragment
 * added above the list. onCreate reads the launch extras, builds the adapter and starts loading
 * the channel and the media. The media LiveData goes through stateObserver into the loading, empty
 * or content views. List clicks arrive at onItemClicked and are dispatched by view type; lesson
 * clicks and the start button set currentMediaContent, pick a stream URL and add the player
 * fragment. Playback positions are kept in PreferenceManager under a key built from channel, media
 * and asset ids, written on pause or destroy and read back when lessons load. Subclasses supply
 * onPageLoaded and playMedia.
 */
package com.obdavex.mva.series.mediaconsumption.presentation.view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.community.presentation.CommunityPopupActivity
import com.obdavex.mva.common.mvplayer.SeriesMvPlayerVideoFragment
import com.obdavex.mva.core.R
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.common.postPurchaseData
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.deeplink.DeeplinkGenerator
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Media
import com.obdavex.mva.database.entities.channel.ChannelsEntity.MediaContent
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.series.mediaconsumption.controller.VideoCallbacks
import com.obdavex.mva.video.mvplayer.model.MVMedia
import com.obdavex.mva.video.mvplayer.model.Track
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import unnamed.AnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUserLevel
import unnamed.AutoplayToggleListener
import com.obdavex.mva.common.Status
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModel
import com.obdavex.mva.ui.base.AppBaseAdapter.ViewHolderClicks as ClicksListener
import com.obdavex.mva.core.extensions.SnackBarType
import unnamed.ExoPlayerPlaybackState
import unnamed.HomeNavigator
import timber.log.Timber
import com.obdavex.mva.series.media_consumption.presentation.adapter.MediaConsumptionAdapter
import unnamed.MediaConsumptionBinding
import com.obdavex.mva.series.media_consumption.presentation.adapter.MediaConsumptionViewHolders.MediaItemViewHolder
import com.obdavex.mva.series.media_consumption.presentation.viewmodel.SeriesMediaViewModel as MediaViewModel
import com.obdavex.mva.series.media_consumption.presentation.viewmodel.SeriesMediaViewModelFactory as MediaViewModelFactory
import unnamed.PipBroadcastReceiver
import unnamed.VideoPlaybackState
import unnamed.SdkHelpers
import com.obdavex.mva.series.presentation.viewmodel.SeriesDetailsViewModelFactory
import unnamed.UiHelpers
import unnamed.buildMvMedia
import unnamed.createFragment
import com.obdavex.mva.common.extensions.getMediaGroupFromMediaContentType as getMediaResourceType
import com.obdavex.mva.core.extensions.hide
import unnamed.isActivityAlive
import unnamed.openPurchaseRoute
import com.obdavex.mva.core.extensions.show
import unnamed.showActivitySnackbarDefault

@AndroidEntryPoint
abstract class MediaConsumptionActivity : Hilt_MediaConsumptionActivity(),
  ClicksListener,

  VideoCallbacks,
  AutoplayToggleListener {

  /**
   * Makes onPageLoaded run only on the first successful load, not again after a refresh.
   */
  private var dataSuccessfullyLoaded: Boolean = false
  /**
   * Set by changeHeaderHeight to match the header layout it last applied.
   */
  private var mediaView: String = "video"
  /**
   * Adapter position that updateUIOnPipMode passes back to onMediaItemClicked when the video
   * section returns.
   */
  private var clickVideoPosition: Int = RecyclerView.NO_POSITION
  /**
   * True while the header is hidden for picture-in-picture; a lesson click clears it and
   * broadcasts close_pip_mode.
   */
  private var isPipActivated: Boolean = false
  /**
   * Media passed in under MV_MEDIA. When set, the lesson with the matching asset id is resumed
   * after loading, and playNewMedia treats every track as audio.
   */
  private var currentPlayingMedia: MVMedia? = null
  /**
   * Picks which extras layout onCreate reads, and whether back opens the home screen first.
   */
  private var fromNotification: Boolean = false
  private var playbackTrackId: Long = 0
  private var mediaTitle: String = ""
  private var mediaType: String = ""
  private lateinit var seriesDetailViewModel:
      SeriesDetailsViewModel
  private var seriesId: Long = 0
  private var seriesName: String = ""
  var channelId: Long = 0
  private var author: Author? = null
  var channelName: String = ""
  lateinit var viewModel: MediaViewModel
  lateinit var adapter: MediaConsumptionAdapter
  lateinit var mvAnalyticsHelper: AnalyticsHelper
  lateinit var seriesDetailViewModelFactory: SeriesDetailsViewModelFactory
  lateinit var seriesViewModelFactory: MediaViewModelFactory
  /**
   * Network errors, generic errors and empty results all lead to the same empty view. The observer
   * is registered in onCreate and removed in onDestroy.
   */
  private val stateObserver: Observer<MVResult<Media>> = Observer { state ->
    when (state) {
      is MVResult.Loading -> showLoadingState()
      is MVResult.Success -> loadDataAfterSuccess(state.data)
      is MVResult.Error.NetworkError,
      is MVResult.Error.GenericError,
      is MVResult.Empty -> showEmptyState()
    }
  }
  var mediaId: Long = 0
  var media: Media = Media()
  /**
   * The lesson picked for playback. Its asset id is the last part of the saved position key, and
   * it feeds mediaProperties.
   */
  private var currentMediaContent: MediaContent = MediaContent()
  /**
   * Row whose view holder gets play/pause icon updates.
   */
  private var currentVideoPosition: Int = 0
  /** The lessons on screen (course lessons, or the single media as one lesson), with their saved positions. */
  private val mediaState = object { var lessons: ArrayList<MediaContent> = ArrayList() }
  lateinit var binding: MediaConsumptionBinding
  /**
   * Registered for pip_mode_activated in onStart and unregistered in onDestroy.
   */
  private val pipBroadcastReceiver = PipBroadcastReceiver(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = MediaConsumptionBinding.inflate(layoutInflater)
    setContentView(binding.root)

    with(UiHelpers) { this@MediaConsumptionActivity.hideSystemBars() }

    // The layout starts without fitting system windows; showConsumptionViewHeader turns this on
    // once the player header appears.
    binding.swipeRefresh.apply {
      fitsSystemWindows = false
    }

    // Both view models come from injected factories, so those fields must be set before this
    // point.
    viewModel =
        ViewModelProvider(this, seriesViewModelFactory).get(MediaViewModel::class.java)

    seriesDetailViewModel = ViewModelProvider(this, seriesDetailViewModelFactory)
        .get(SeriesDetailsViewModel::class.java)

    // The adapter and all loading run only when the intent carries extras; without extras the
    // screen keeps its inflated layout.
    intent.extras?.apply {
      fromNotification = getBoolean("fromNotification", false)
      if (!fromNotification) {
        channelName = getString("CHANNEL_TITLE", "")
        seriesId = getLong("SERIES_ID", 0)
        seriesName = getString("SERIES_NAME", "")
        mediaTitle = getString("media title", "")
        mediaType = getString("media type", "")
        channelId = getLong("NOTIFICATION_CHANNEL_ID", 0)
        mediaId = getLong("MEDIA_ID", 0)
      } else {
        playbackTrackId = getLong("playback track id", 0)
        // A notification launch carries the channel and media ids inside a JSON string.
        // JSONObject.getLong throws if a key is missing.
        val notificationExtras = JSONObject(getString("MEDIA_JSON", ""))
        channelId = notificationExtras.getLong("NOTIFICATION_CHANNEL_ID")
        mediaId = notificationExtras.getLong("MEDIA_ID")
      }
      if (containsKey("MV_MEDIA"))
        currentPlayingMedia = getParcelable("MV_MEDIA")
      // The adapter must exist before loadChannel's observer sets adapter.community and before
      // stateObserver fills the data.
      buildAdapter()
      loadChannel()
      viewModel.channelMedia.observe(this@MediaConsumptionActivity,
          stateObserver)
      loadMediaDetails(true)

      // Pull-to-refresh reloads without the loading view, and only while the start button shows,
      // that is, before any lesson plays. After playback starts, the spinner is just dismissed.
      // While offline, the listener does nothing.
      binding.swipeRefresh.setOnRefreshListener {
        if (NetworkUtil.isNetworkConnected(this@MediaConsumptionActivity)) {
          if (adapter.showStartButton) {
            loadMediaDetails(false)
          } else {
            binding.swipeRefresh.isRefreshing = false
          }
        }
      }
    }
    binding.backButton.setOnClickListener {
      onBackPressed()
    }
  }

  @SuppressLint("MissingSuperCall")
  override fun onBackPressed() {
    // For a notification launch, home opens first on a tab chosen by channel title: Today for
    // "FTU", otherwise Community on its events sub-tab. The activity then finishes through
    // super.onBackPressed.
    if (fromNotification) {
      HomeNavigator.openHomeFromActivity(
          this@MediaConsumptionActivity, Bundle().apply {
            if ((media.channel?.title
                    ?: "") == "FTU")
              putSerializable("TAB", MVTopLevelRoute.Today)
            else {
              putSerializable("TAB", MVTopLevelRoute.Community)
              putString("SUB_TAB", "events")
            }
          })
    }
    super.onBackPressed()
  }

  private fun buildAdapter() {
    // The last argument tells the adapter whether the user level is at least 2, the same threshold
    // used to gate lessons and files.
    adapter = MediaConsumptionAdapter(this, this, LoginModule.getUserLevel() >= 2)
    binding.listCourseConsumption.run {
      adapter = this@MediaConsumptionActivity.adapter
    }
  }

  /**
   * Content view: hides the loading, empty and header views, shows the list and stops the refresh
   * spinner.
   */
  private fun showDefaultState() {
    binding.apply {
      lottieCourseLoading.hide()
      courseConsumptionEmptyLayout.hide()
      courseConsumptionViewHeader.hide()
      listCourseConsumption.show()
    }
    binding.swipeRefresh.isRefreshing = false
  }

  /**
   * Requests the channel, then observes it. On success the channel's community goes to the
   * adapter; other statuses are ignored.
   */
  private fun loadChannel() {
    seriesDetailViewModel.getChannel(channelId)
    seriesDetailViewModel.getChannel().observe(this, Observer {
      if (it.status == Status.SUCCESS)
        it.data?.let { channel -> adapter.community = channel.community }
    })
  }

  /**
   * Online, this shows empty view type 102 with its own icon and texts; offline, it shows type 100
   * with that view's defaults. Both retry with the loading view only once the network is back.
   */
  @SuppressLint("SyntheticAccessor")
  private fun showEmptyState() {
    binding.apply {
      lottieCourseLoading.hide()
      courseConsumptionEmptyLayout.show()
      listCourseConsumption.show()
      swipeRefresh.isRefreshing = false

      if (NetworkUtil.isNetworkConnected(this@MediaConsumptionActivity)) {
        courseConsumptionEmptyLayout.apply {
          noContentViewType = 102
          iconImageId = 2131231683
          errorTitleText = getString(2132019265)
          errorDescriptionText = getString(2132019223)
          actionText = getString(2132019603)
          onActionTextClickListener {
            if (NetworkUtil.isNetworkConnected(this@MediaConsumptionActivity))
              loadMediaDetails(true)
          }
        }
      } else {
        courseConsumptionEmptyLayout.noContentViewType = 100
        courseConsumptionEmptyLayout.onActionTextClickListener {
          if (NetworkUtil.isNetworkConnected(this@MediaConsumptionActivity))
            loadMediaDetails(true)
        }
      }
    }
  }

  private fun showLoadingState() {
    binding.apply {
      lottieCourseLoading.show()
      courseConsumptionEmptyLayout.hide()
      listCourseConsumption.hide()
      courseConsumptionViewHeader.hide()
    }
  }

  /**
   * Results are applied only while the start button shows. Once a lesson is playing, later results
   * leave the list and player untouched.
   */
  @SuppressLint("SyntheticAccessor")
  private fun loadDataAfterSuccess(it: Media) {
    if (adapter.showStartButton) {
      setPageMediaContent(it)
      author = it.author
      val mediaState = this.mediaState
      val mediaContents = media.mediaContents ?: ArrayList()
      val mediaAsset = media.mediaAsset ?: MediaAsset()

      // Empty only when there are no lessons, no media contents and no asset URL. A non-course
      // item already holds one wrapper lesson from setPageMediaContent, so it never lands here.
      if (mediaState.lessons.isEmpty() && mediaContents.isEmpty() && mediaAsset.url
              .isEmpty()
      ) {
        showEmptyState()
        return
      }

      pageLoadedSuccessfully()
      showDefaultState()
      updateMediaAdapter()

      // When media was passed in, the first lesson whose asset id equals its id is resumed, and
      // the method returns there.
      if (currentPlayingMedia != null) {
        media.lessons?.let {
          if (it.isNotEmpty()) {
            for (mediaContent in this.media.lessons!!) {
              val assetId = mediaContent.contentAsset.id.toLong()
              val playingId = currentPlayingMedia?.id
              if (playingId != null && playingId.toLong() == assetId) {
                playbackTrackId = assetId
                resumePlayingFromNotification(
                    assetId)
                return
              }
            }
          }
        }
      }
    }
  }

  /**
   * Turns the loaded media into a lesson list and attaches saved positions, then makes it the
   * current media.
   */
  private fun setPageMediaContent(it: Media) {
    val mediaState = this.mediaState
    mediaState.lessons = it.lessons ?: ArrayList()

    // Single media items are shown as a list with one lesson
    if (it.type != "course") {
      mediaState.lessons.clear()

      // The wrapper lesson at position 0 takes the item's asset, title, type, description and
      // thumbnail. The item's own asset is then replaced by an empty MediaAsset, so it appears
      // only as this lesson.
      val mediaAssetItem = it.mediaAsset ?: MediaAsset()
      val mediaContent = MediaContent().apply {
        contentAsset = mediaAssetItem
        position = 0
        title = it.title ?: ""
        type = it.type ?: ""
        description = it.description
        coverAsset = ImageAsset(mediaAssetItem.thumbnailUrl)
      }
      mediaContent.mediaCurrentPosition = PreferenceManager.getLong(
          "$channelId${it.id}${mediaContent.contentAsset.id}", 0L)
      mediaState.lessons.add(mediaContent)

      it.lessons = mediaState.lessons
      it.mediaAsset = MediaAsset()
    }

    // Key example: channel 12, media 34 and asset 56 give "123456", since ids join with no
    // separator. A missing key reads as 0, meaning not started.
    for (index in 0 until mediaState.lessons.size) {
      mediaState.lessons[index].mediaCurrentPosition =
          PreferenceManager.getLong(
              "$channelId${it.id}${mediaState.lessons[index].contentAsset.id}",
              0L)
    }
    it.lessons = mediaState.lessons
    media = it
  }

  private fun pageLoadedSuccessfully() {
    if (!dataSuccessfullyLoaded) {
      dataSuccessfullyLoaded = true
      onPageLoaded()
    }
  }

  abstract fun onPageLoaded()

  private fun updateMediaAdapter() {
    // Example: one lesson saved at 15000 makes hasStarted true; all zeros keep it false.
    media.hasStarted =
        (mediaState).lessons.any { mediaContent -> mediaContent.mediaCurrentPosition != 0L }
    adapter.media = media
    adapter.fillData()
  }

  /**
   * Handles three cases: the same lesson toggles play/pause, the first pick from the start list
   * opens the header, and a different lesson pauses the current one before switching.
   */
  private fun onMediaItemClicked(
    position: Int,
    mediaContent: MediaContent
  ) {
    // Without the required user level, send the user to the sales page
    if (LoginModule.getUserLevel() < 2) {
      redirectToSalesPage()
      return
    }

    // Pip is on, turn off pip
    if (isPipActivated) {
      binding.courseConsumptionViewHeader.show()
      binding.pipImage.hide()
      isPipActivated = false
      sendBroadcast("close_pip_mode")
    }

    // Lessons are compared by asset id, so the same lesson toggles the existing fragment instead
    // of adding a new player.
    if (currentMediaContent.contentAsset.id == mediaContent.contentAsset.id) {
      getSeriesVideoFragment()?.run {
        this.playPauseVideo(!this.isVideoAudioPlaying())
      }
    } else {
      if (adapter.showStartButton) {
        currentMediaContent = mediaContent
        // The start position comes from the server watch time, replacing the preference value
        // attached in setPageMediaContent.
        mediaContent.mediaCurrentPosition = getCurrentVideoProgress(mediaContent)
        adapter.showStartButton = false
        adapter.fillData()
        // Outside the notification path, the stored row is one less than the clicked position.
        if (fromNotification) {
          currentVideoPosition = position
        } else {
          currentVideoPosition = position - 1
        }
        showConsumptionViewHeader()
        playNewMedia()
      } else {
        // Pauses the playing fragment and resets the old row's icon before currentVideoPosition
        // moves to the new row.
        getSeriesVideoFragment()?.takeIf { it.isVideoAudioPlaying() }?.run {
          this.playPauseVideo(false)
        }
        getCurrentPlayedVideoItem()?.updatePlayPauseButton(false)
        currentMediaContent = mediaContent
        currentVideoPosition = position
        mediaContent.mediaCurrentPosition = getCurrentVideoProgress(mediaContent)
        playNewMedia()
      }
    }
  }

  /**
   * Audio headers take 40% of screen height, for example 2000 px gives 800. Video headers are 16:9
   * of width, for example 1080 px gives 607. With no context, the height is 0.
   */
  open fun changeHeaderHeight(headerType: String) {
    binding.courseConsumptionViewHeader.apply {
      val mHeight = if (headerType == "audio") {
        val height = SdkHelpers.contextReference?.get()?.resources?.displayMetrics?.heightPixels ?: 0
        (height * 0.4).toInt()
      } else {
        val width = SdkHelpers.contextReference?.get()?.resources?.displayMetrics?.widthPixels
            ?: 0
        (width / 1.7777777777777777).toInt()
      }
      mediaView = if (headerType == "audio") "audio" else "video"
      layoutParams.apply {
        height = mHeight
      }
    }
  }

  /**
   * Builds a track from the current lesson, chooses its URL, adds the player fragment at the
   * lesson's resume position, then hands off to playMedia.
   */
  private fun playNewMedia() {
    val videoUrl: String
    val mediaContent = currentMediaContent
    val contentAsset = mediaContent.contentAsset
    val track = Track().apply {
      title = mediaContent.title
      trackId = contentAsset.id.toLong()
      thumbnailUri = mediaContent.coverAsset?.url
      // Duration is in seconds and becomes milliseconds, for example 12.5 gives 12500.
      duration = (contentAsset.duration * 1000).toLong()
      type = "video"
    }
    // Only completed renditions count, with ids matched ignoring case. Preference goes HLS, then
    // MP4, then MP3, then the asset URL; an MP3 pick marks the track as audio. With no renditions
    // at all, the URL is empty.
    videoUrl = if (!contentAsset.renditions.isNullOrEmpty()) {
      val renditions = contentAsset.renditions
      var hlsUrl = ""
      var mp4Url = ""
      var mp3Url = ""
      renditions?.let {
        for (rendition in it) {
          if ("hls".equals(rendition.id, ignoreCase = true) && "completed".equals(
                  rendition.status, ignoreCase = true)
          ) {
            hlsUrl = rendition.url
            break
          }
        }
        if (hlsUrl.isEmpty()) {
          for (rendition in it) {
            if ("mp4".equals(
                    rendition.id, ignoreCase = true) && "completed".equals(
                    rendition.status, ignoreCase = true)
            ) {
              mp4Url = rendition.url
              break
            }
          }
          if (mp4Url.isEmpty()) {
            for (rendition in it) {
              if ("mp3".equals(
                      rendition.id, ignoreCase = true) && "completed".equals(
                      rendition.status, ignoreCase = true)
              ) {
                mp3Url = rendition.url
                track.type = "audio"
                break
              }
            }
          }
        }
      }
      if (hlsUrl.isNotEmpty()) {
        hlsUrl
      } else {
        if (mp4Url.isNotEmpty()) {
          mp4Url
        } else {
          if (mp3Url.isNotEmpty()) {
            mp3Url
          } else {
            contentAsset.url
          }
        }
      }
    } else {
      ""
    }
    track.videoUri = videoUrl
    // Audio mode is chosen when media was passed in or when only an MP3 rendition was found.
    val isAudio = currentPlayingMedia != null || track.type == "audio"

    createMVPlayer(track, currentMediaContent.mediaCurrentPosition.toInt(), isAudio)
    playMedia()
  }

  /**
   * Watch time is cut to whole seconds before scaling, for example 12.9 gives 12000 ms. Missing
   * progress gives 0.
   */
  private fun getCurrentVideoProgress(mediaContent: MediaContent): Long {
    val watchTime = mediaContent.contentAsset.userProgress?.watchTime ?: 0f
    return watchTime.toLong() * 1000
  }

  /**
   * Opens the purchase route; after purchase, its data points back to this series with a continue
   * button label.
   */
  private fun redirectToSalesPage() {
    val outData =
      postPurchaseData(DeeplinkGenerator.series(seriesId.toString()),
          R.string.continue_button)
    openPurchaseRoute(this, "quests_tab",
        postPurchaseData = outData)
  }

  override fun playBackState(state: VideoPlaybackState) {
    // Only the stopped state resets the row icon here; ready and paused are handled in
    // onPlayReadyChange.
    if (state == ExoPlayerPlaybackState.STATE_STOPPED)
      getCurrentPlayedVideoItem()?.updatePlayPauseButton(false)
  }

  abstract fun playMedia()

  override fun playVideo(duration: Long) {}
  override fun videoAudioToggle(isVideo: Boolean) {}
  override fun videoFinished(duration: Long) {}
  open fun videoFinishing() {}
  override fun setSeekProgress(progress: Long) {}
  override fun onVideoReplay(progress: Long) {}
  override fun onAutoplayToggle(autoplay: Boolean) {}
  override fun autoplayNextLesson(progress: Int) {}

  override fun trackingV2ContextName(): String? = null

  override fun trackingV2ContextId(): Int? = null

  /**
   * Returns null when the row is off screen or is not a media item row.
   */
  private fun getCurrentPlayedVideoItem(): MediaItemViewHolder? {
    return binding.listCourseConsumption.findViewHolderForAdapterPosition(
        currentVideoPosition
    ) as? MediaItemViewHolder
  }

  /**
   * Looks up the fragment by the tag createMVPlayer uses when adding it.
   */
  private fun getSeriesVideoFragment(): SeriesMvPlayerVideoFragment? {
    return supportFragmentManager.findFragmentByTag(
        "VideoFragment") as SeriesMvPlayerVideoFragment?
  }

  private fun createMVPlayer(
    mediaItem: Track,
    resumeMediaPosition: Int,
    isAudio: Boolean
  ) {
    // Mode 0 is passed for audio and 1 for video. Exceptions are logged and swallowed, so
    // playMedia still runs without a fragment.
    try {
      val mvMedia =
        mediaItem.buildMvMedia(mediaItem.trackId.toString(),
            resumeMediaPosition.toLong(), currentMediaContent.contentAsset)
      val videoFragment = SeriesMvPlayerVideoFragment.createFragment(mvMedia, if (isAudio) 0 else 1)
      supportFragmentManager.beginTransaction().apply {
        // Container of the course consumption view header
        add(2131427955, videoFragment,
            "VideoFragment")
        commit()
      }
    } catch (e: Exception) {
      e.printStackTrace()
      Timber.w(e)
    }
  }

  override fun playBackError(
    lastVideoUrl: String?,
    errorMessage: String
  ) {
  }

  /**
   * The position is saved only when a player fragment exists, before the observer and receiver are
   * released.
   */
  override fun onDestroy() {
    getCurrentPlayedVideoItem()?.updatePlayPauseButton(false)
    if (getSeriesVideoFragment() != null) saveCurrentVideoPosition()
    viewModel.channelMedia.removeObserver(stateObserver)
    unregisterBroadcastReceiver(
        pipBroadcastReceiver)
    super.onDestroy()
  }

  /**
   * Writes the fragment's position under channel id, mediaId and current asset id. Without a
   * fragment, it writes 0.
   */
  private fun saveCurrentVideoPosition() {
    val nextKey = currentMediaContent.contentAsset.id
    val currentMediaPosition = getSeriesVideoFragment()?.mediaPosition ?: 0L
    PreferenceManager.putLong("$channelId$mediaId$nextKey", currentMediaPosition)
  }

  override fun onItemClicked(
    position: Int, view: View, viewType: Int,
    data: Any
  ) {
    // The view type decides the handler, and types not listed are ignored. For the start button, a
    // Boolean in data is the access flag; otherwise user level 2 or above grants access.
    when (viewType) {
      95,
      127,
      143 -> {
        onMediaItemClicked(position, data as MediaContent)
      }
      111 ->
        onFileItemClicked(data as MediaContent)
      303 ->
        onCommunityButtonClicked(data as Community)
      287 ->
        onCtaButtonClicked()
      271 ->
        finish()
      79 -> {
        currentVideoPosition = position
        onStartEpisodeClicked(data as? Boolean ?: (LoginModule.getUserLevel() >= 2))
      }
    }
  }

  /**
   * Users at level 2 or above open the file's URL. Others go to the sales page.
   */
  private fun onFileItemClicked(mediaContent: MediaContent) {
    if (LoginModule.getUserLevel() >= 2) {
      mediaContent.apply {
        val url = contentAsset.url
        val mime = contentAsset.contentType
        // First tries a viewer matching the URL and MIME type, then any viewer for the URL alone.
        // If neither exists, an error snackbar shows. NO_HISTORY keeps the viewer off the back
        // stack.
        try {
          val newIntent = Intent(
              Intent.ACTION_VIEW)
          newIntent.setDataAndType(
              Uri.parse(url),
              mime)
          newIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
          startActivity(newIntent)
        } catch (e: ActivityNotFoundException) {
          try {
            val newIntent = Intent(Intent.ACTION_VIEW)
            newIntent.data = Uri.parse(url)
            newIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            startActivity(newIntent)
          } catch (e: ActivityNotFoundException) {
            //No Activity found to handle Intent
            showActivitySnackbarDefault(
                this@MediaConsumptionActivity, SnackBarType.Error,
                -1, getString(2132017977))
          }
        }
      }
      return
    }
    redirectToSalesPage()
  }

  @SuppressLint("SyntheticAccessor")
  private fun onCtaButtonClicked() {
    // Opens buttonLink in a new, cleared task. A null link does nothing, and launch failures are
    // only printed.
    media.buttonLink?.let {
      try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  @SuppressLint("SyntheticAccessor")
  private fun onCommunityButtonClicked(communityData: Community) {
    // Services other than "tribe" open the community popup with name, URL, image, passphrase and
    // service; "tribe" does nothing here.
    if (communityData.service != "tribe") {
      startActivity(
          Intent(
              this@MediaConsumptionActivity,
              CommunityPopupActivity::class.java
          ).apply {
            putExtra("COMMUNITY_DETAIL_NAME", communityData.name)
            putExtra("COMMUNITY_DETAIL_URL", communityData.url)
            putExtra(
                "COMMUNITY_DETAIL_IMAGE_URL",
                communityData.backgroundAsset?.url ?: ""
            )
            putExtra(
                "COMMUNITY_DETAIL_PHRASE",
                communityData.passphrase ?: ""
            )
            putExtra(
                "COMMUNITY_DETAIL_DIALOG_TYPE",
                "COMMUNITY_TYPE"
            )
            putExtra("COMMUNITY_DETAIL_DIALOG_DESC", null as String?)
            putExtra(
                "COMMUNITY_DETAIL_DIALOG_SERVICE",
                communityData.service
            )
          })
    }
  }

  @SuppressLint("SyntheticAccessor")
  private fun onStartEpisodeClicked(accessLevel: Boolean) {
    if (isActivityAlive())
      if (accessLevel) {
        if (media.lessons != null && !media.lessons.isNullOrEmpty()) {
          currentMediaContent = media.lessons?.get(0) ?: MediaContent()
          currentMediaContent.mediaCurrentPosition =
              getCurrentVideoProgress(currentMediaContent)
          adapter.showStartButton = false
          adapter.fillData()
          showConsumptionViewHeader()
          playNewMedia()
        }
      } else {
        redirectToSalesPage()
      }
  }

  /**
   * Shows a 16:9 player header and turns the refresh gesture off, so the refresh listener cannot
   * fire during playback.
   */
  private fun showConsumptionViewHeader() {
    binding.swipeRefresh.apply {
      fitsSystemWindows = true
    }
    binding.courseConsumptionViewHeader.apply {
      show()
      layoutParams.apply {
        height = ((SdkHelpers.contextReference?.get()?.resources?.displayMetrics?.widthPixels
            ?: 0).div(1.7777777777777777)).toInt()
      }
    }
    binding.swipeRefresh.apply {
      isEnabled = false
    }
  }

  /**
   * With showLoading, the loading state is posted first, so stateObserver shows the spinner before
   * the result arrives.
   */
  private fun loadMediaDetails(showLoading: Boolean) {
    if (showLoading) viewModel.loading()
    viewModel.loadMediaDetails(mediaId)
  }

  private fun resumePlayingFromNotification(
    trackId: Long
  ) {
    // Looks for the track id among lessons first, then among tools. The MediaContent() fallback
    // only matches if its asset id equals the track id.
    val lessons = media.lessons ?: ArrayList()
    val tools = media.tools ?: ArrayList()
    var mediaContent: MediaContent = lessons.firstOrNull { mc ->
      mc.contentAsset.id.toLong() == trackId
    } ?: MediaContent()
    if (mediaContent.contentAsset.id.toLong() != trackId) {
      tools.firstOrNull { mc ->
        mc.contentAsset.id.toLong() == trackId
      }?.let { mediaContent = it }
    }
    currentVideoPosition = mediaContent.position
    if (mediaContent.contentAsset.id.toLong() == trackId) {
      onMediaItemClicked(mediaContent.position, mediaContent)
      // After 200 ms, the row at currentVideoPosition is marked as playing.
      Handler().postDelayed(
          {
            getCurrentPlayedVideoItem()?.updatePlayPauseButton(true)
          }, 200)
    } else {
      showActivitySnackbarDefault(
          this@MediaConsumptionActivity, SnackBarType.Error,
          -1, getString(R.string.error_common)
      )
    }
  }

  /**
   * A ready state with play off means paused, so the position is saved. Ended only resets the row
   * icon.
   */
  open fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
    when (state) {
      // ready
      3 -> {
        if (!playWhenReady) { // paused
          saveCurrentVideoPosition()
        }
        getCurrentPlayedVideoItem()?.updatePlayPauseButton(playWhenReady)
      }
      // ended
      4 -> {
        getCurrentPlayedVideoItem()?.updatePlayPauseButton(false)
      }
    }
  }

  override fun onPlayReadyChange(playWhenReady: Boolean) {
    // Saves the position on every pause, so a later load resumes near it.
    if (!playWhenReady) saveCurrentVideoPosition()
    getCurrentPlayedVideoItem()?.updatePlayPauseButton(playWhenReady)
  }

  override fun onStart() {
    super.onStart()
    registerBroadcastReceiver(
        pipBroadcastReceiver, "pip_mode_activated")
  }

  /**
   * On restore, the same lesson is passed to onMediaItemClicked, so its matching asset id selects
   * the play/pause toggle. isPipActivated is still true during that call, so close_pip_mode is
   * also broadcast.
   */
  fun updateUIOnPipMode(showVideoSection: Boolean) {
    if (showVideoSection) {
      binding.framePipImage.hide()
      binding.courseConsumptionViewHeader.show()
      onMediaItemClicked(clickVideoPosition, currentMediaContent)
      isPipActivated = false
    } else {
      binding.framePipImage.show()
      binding.courseConsumptionViewHeader.hide()
      isPipActivated = true
    }
  }

  /**
   * Analytics fields built fresh on each read from the current lesson and the launch extras.
   * media_content_id holds the lesson position.
   */
  internal val mediaProperties: HashMap<String, Any> get() {
    val properties = HashMap<String, Any>()
    properties["asset_id"] = currentMediaContent.contentAsset.id
    properties["channel_id"] = channelId
    properties["channel_name"] = channelName
    properties["media_content_id"] = currentMediaContent.position
    properties["media_content_title"] = currentMediaContent.title
    properties["media_content_type"] = currentMediaContent.type
    properties["media_group"] = getMediaResourceType(
        currentMediaContent.type)
    properties["media_id"] = mediaId
    properties["media_name"] = media.title.orEmpty()
    properties["media_type"] = mediaType
    properties["series_id"] = seriesId
    properties["series_name"] = seriesName
    return properties
  }

  /**
   * Missing author data falls back to id 0 and an empty name.
   */
  val authorProperties: HashMap<String, Any> get() {
    val authorProperties = HashMap<String, Any>()
    authorProperties["author_id"] = author?.id ?: 0
    authorProperties["author_name"] = author?.name ?: ""
    return authorProperties
  }
}
