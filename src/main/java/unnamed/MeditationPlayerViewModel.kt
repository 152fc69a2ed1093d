/*
 * Backs the meditation player screen: it loads meditations on the IO dispatcher, exposes track,
 * mixer, playback and download state as StateFlows, and reports favourites and plays to analytics.
 * A new load cancels the one still running. It then fills the primary track, secondary tracks and
 * ui state, and ends with a signal on errorState or secondaryTracksLoaded. Favourite and rating
 * changes go to their repositories in viewModelScope coroutines.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.database.entities.meditation.extensions.isVideo
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MeditationPlayerViewModel @Inject constructor(
  private val repository: MeditationsRepository,
  private val favouritesRepository: FavouritesRepository,
  private val analyticsHelper: AnalyticsHelper,
  @IODispatcher private val ioDispatcher: CoroutineDispatcher,
) : MeditationTrackingViewModel(analyticsHelper) {

  /**
   * The running load from loadMeditation, kept so the next call can cancel it.
   */
  private var playbackJob: Job? = null
  var isPlaybackActive: Boolean = false

  private val _eventLiveData = MutableLiveData<Event<Triple<Boolean, Long, String>>>()
  /**
   * Read-only view of the favourite events; each Event carries the favourite flag, the media id
   * and the global id, which is empty when absent.
   */
  val eventData: LiveData<Event<Triple<Boolean, Long, String>>> =
    _eventLiveData.map { it }

  /**
   * Starts with a placeholder OVMedia of id -1 and no secondary tracks, kept until loadMeditation
   * finds a meditation.
   */
  val primaryTrackState = MutableStateFlow(
    MixerState(
      false,
      Pair(OVMedia().apply { id = -1L }, emptyList()),
      false,
      null,
      false,
      false
    )
  )
  val primaryTrack = primaryTrackState.asStateFlow()

  private val trackState = MutableStateFlow(OVMedia().apply { id = -1 })
  val track = trackState.asStateFlow()

  val secondaryTracksState = MutableStateFlow(emptyList<OVMedia>())
  val secondaryTracks = secondaryTracksState.asStateFlow()

  private val pendingState = MutableStateFlow<Pair<OVMedia, List<OVMedia>>?>(null)
  val pending = pendingState.asStateFlow()

  val isPlayingState = MutableStateFlow(true)
  val isPlaying = isPlayingState.asStateFlow()

  val progressState = MutableStateFlow(0f)
  val progress = progressState.asStateFlow()

  val indexState = MutableStateFlow(0)
  val index = indexState.asStateFlow()

  val volumeState = MutableStateFlow(50f)
  val volume = volumeState.asStateFlow()

  private val downloadState = MutableStateFlow<DownloadState>(DownloadState.Default)
  val download = downloadState.asStateFlow()

  val isMutedState = MutableStateFlow(false)
  val isMuted = isMutedState.asStateFlow()

  val countState = MutableStateFlow(0)
  val count = countState.asStateFlow()

  val positionState = MutableStateFlow(0f)
  val position = positionState.asStateFlow()

  /**
   * Cancels any running load, marks the mixer as loading and loads the meditation with the given id.
   */
  fun loadMeditation(id: Long, extensions: Map<String, Any>) {
    // Cancelling first keeps an earlier, slower load from overwriting the state for this newer id.
    playbackJob?.cancel()

    // Set before the coroutine starts so the loading state shows at once, with playback stopped.
    primaryTrackState.update { it.copy(isLoading = true, isPlaying = false) }

    playbackJob = viewModelScope.launch(ioDispatcher) {
      // The repository takes an Int, so the id must fit in Int range; toInt() keeps only the low
      // 32 bits.
      val media = repository.fetchMeditationById(id.toInt())
      // A found meditation becomes the only track, clearing secondary tracks; on null the tracks
      // stay as they were.
      media?.let { setTracks(it, emptyList()) }
      // On null, loading ends but current keeps its previous value, so the last meditation stays
      // shown.
      primaryTrackState.update { state -> state.copy(isLoading = false, current = media?.let { Pair(it, emptyList()) } ?: state.current) }
      mutableUiState.update { state ->
        state.copy(mediaResource = MediaResource(media ?: state.mediaResource.data), mediaType = media?.type, isLoading = false)
      }
      // Each load that finishes sends one signal: an error string resource on null, or false on
      // secondaryTracksLoaded.
      if (media == null) errorState.emit(com.obdavex.mva.meditation.R.string.something_went_wrong) else secondaryTracksLoaded.emit(false)
    }
  }

  fun setProgress(speed: Float, position: Long) {
    val exceptionHandler = CoroutineExceptionHandler { _, _ -> }
    // The empty handler swallows any exception from this launch.
    viewModelScope.launch(ioDispatcher + exceptionHandler) {
      // As a Float the position stays exact only up to 16,777,216; larger values round to nearby
      // floats.
      positionState.value = position.toFloat()
    }
  }

  fun trackFavouriteChanged(isFavourite: Boolean, playerTrack: OVMedia, sectionType: String) {
    // Setting a LiveData value must happen on the main thread, so this method must be called
    // there.
    _eventLiveData.value =
      Event(Triple(isFavourite, playerTrack.id, playerTrack.globalId.orEmpty()))
    val eventName = when (playerTrack.isFavourite) {
      true -> "bookmark_added"
      else -> "bookmark_removed"
    }
    val eventProperties = hashMapOf<String, Any?>().apply {
      put("media_id", playerTrack.id)
      put("media_name", playerTrack.title.orEmpty())
      put("content_type", "meditation")
      // Only the explore-free-meditations section adds a source property.
      if (sectionType == "EXPLORE_FREE_MEDITATIONS") {
        put("source", "explore_free_meditations")
      }
    }
    analyticsHelper.tracker.trackEvent(eventName, eventProperties)
    // Only a primary track with the same id gets the new flag; toggling track 7 while track 9 is
    // loaded leaves the state unchanged.
    primaryTrackState.update { mixerState ->
      if (mixerState.current.first.id == playerTrack.id) {
        mixerState.copy(
          current = Pair(
            first = mixerState.current.first.copy(isFavourite = isFavourite),
            second = mixerState.current.second
          )
        )
      } else {
        mixerState
      }
    }
  }

  fun trackMediaPlayed(playerTrack: OVMedia) {
    val eventProperties = hashMapOf<String, Any?>().apply {
      // Sounds are reported as channel 39, named sounds; everything else is channel 2, named
      // meditations.
      put("channel_id", if (playerTrack.isSound()) 39L else 2L)
      put("channel_name", if (playerTrack.isSound()) "sounds" else "meditations")
      put("media_id", playerTrack.id)
      put("media_name", playerTrack.title.orEmpty())
      put("author_name", playerTrack.author?.name.orEmpty())
      // A missing author or asset is reported as an empty name, id 0 and duration 0; the duration
      // is truncated to a whole number.
      put("author_id", playerTrack.author?.id ?: 0)
      put("duration", playerTrack.mediaAsset?.duration?.toInt() ?: 0)
      // Sound is checked before video, so a track for which both checks hold is reported as sound.
      put("content_type", if (playerTrack.isSound()) "sound" else if (playerTrack.isVideo()) "video" else "meditation")
    }
    analyticsHelper.tracker.trackEvent("meditation_media_played", eventProperties)
  }

  fun trackBackgroundPlayed(id: Long) {
    val eventProperties = hashMapOf<String, Any?>().apply {
      // Background plays are always reported under channel 39, with no name or content type.
      put("channel_id", 39L)
      put("media_id", id)
    }
    analyticsHelper.tracker
      .trackEvent("meditation_media_background_played", eventProperties)
  }

  fun setTracks(primaryTrack: OVMedia, secondaryTracks: List<OVMedia>) {
    trackState.update { primaryTrack }
    secondaryTracksState.update { secondaryTracks }
  }

  /** A meditation of a lesson, loaded to be downloaded with the lesson: it and its mixer tracks. */
  val meditationForDownload = pending.filterNotNull()

  fun fetchMeditationById(mediaId: Long, extensions: Map<String, Any>) {
    viewModelScope.launch(ioDispatcher) {
      // Only a found meditation is published, without mixer tracks; on null, pending keeps its old
      // value, so meditationForDownload emits nothing new.
      repository.fetchMeditationById(mediaId.toInt())?.let { pendingState.value = it to emptyList() }
    }
  }

  /** The player screen's state: the loaded media, its type, loading and whether completion shows. */
  val mutableUiState = MutableStateFlow(MixerPlayerUiState(MediaResource(OVMedia().apply { id = -1L }), null, true, false))
  val uiState = mutableUiState.asStateFlow()

  /** The loaded primary track. */
  val mediaState = track

  /** The message of a failed load. */
  val errorState = kotlinx.coroutines.flow.MutableSharedFlow<Int>()

  /** Emits after a load, telling whether the tracks came from the offline downloads. */
  val secondaryTracksLoaded = kotlinx.coroutines.flow.MutableSharedFlow<Boolean>()

  val mixerUiState = MutableStateFlow(MixerUiState())

  val mutableBottomSheet = MutableStateFlow<MixerBottomSheet?>(null)
  val bottomSheet = mutableBottomSheet.asStateFlow()
  val bottomSheetState = BottomSheetSender(mutableBottomSheet)

  /** A download's percentage (0-100) as the fraction the download button shows. */
  fun getProgressState(percent: Float): Float = percent / 100f

  fun addToFavourites(media: OVMedia, questId: Long) {
    // runCatching drops any failure of the request, so the caller learns nothing of it.
    viewModelScope.launch(ioDispatcher) {
      // The player's favourite is the member's on the server: sounds are of channel 39, meditations of 2.
      runCatching { favouritesRepository.addMeditation(media.id.toInt(), if (media.isSound()) 39L else 2L, questId) }
    }
  }

  /** Sends the member's rating of the meditation to the server. */
  fun submitRating(rating: Float, mediaId: Long) {
    // Failures are logged by their message and do not cancel the view model's scope.
    viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, e -> com.obdavex.mva.core.utils.MVLogger.e(e.message) }) {
      // collect() with no action runs the returned flow to its end and ignores its values.
      repository.rateMedia(rating, mediaId).collect()
    }
  }

  fun removeFromFavourites(globalId: String) {
    viewModelScope.launch(ioDispatcher) { favouritesRepository.removeFavourites(arrayOf(globalId)) }
  }

  fun updateDownloadState(state: DownloadState) {
    downloadState.update { state }
  }
}
