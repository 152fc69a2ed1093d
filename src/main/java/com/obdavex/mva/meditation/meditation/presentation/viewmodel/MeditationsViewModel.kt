/*
 * Loads meditation data from MeditationsRepository and hands it to the UI as LiveData wrapped in
 * MVResult. Most loaders start a coroutine in viewModelScope on ioDispatcher, attach an exception
 * handler bound to one LiveObject's source, post Success or Empty there, and return that
 * LiveObject's result straight away, before any data arrives. Loaders that collect a Flow keep
 * running until the scope is cancelled, so calling one again adds another collector to the same
 * LiveObject. Favorite and recent-history calls are passed straight to the repository, and their
 * outcome comes back through the repository-backed LiveData fields.
 */
package com.obdavex.mva.meditation.meditation.presentation.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.showError
import com.obdavex.mva.core.extensions.showNetworkError
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.meditation.entities.recommendation.Recommendation
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import com.obdavex.mva.meditation.controller.common.LiveObject
import com.obdavex.mva.meditation.meditation.data.mapper.toOVSeries
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MeditationsViewModel @Inject constructor(
    private val repository: MeditationsRepository,
    analyticsHelper: MVAnalyticsHelper,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : AnalyticsHelperViewModel(analyticsHelper), LifecycleObserver {

    /**
     * getRecommendedMeditations writes this one through postValue on the LiveObject itself rather
     * than through its source, and no getter here returns it.
     */
    val recommendationLiveData = LiveObject<List<Recommendation>>()

    /**
     * Only the deprecated getFeaturedMeditation writes this.
     */
    val featuredMeditationLiveData = LiveObject<OVMedia?>()
    /**
     * Holds the primary track with the background sets, filled by getMixerResources.
     */
    val mixerLiveData = LiveObject<Pair<OVMedia, List<OVMedia>>>()
    val mediaLiveData = LiveObject<OVMedia>()
    /**
     * Shared by getSeriesDetails and getQuestMeditationDetails, so whichever of them posts last
     * decides what observers see.
     */
    val seriesLiveData = LiveObject<OVSeries>()
    val questMeditationsLiveData = LiveObject<List<QuestMeditationsEntity>>()
    val recentMeditationsLiveData = LiveObject<List<OVMedia>>()
    val backgroundSetLiveData = LiveObject<List<OVMedia>>()
    val rateMediaLiveData = LiveObject<Boolean>()
    val categoriesLiveData = LiveObject<List<OVSeries>>()

    companion object {
        const val PREF_IS_SERIES_QUEST = "pref_is_series_quest"
    }

    // On a network error, data that was already loaded is kept instead of being replaced by an error.
    private fun <T> getExceptionHandler(liveData: MutableLiveData<MVResult<T>>) =
        CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch(mainDispatcher) {
                // The value is set on mainDispatcher because setting LiveData directly must happen
                // on the main thread. An IOException with no earlier Success shows a network
                // error. An IOException after a Success sets a new Success holding the same data,
                // so observers are told again but keep their content. Any other throwable shows a
                // general error.
                when {
                    throwable is IOException && liveData.value !is MVResult.Success -> liveData.showNetworkError()
                    throwable is IOException && liveData.value is MVResult.Success -> {
                        liveData.value = MVResult.Success(
                            (liveData.value as MVResult.Success<T>).data
                        )
                    }
                    else -> liveData.showError()
                }
            }
        }

    fun getAllCategories(): LiveData<MVResult<List<OVSeries>>> {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(categoriesLiveData.source)) {
            // distinctUntilChanged drops consecutive equal lists, so an unchanged category list is
            // not posted twice in a row.
            repository.getCategories(2).distinctUntilChanged().collect {
                categoriesLiveData.source.postValue(MVResult.Success(it))
            }
        }

        return categoriesLiveData.result
    }

    fun getBackgroundSets(): LiveData<MVResult<List<OVMedia>>> {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(backgroundSetLiveData.source)) {
            // Only the first emission is used. A null result becomes an empty list, and distinctBy
            // keeps the first item for each title, so titles A, B, A give A and B. An empty list
            // is still posted as Success.
            repository.getBackgroundSets().firstOrNull().orEmpty().distinctBy { it.title }.also {
                backgroundSetLiveData.source.postValue(MVResult.Success(it))
            }
        }
        return backgroundSetLiveData.result
    }

    /**
     * The result is not returned here. It reaches the UI through favoriteMeditationsLiveData.
     */
    fun getFavoriteMeditations() {
        repository.getFavoriteMeditations()
    }

    /**
     * The identity map gives a LiveData that mirrors the repository's and stays active while it is
     * observed.
     */
    val favoriteMeditationsLiveData: LiveData<List<OVMedia>> =
        repository.getUserFavoritesLiveData().map { it }
    val mediaFavoriteStateLiveData: LiveData<Event<Boolean>> =
        repository.isMediaFavoriteLiveData().map { it }

    fun getMediaDetails(mediaId: Long): LiveData<MVResult<OVMedia>> {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(mediaLiveData.source)) {
            // -1L is passed as questId, the same default getMixerResources uses. If the repository
            // emits nothing or null, an Empty holding a default OVMedia is posted instead.
            repository.getMedia(mediaId, -1L).firstOrNull().also {
                if (it == null) mediaLiveData.source.postValue(MVResult.Empty(OVMedia())) else mediaLiveData.source.postValue(
                    MVResult.Success(it)
                )
            }
        }
        return mediaLiveData.result
    }

    fun addMediaToFavorite(
        media: OVMedia,
        isPlatform: Boolean = false,
        questId: Long = 0L
    ) {
        // The platform path calls the repository on ioDispatcher and passes the media's channelId.
        // If channelId is 0 it passes questId instead, so channelId 0 with questId 7 sends 7. No
        // exception handler is attached here.
        if (isPlatform) {
            viewModelScope.launch(ioDispatcher) {
                // Failures are ignored
                try {
                    repository.addMediaToFavourite(
                        media.id,
                        if (media.channelId == 0L) questId
                        else media.channelId
                    )
                } catch (e: Exception) {
                }
            }
            return
        }

        // The non-platform path makes a direct call on the caller's thread with the whole media
        // object.
        repository.addMediaToFavorite(media)
    }

    fun addMediaToRecentMeditations(media: OVMedia) {
        repository.addMediaToRecentMeditations(media)
    }

    fun removeMediaFromFavorite(mediaId: Long, isSound: Boolean) {
        repository.removeMediaFromFavorite(mediaId, isSound)
    }

    /**
     * The answer arrives through mediaFavoriteStateLiveData as an Event.
     */
    fun isMediaAddedToFavorite(mediaId: Long, isSound: Boolean) {
        repository.isMediaAddedToFavorite(mediaId, isSound)
    }

    fun getSeriesDetails(seriesId: Long): LiveData<MVResult<OVSeries>> {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(seriesLiveData.source)) {
            repository.getSeries(seriesId).firstOrNull().also {
                if (it == null) seriesLiveData.source.postValue(MVResult.Empty(OVSeries())) else seriesLiveData.source.postValue(
                    MVResult.Success(it)
                )
            }
        }
        return seriesLiveData.result
    }

    fun getQuestMeditationDetails(seriesId: Long): LiveData<MVResult<OVSeries>> {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(seriesLiveData.source)) {
            // toInt keeps only the low 32 bits of the Long. The quest entity is converted with
            // toOVSeries so it fits the shared seriesLiveData.
            repository.getQuestMeditationById(seriesId.toInt()).firstOrNull().also {
                if (it == null) seriesLiveData.source.postValue(MVResult.Empty(OVSeries())) else seriesLiveData.source.postValue(
                    MVResult.Success(it.toOVSeries())
                )
            }
        }
        return seriesLiveData.result
    }

    fun getQuestMeditations(): LiveData<MVResult<List<QuestMeditationsEntity>>> {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(questMeditationsLiveData.source)) {
            repository.getQuestsMeditations(6, 3).distinctUntilChanged().collect {
                // A null or empty emission posts Empty with an empty list. Observers can therefore
                // tell "no quests" apart from a failure.
                if (!it.isNullOrEmpty()) {
                    questMeditationsLiveData.source.postValue(MVResult.Success(it))
                } else {
                    questMeditationsLiveData.source.postValue(MVResult.Empty(emptyList()))
                }
            }
        }
        return questMeditationsLiveData.result
    }

    fun getRecentMeditations(): LiveData<MVResult<List<OVMedia>>> {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(recentMeditationsLiveData.source)) {
            repository.getRecentMeditations(15).distinctUntilChanged().collect {
                // The limit of 15 is applied before sounds are removed, so fewer than 15 may
                // remain. If every recent item is a sound, Empty is posted even though the
                // repository returned items.
                val meditations = it.filterNot { entity -> entity.isSound() }
                if (meditations.isNotEmpty()) {
                    recentMeditationsLiveData.source.postValue(MVResult.Success(meditations))
                } else {
                    recentMeditationsLiveData.source.postValue(MVResult.Empty(emptyList()))
                }
            }
        }
        return recentMeditationsLiveData.result
    }

    fun getMixerResources(
        mediaId: Long,
        questId: Long = -1L
    ): LiveData<MVResult<Pair<OVMedia, List<OVMedia>>>> {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(mixerLiveData.source)) {
            // The primary track and the background sets are fetched at the same time with async,
            // and both are awaited before anything is posted.
            val primaryTrackJob = async {
                repository.getMedia(mediaId, questId).firstOrNull()
            }

            val secondaryTracksJob = async {
                repository.getBackgroundSets().firstOrNull()
            }

            val primaryTrack = primaryTrackJob.await()
            val secondaryTracks = secondaryTracksJob.await()
            // Success needs both results to be non-null. An empty background list still counts. If
            // either is missing, Empty(null) is posted, cast to the pair type.
            if (primaryTrack != null && secondaryTracks != null) {
                mixerLiveData.source.postValue(
                    MVResult.Success(
                        Pair(
                            primaryTrack,
                            secondaryTracks,
                        )
                    )
                )
            } else {
                mixerLiveData.source.postValue(MVResult.Empty(null) as MVResult<Pair<OVMedia, List<OVMedia>>>)
            }
        }
        return mixerLiveData.result
    }

    @Deprecated("got replaced with getRecommendedMeditations(), plan to remove all the related codebase")
    @Suppress("EXPERIMENTAL_API_USAGE")
    fun getFeaturedMeditation() {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(featuredMeditationLiveData.source)) {
            // When the emitted id is 0, the default id flow is collected instead. Each nested
            // collect suspends, so a later outer emission is handled only after the inner flows
            // complete.
            repository.getFeaturedMeditationIdFromFirebase().distinctUntilChanged().collect {
                if (it == 0L) {
                    repository.getDefaultFeaturedMeditationIdFromFirebase().distinctUntilChanged()
                        .collect { id ->
                            repository.getFeaturedMeditation(id).distinctUntilChanged()
                                .collect { media ->
                                    featuredMeditationLiveData.source.postValue(
                                        MVResult.Success(
                                            media
                                        )
                                    )
                                }
                        }
                } else {
                    repository.getFeaturedMeditation(it).distinctUntilChanged().collect { media ->
                        featuredMeditationLiveData.source.postValue(MVResult.Success(media))
                    }
                }
            }
        }
    }

    fun getRecommendedMeditations() {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(recommendationLiveData.source)) {
            // There is no distinctUntilChanged here, so every emission is posted, including
            // repeated equal lists. An empty list posts Empty.
            repository.getRecommendedMeditations().collect {
                if (it.isEmpty()) {
                    recommendationLiveData.postValue(MVResult.Empty(it))
                } else {
                    recommendationLiveData.postValue(MVResult.Success(it))
                }
            }
        }
    }

    fun rateMedia(mediaId: Long, ratingValue: Float): LiveData<MVResult<Boolean>> {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(rateMediaLiveData.source)) {
            // Every emission posts Success(true), whatever value was emitted. Repeated equal
            // emissions are dropped first.
            repository.rateMedia(mediaId, ratingValue).distinctUntilChanged().collect {
                rateMediaLiveData.source.postValue(MVResult.Success(true))
            }
        }
        return rateMediaLiveData.result
    }
}
