package com.obdavex.mva.series.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.common.Resource
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.data.repository.SeriesDetailsRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class SeriesDetailsViewModel(
    var repo: SeriesDetailsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _categories = MutableLiveData<Resource<List<ChannelCategory>?>>()
    private val _channel = MutableLiveData<Resource<ChannelsEntity.Channel?>>()

    private val channelExceptionHandler = CoroutineExceptionHandler { _, exception ->
        // The handler may run off the main thread,
        // that is why need to switch the dispatcher to update live data.
        viewModelScope.launch(mainDispatcher) {
            sendChannelErrorMessage(exception)
        }
    }

    private val categoriesExceptionHandler = CoroutineExceptionHandler { _, exception ->
        // The handler may run off the main thread,
        // that is why need to switch the dispatcher to update live data.
        viewModelScope.launch(mainDispatcher) {
            sendCategoriesErrorMessage(exception)
        }
    }

    /*
        Sends network error (Caused by user's network)
        Or General error Status.
     */
    private fun sendCategoriesErrorMessage(exception: Throwable) {
        // Only IOException maps to a network error; anything else, including a plain Throwable, is
        // a general error.
        if (exception is IOException) {
            _categories.value = Resource.networkError("", null)
        } else {
            _categories.value = Resource.error("", null)
        }
    }

    /*
        Sends network error (Caused by user's network)
        Or General error Status.
     */
    private fun sendChannelErrorMessage(exception: Throwable) {
        if (exception is IOException) {
            _channel.value = Resource.networkError("", null)
        } else {
            _channel.value = Resource.error("", null)
        }
    }

    fun getCategories(): LiveData<Resource<List<ChannelCategory>?>> {
        return _categories
    }

    fun getCategoriesFromDB() {
        viewModelScope.launch(ioDispatcher + categoriesExceptionHandler) {
            val list = repo.getCategoriesFromDB()
            // Jump to the Main thread to update the UI.
            withContext(mainDispatcher) {
                // True only for a non-null, non-empty list; otherwise the current value is left
                // unchanged.
                if (list?.isNullOrEmpty() == false) {
                    _categories.value = Resource.success(list)
                }
                // The network fetch always follows, so a cached list shown here may be replaced by
                // a fresh list or by an error.
                getCategoriesList()
            }
        }
    }

    fun getCategoriesList() {
        viewModelScope.launch(ioDispatcher + categoriesExceptionHandler) {
            val list = repo.getCategoriesList()
            // Jump to the Main thread to update the UI.
            withContext(mainDispatcher) {
                if (list?.isNullOrEmpty() == false) {
                    _categories.value = Resource.success(list)
                } else {
                    // A plain Throwable is not an IOException, so a null or empty result is
                    // reported as a general error.
                    sendCategoriesErrorMessage(Throwable())
                }
            }
        }
    }

    fun getChannel(): LiveData<Resource<ChannelsEntity.Channel?>> {
        return _channel
    }

    fun getChannelFromDB(id: Long) {
        // Setting value directly requires the main thread, so this method must be called from it;
        // observers see loading before any result.
        _channel.value =
            Resource.loading(null)
        viewModelScope.launch(ioDispatcher + channelExceptionHandler) {
            val channel = repo.getChannelFromDB(id)
            // Jump to the Main thread to update the UI.
            withContext(mainDispatcher) {
                // A null cached channel posts nothing, so the loading state stays until another
                // call sets a value.
                channel?.let {
                    _channel.value = Resource.success(it)
                }
            }
        }
    }

    fun getChannel(id: Long) {
        viewModelScope.launch(ioDispatcher + channelExceptionHandler) {
            val channel = repo.getChannel(id)
            // Jump to the Main thread to update the UI.
            withContext(mainDispatcher) {
                channel?.let {
                    _channel.value = Resource.success(it)
                } ?: run {
                    // A null channel becomes a general error, never a network error.
                    sendChannelErrorMessage(Throwable())
                }
            }
        }
    }
}
