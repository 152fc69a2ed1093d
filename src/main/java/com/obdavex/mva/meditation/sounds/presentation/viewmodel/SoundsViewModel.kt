/*
 * Turns repository flows of sounds, favourites, recent items and categories into observable
 * LiveData results for the sounds screens. Each loader launches a coroutine on the IO dispatcher
 * and collects a flow through distinctUntilChanged. It posts Success for a non-empty list and
 * Empty otherwise. Failures go to a handler that reports the exception into the same LiveData on
 * the main dispatcher. The full sound list is also cached in allSoundsList, and the per-category
 * filter reuses it, querying the repository only when that cache is empty.
 */
package com.obdavex.mva.meditation.sounds.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.core.extensions.handleCoroutineException
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.entities.OVSeries
import com.obdavex.mva.meditation.controller.common.LiveObject
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository
import com.obdavex.mva.meditation.sounds.domain.SoundsRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged

import kotlin.coroutines.CoroutineContext

/**
 * Holds the screen state. Loading runs on ioDispatcher, while exception reporting and loading
 * markers run on mainDispatcher.
 */
class SoundsViewModel @Inject constructor(
    private val soundsRepository: SoundsRepository,
    private val meditationsRepository: MeditationsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _soundsCategories = LiveObject<List<OVSeries>>()

    private val _recentSounds = LiveObject<List<OVMedia>>()

    private val _favouriteSounds = LiveObject<List<OVMedia>>()

    private val _allSounds = LiveObject<List<OVMedia>>()

    /**
     * Holds a one-off Event rather than an MVResult, so a random pick is delivered without any
     * loading or empty state.
     */
    private val _randomSound = MutableLiveData<Event<OVMedia>>()

    private val _soundsForCategory = LiveObject<List<OVMedia>>()

    /**
     * Cache of the latest emission seen by retrieveAllSounds. Each emission replaces it rather
     * than appending, and an empty emission resets it to an empty list.
     */
    private var allSoundsList = mutableListOf<OVMedia>()

    /**
     * Builds a handler bound to one LiveData, so an exception in a loader is reported into the
     * result that loader would have filled.
     */
    private fun <T> getExceptionHandler(
        src: MutableLiveData<MVResult<List<T>>>
    ): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _: CoroutineContext, exception: Throwable ->
            viewModelScope.launch(mainDispatcher) {
                exception.handleCoroutineException(src)
            }
        }
    }

    /**
     * Ignores every exception, so a failed random pick posts nothing and leaves the current event
     * as it was.
     */
    private fun getLogExceptionHandler(): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _: CoroutineContext, _: Throwable -> }
    }

    /**
     * Suspends while the flow is collected. Each emission updates the cache and posts to
     * _allSounds.
     */
    private suspend fun retrieveAllSounds() {
        meditationsRepository.getAllSounds()
            .distinctUntilChanged()
            .collect {
                if (it.isNotEmpty()) {
                    // toMutableList stores a new list, so the cache does not share the emitted
                    // list instance.
                    allSoundsList = it.toMutableList()
                    _allSounds.postValue(MVResult.Success(allSoundsList))
                } else {
                    allSoundsList = mutableListOf()
                    _allSounds.postValue(MVResult.Empty(it))
                }
            }
    }

    /**
     * Posts a loading state on the main dispatcher before the IO work starts. Only
     * getFavoriteSounds uses it.
     */
    private fun <T> setLoading(resource: MutableLiveData<MVResult<T>>) {
        viewModelScope.launch(mainDispatcher) {
            MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, resource)
        }
    }

    val allSounds: LiveData<MVResult<List<OVMedia>>>
        get() = _allSounds.source

    fun onPlayRandomSoundClicked() {
        viewModelScope.launch(ioDispatcher + getLogExceptionHandler()) {
            meditationsRepository.getAllSounds()
                .distinctUntilChanged()
                .collect {
                    // A pick is posted only for a non-empty list, and only while no event exists
                    // or the current event's peek() returns null. Later emissions therefore do not
                    // replace a pending pick.
                    if (it.isNotEmpty() && _randomSound.value?.peek() == null) {
                        // The non-empty check above keeps random() from throwing on an empty list.
                        _randomSound.postValue(Event(it.random()))
                    }
                }
        }
    }

    val favoriteSounds: LiveData<MVResult<List<OVMedia>>>
        get() = _favouriteSounds.source

    fun getRandomSound(): LiveData<Event<OVMedia>> = _randomSound

    val recentSounds: LiveData<MVResult<List<OVMedia>>>
        get() = _recentSounds.source

    val soundsCategories: LiveData<MVResult<List<OVSeries>>>
        get() = _soundsCategories.source

    /**
     * This no-argument overload only exposes the result. The overload that takes a series id fills
     * it.
     */
    fun getSoundsForCategory(): LiveData<MVResult<List<OVMedia>>> = _soundsForCategory.source

    fun getAllSounds() {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_allSounds.source)) {
            retrieveAllSounds()
        }
    }

    fun getFavoriteSounds() {
        setLoading(_favouriteSounds.source)
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_favouriteSounds.source)) {
            soundsRepository.getFavouriteSounds()
                .distinctUntilChanged()
                .collect {
                    if (it.isNotEmpty()) {
                        _favouriteSounds.postValue(MVResult.Success(it))
                    } else {
                        _favouriteSounds.postValue(MVResult.Empty(it))
                    }
                }
        }
    }

    fun getRecentSounds() {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_recentSounds.source)) {
            soundsRepository.getRecentSounds(15)
                .distinctUntilChanged()
                .collect {
                    if (it.isNotEmpty()) {
                        _recentSounds.postValue(MVResult.Success(it))
                    } else {
                        _recentSounds.postValue(MVResult.Empty(it))
                    }
                }
        }
    }

    fun getSoundsCategories() {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_soundsCategories.source)) {
            meditationsRepository.getCategories(39)
                .distinctUntilChanged()
                .collect {
                    if (it.isNotEmpty()) {
                        _soundsCategories.postValue(MVResult.Success(it))
                    } else {
                        _soundsCategories.postValue(MVResult.Empty(it))
                    }
                }
        }
    }

    /**
     * Filters the cached full list by seriesId, loading the cache first when it is empty. For
     * example, cached sounds with series ids 7, 3 and 7 and a seriesId of 7 post Success with the
     * first and third sounds.
     */
    fun getSoundsForCategory(seriesId: Long) {
        viewModelScope.launch(ioDispatcher + getExceptionHandler(_soundsForCategory.source)) {
            // If the repository has no sounds, the cache stays empty after loading, and the filter
            // below ends in an Empty result.
            if (allSoundsList.isEmpty())
                retrieveAllSounds()

            val soundsList = mutableListOf<OVMedia>()
            allSoundsList.forEach {
                if (it.seriesId == seriesId) {
                    soundsList.add(it)
                }
            }

            // When no sound matches the series, an empty result is posted.
            if (soundsList.isNotEmpty()) {
                _soundsForCategory.postValue(MVResult.Success(soundsList))
            } else {
                _soundsForCategory.postValue(MVResult.Empty(soundsList))
            }
        }
    }
}
