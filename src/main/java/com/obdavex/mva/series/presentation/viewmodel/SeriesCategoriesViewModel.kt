/*
 * Exposes series categories and a channel's media page to the UI as LiveData holding Resource
 * values. Each fetch method launches on viewModelScope with the IO dispatcher and its own
 * exception handler, asks the domain model for data, then switches to the main dispatcher to
 * publish success or an error. Categories and channel results use separate LiveData and handlers,
 * so a failure in one never changes the other.
 */
package com.obdavex.mva.series.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.common.Resource
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.domain.SeriesCategoriesDomainModel

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * categoryId and channelId are mutable and read only when getMediaListByCategoryId runs, so
 * changing them before a call changes which page is loaded.
 */
class SeriesCategoriesViewModel(
    var domain: SeriesCategoriesDomainModel,
    var categoryId: Int,
    var channelId: Long,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
): ViewModel() {
    private val _categories = MutableLiveData<Resource<List<ChannelCategory>?>>()
    private val _channel = MutableLiveData<Resource<ChannelsEntity.Channel?>>()
    val categories: LiveData<Resource<List<ChannelCategory>?>>
        get() = _categories
    val channel: LiveData<Resource<ChannelsEntity.Channel?>>
        get() = _channel


    // Errors are delivered to the LiveData on the main dispatcher
    private val channelExceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch(mainDispatcher) {
            sendChannelErrorMessage(exception)
        }
    }

    /**
     * An IOException becomes networkError; any other throwable, including the plain Throwable used
     * for a missing result, becomes error, both with an empty message and null data.
     */
    private fun sendChannelErrorMessage(exception: Throwable) {
        when (exception) {
            is IOException -> {
                _channel.value = Resource.networkError("", null) as Resource<ChannelsEntity.Channel?>
            }
            else -> {
                _channel.value = Resource.error("", null) as Resource<ChannelsEntity.Channel?>
            }
        }
    }

    private val categoriesExceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch(mainDispatcher) {
            sendCategoriesErrorMessage(exception)
        }
    }

    private fun sendCategoriesErrorMessage(exception: Throwable) {
        when (exception) {
            is IOException -> {
                _categories.value = Resource.networkError("", null) as Resource<List<ChannelCategory>?>
            }
            else -> {
                _categories.value = Resource.error("", null) as Resource<List<ChannelCategory>?>
            }
        }
    }

    fun getCategoriesList(){
        // An exception from the domain call skips the withContext block and goes to
        // categoriesExceptionHandler, which relaunches on mainDispatcher before setting the value.
        viewModelScope.launch(ioDispatcher + categoriesExceptionHandler) {

            var list = domain.getCategoriesList()
            withContext(mainDispatcher) {
                // An empty list is treated like null and publishes error rather than an empty
                // success.
                if (!list.isNullOrEmpty())
                    _categories.value = Resource.success(list)
                else
                    sendCategoriesErrorMessage(Throwable())
            }
        }
    }

    fun getMediaListByCategoryId(pageNumber: Int, isConnected: Boolean, isChannelSubscribed: Boolean) {
        viewModelScope.launch(ioDispatcher + channelExceptionHandler) {

            var dataResource = domain.getMediaListByCategoryId(categoryId, channelId, pageNumber, isConnected, isChannelSubscribed)
            withContext(mainDispatcher) {
                // Only null counts as failure here, and it always maps to error, never
                // networkError.
                if (dataResource != null)
                    _channel.value = Resource.success(dataResource)
                else
                    sendChannelErrorMessage(Throwable())
            }
        }
    }

}
