/*
 * Loads series channels, categories and new-episode data into LiveData, first from the local
 * database and then from the API, through the repository and the use case. fetchData is the entry
 * point: it posts the stored channels, loads related data from storage, then calls refreshData,
 * whose nonempty API channels replace them and trigger API loads of the related data. All work
 * runs on the injected dispatcher, and results reach observers through postValue.
 */
package com.obdavex.mva.series.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity.Channel
import com.obdavex.mva.series.data.repository.SeriesRepository
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SeriesViewModel(
    private val repository: SeriesRepository,
    private val getChannelsUseCase: GetChannelsUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _channels = MutableLiveData<List<Channel>>()
    private val _categories = MutableLiveData<List<ChannelCategory>>()
    /**
     * Holds a single Channel rather than a list; the database path may post null here, the API
     * path does not.
     */
    private val _newEpisodes = MutableLiveData<Channel>()

    val categories: LiveData<List<ChannelCategory>>
        get() = _categories

    val channels: LiveData<List<Channel>>
        get() = _channels

    val newEpisodes: LiveData<Channel>
        get() = _newEpisodes

    private fun getCategoriesFromDB() {
        viewModelScope.launch(ioDispatcher) {
            // A failed database read becomes null and is still posted, so observers can receive
            // null categories.
            val categories = runCatching { repository.getCategoriesFromDB() }.getOrNull()
            _categories.postValue(categories)
        }
    }

    private fun getNewEpisodesFromDB() {
        viewModelScope.launch(ioDispatcher) {
            val newEpisodes = runCatching { repository.getNewEpisodesFromDB() }.getOrNull()
            _newEpisodes.postValue(newEpisodes)
        }
    }

    // New episodes and categories are only loaded for English (or unset) language;
    // categories additionally require user level 3 or above.
    private fun loadOtherData(
        channels: List<Channel>?,
        isFromApi: Boolean,
        lang: String?,
        userLevel: Int
    ) {
        if (channels != null && channels.isNotEmpty()) {
            if (lang == null || lang == "en") {
                val isLevelThreeAndAbove = userLevel >= 3
                if (isFromApi) {
                    getNewEpisodesFromAPI()
                    if (isLevelThreeAndAbove) getCategoriesFromAPI()
                } else {
                    getNewEpisodesFromDB()
                    if (isLevelThreeAndAbove) getCategoriesFromDB()
                }
            }
        }
    }

    fun fetchData(channelIds: Array<String>, lang: String?, userLevel: Int) {
        viewModelScope.launch(ioDispatcher) {
            // Channels are posted even when null or empty, but loadOtherData then does nothing, so
            // categories and new episodes stay unloaded until the API returns channels.
            val channels = runCatching { repository.getChannelsFromDB(lang) }.getOrNull()
            _channels.postValue(channels)
            loadOtherData(channels, false, lang, userLevel)
            // Runs after the database work, so API results posted later overwrite the stored ones;
            // refreshData launches its own coroutine, so this one ends without waiting for it.
            refreshData(channelIds, lang, userLevel)
        }
    }

    fun getCategoriesFromAPI() {
        viewModelScope.launch(ioDispatcher) {
            val categoriesResult = runCatching { repository.getCategories() }.getOrNull()
            // A failed or empty API result posts nothing, leaving any categories already posted
            // from the database in place.
            if (categoriesResult.isNullOrEmpty()) return@launch

            _categories.postValue(categoriesResult)
        }
    }

    fun getNewEpisodesFromAPI() {
        viewModelScope.launch(ioDispatcher) {
            val newEpisodesResult = runCatching { repository.getNewEpisodes() }.getOrNull()
            // Only a failed or null result is skipped, so new episodes loaded from the database
            // stay until the API supplies a value.
            if (newEpisodesResult == null) return@launch

            _newEpisodes.postValue(newEpisodesResult)
        }
    }

    fun refreshData(channelIds: Array<String>, lang: String?, userLevel: Int) {
        viewModelScope.launch(ioDispatcher) {
            val channels = runCatching { getChannelsUseCase(channelIds, lang) }.getOrNull()
            // On failure or an empty API list, the database channels stay visible and no API loads
            // of categories or new episodes start.
            if (channels.isNullOrEmpty()) return@launch

            _channels.postValue(channels)
            loadOtherData(channels, true, lang, userLevel)
        }
    }
}
