/*
 * Backs a meditation search screen. It collects the whole media catalogue once, filters it in
 * memory by the typed query and the chosen duration brackets, and exposes recent searches and
 * results as LiveData of Event-wrapped lists. The init block starts that collection and pushes
 * each successful catalogue into the results, so the full list shows before anything is typed. A
 * query typed before the catalogue has arrived produces no results. The analytics methods only
 * build property maps and pass them to the tracker.
 */
package com.obdavex.mva.meditation.search.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.lowerCaseIt
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.controller.common.LiveObject
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository
import com.obdavex.mva.meditation.search.domain.SearchRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel @Inject constructor(
  private val searchRepository: SearchRepository,
  private val meditationsRepository: MeditationsRepository,
  private val analyticsHelper: MVAnalyticsHelper,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

  private val _recentSearch = MutableLiveData<Event<List<OVMedia>>>()

  private val _searchResults = MediatorLiveData<Event<List<OVMedia>>>()

  private val _allMedia = LiveObject<List<OVMedia>>()

  /**
   * Read on each keystroke. The selected brackets merge into one range, from the smallest minimum
   * to the largest maximum, so Small plus Large covers every duration. An empty set means no
   * duration limit.
   */
  var durationFilters: HashSet<SearchFilterDuration> = hashSetOf()

  /**
   * Holds the latest search so a new keystroke can cancel the previous one before it publishes
   * stale results.
   */
  private var searchJob: Job? = null

  init {
    getAllMedia()
    // Only Success results reach the results stream; an Empty catalogue leaves it untouched.
    _searchResults.addSource(_allMedia.result) { result ->
      if (result is MVResult.Success) {
        _searchResults.postValue(Event(result.data))
      }
    }
  }

  sealed class SearchFilterType(val value: String) {
    object AllMeditations : SearchFilterType("all_tracks")
    object Sounds : SearchFilterType("sounds")
    object Meditations : SearchFilterType("meditations")

    companion object {

      /**
       * Any string other than the sounds or meditations value falls back to AllMeditations.
       */
      fun getSearchResult(value: String): SearchFilterType {
        return when (value) {
          Sounds.value -> Sounds
          Meditations.value -> Meditations
          else -> AllMeditations
        }
      }
    }
  }

  fun getMostRecentSearch() {
    viewModelScope.launch(ioDispatcher) {
      // distinctUntilChanged stops an unchanged list from being posted again.
      searchRepository.getRecentMediaSearch().distinctUntilChanged().collect {
        _recentSearch.postValue(Event(it))
      }
    }
  }

  fun getRecentSearch(): LiveData<Event<List<OVMedia>>> = _recentSearch

  fun getSearchResults(): LiveData<Event<List<OVMedia>>> = _searchResults

  fun onSearchQueryTyped(searchQuery: String) {
    searchJob?.cancel()
    searchJob = viewModelScope.launch(ioDispatcher) {
      val mediaResult = _allMedia.source.value
      if (mediaResult is MVResult.Success) {
        val allMedia = mediaResult.data
        // With Small and Medium selected, min is Long.MIN_VALUE and max is 1200, so a 900-second
        // track passes and a 1500-second one does not.
        val minValue = durationFilters.minOfOrNull { it.minDuration } ?: Long.MIN_VALUE
        val maxValue = durationFilters.maxOfOrNull { it.maxDuration } ?: Long.MAX_VALUE
        val searchResultList = allMedia.filter { media ->
          val hasQuery = media.title?.lowerCaseIt()?.contains(searchQuery.lowerCaseIt()) == true ||
            media.author?.name?.lowerCaseIt()?.contains(searchQuery.lowerCaseIt()) == true
          // A missing asset or duration counts as 0 seconds, so it passes only when no filter is
          // set or Small is included. Both bounds are inclusive, so a 300-second track fits Small
          // and Medium.
          val duration = media.mediaAsset?.duration?.toLong() ?: 0L
          hasQuery && (duration >= minValue && duration <= maxValue)
        }.sortedBy { it.title }
        // setValue on the main dispatcher delivers results in launch order, which postValue would
        // not guarantee.
        withContext(mainDispatcher) {
          _searchResults.value = Event(searchResultList)
        }
      }
    }
  }

  /**
   * Sending [MediaAsset.duration] with seconds
   */
  sealed class SearchFilterDuration(
    val minDuration: Long,
    val maxDuration: Long
  ) {
    object SmallTracks : SearchFilterDuration(Long.MIN_VALUE, 300)
    object MediumTracks : SearchFilterDuration(300, 1200)
    object LargeTracks : SearchFilterDuration(1200, Long.MAX_VALUE)
  }

  fun fireSearchFilterEvent(
    searchFilterType: SearchFilterType,
    searchDurationFilter: SearchFilterDuration
  ) {
    val properties = hashMapOf<String, Any>().apply {
      put(
        "content_type",
        searchFilterType.value
      )
      put(
        "duration_bracket",
        when (searchDurationFilter) {
          // The match is on object identity. LargeTracks reaches the else branch.
          SearchFilterDuration.SmallTracks -> "5 minutes"
          SearchFilterDuration.MediumTracks -> "5-20 minutes"
          else -> "20+ minutes"
        }
      )
    }

    analyticsHelper.tracker.track(
      "meditations_search_grouping_clicked",
      properties
    )
  }

  fun fireSearchResultClicked(media: OVMedia) {
    val properties = hashMapOf<String, Any>().apply {
      put(
        "content_type",
        if (media.isSound()) "sound" else "meditation"
      )
      put(
        "media_id",
        media.id
      )
      put(
        "media_name",
        media.title ?: ""
      )
      put(
        "author_id",
        media.author?.id ?: 0L
      )
      put(
        "author_name",
        media.author?.name ?: ""
      )
      // Duration is sent as an Int here, while the search filter compares it as a Long.
      put(
        "duration",
        media.mediaAsset?.duration?.toInt() ?: 0
      )
    }

    analyticsHelper.tracker.track(
      "meditations_search_result_selected",
      properties
    )
  }

  fun addToRecentSearch(media: OVMedia) {
    viewModelScope.launch(ioDispatcher) {
      searchRepository.addMediaToRecentSearch(media)
    }
  }

  fun removeFromRecentSearch(media: OVMedia) {
    viewModelScope.launch(ioDispatcher) {
      searchRepository.removeMediaFromRecentSearch(media)
    }
  }

  /**
   * Also called from init, so each further call starts another collector.
   */
  fun getAllMedia() {
    viewModelScope.launch(ioDispatcher) {
      meditationsRepository.getAllMeditations().distinctUntilChanged().collect { allMedia ->
        if (_allMedia.source.value is MVResult.Success) return@collect

        if (allMedia.isEmpty()) {
          _allMedia.postValue(MVResult.Empty(emptyList()))
        } else {
          _allMedia.postValue(MVResult.Success(allMedia))
        }
      }
    }
  }
}
