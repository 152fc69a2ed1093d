/*
 * Loads quest authors, quest covers and one media item on the injected IO dispatcher, and exposes
 * each result as read-only LiveData. Each load runs in viewModelScope with its own exception
 * handler, which turns a failure into a fallback value. Authors and covers fall back to an empty
 * list. Media falls back to GenericError only when no Success is already held. Media loading is
 * guarded in two ways: a call made while Loading is ignored, and once a Success arrives, later
 * emissions are dropped. Background results go out through postValue, but the Loading marker is
 * set directly, so getMediaById must be called on the main thread.
 */
package com.obdavex.mva.sales.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.media.data.repository.MediaRepository
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.sales.data.repository.SalesRepository
import com.obdavex.mva.sales.domain.model.AuthorItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SalesViewModelA(
    private val mediaRepo: MediaRepository,
    salesRepo: SalesRepository,
    ioDispatcher: CoroutineDispatcher,
    analytics: MVAnalyticsHelper,
    profileUseCase: GetProfileUseCase,
    loginModule: LoginModule,
    application: Application
) : BaseSalesViewModel(salesRepo, ioDispatcher, analytics, profileUseCase, loginModule, application) {

    private val _questAuthors = MutableLiveData<List<AuthorItem>>()
    /**
     * Holds Loading, Success or Error; the Loading state also serves as the in-flight flag for
     * getMediaById.
     */
    private val _media = MutableLiveData<MVResult<ChannelsEntity.Media>>()
    private val _questCovers = MutableLiveData<List<String>>()
    /**
     * True only when the held media result is a Success; no value, Loading or Error all give
     * false, so those states can still be replaced.
     */
    private fun hasData(liveData: MutableLiveData<MVResult<ChannelsEntity.Media>>): Boolean {
        return liveData.value != null && liveData.value is MVResult.Success<*>
    }


    /**
     * Posts every list the repository flow emits until the flow ends or the scope is cleared; each
     * call launches another collector writing to the same LiveData.
     */
    fun fetchQuestAuthors() {
        viewModelScope.launch(
            ioDispatcher + questAuthorExceptionHandler
        ) {
            salesRepo.getQuestAuthors().collect {
                _questAuthors.postValue(it)
            }
        }
    }

    /**
     * Posts the single list returned by getQuestCovers(1); an exception posts an empty list
     * instead.
     */
    fun fetchQuestCovers() {
        viewModelScope.launch(
            ioDispatcher + questCoverExceptionHandler
        ) {
            _questCovers.postValue(
                salesRepo.getQuestCovers(1)
            )
        }
    }

    fun getMediaById(id: Int) {
        // A new request may start from no value, Success or Error, and only an unfinished request
        // blocks it.
        if (_media.value is MVResult.Loading) return

        // Set synchronously before launching so that a second call right after this one already
        // sees Loading.
        _media.value = MVResult.Loading()
        viewModelScope.launch(
            ioDispatcher + mediaExceptionHandler
        ) {
            mediaRepo.getMediaById(id)
                .collect {
                    // Once a successful result is held, later emissions are ignored
                    if (hasData(_media)) return@collect

                    // A null emission becomes GenericError without ending collection, so a later
                    // non-null emission can still replace it with Success.
                    if (it == null) _media.postValue(MVResult.Error.GenericError()) else _media.postValue(
                        MVResult.Success(
                            it
                        )
                    )
                }

        }

    }

    fun getQuestCovers(): LiveData<List<String>> {
        return _questCovers
    }



    fun getMedia(): LiveData<MVResult<ChannelsEntity.Media>> {
        return _media
    }


    fun getQuestAuthors(): LiveData<List<AuthorItem>> {
        return _questAuthors
    }

    private val questAuthorExceptionHandler = CoroutineExceptionHandler { _, _ ->
        _questAuthors.postValue(emptyList())
    }

    private val questCoverExceptionHandler = CoroutineExceptionHandler { _, _ ->
        _questCovers.postValue(emptyList())
    }

    /**
     * Example: the flow emits media and then throws; the Success stays and no error is posted, but
     * a throw before any emission posts GenericError.
     */
    private val mediaExceptionHandler = CoroutineExceptionHandler { _, _ ->
        if (!hasData(_media)) {
            _media.postValue(MVResult.Error.GenericError())
        }
    }
}
