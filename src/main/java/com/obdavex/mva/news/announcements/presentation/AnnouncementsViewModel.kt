/*
 * Holds announcements for observers in a LiveData, along with the news feed repository, two
 * dispatchers and an ExceptionHandler bound to this view model.
 */
package com.obdavex.mva.news.announcements.presentation

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepository
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepositoryImpl
import handlers.ExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class AnnouncementsViewModel(
    repository: NewsFeedRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val repository: NewsFeedRepository = repository

    /**
     * It is public, mutable and typed Any, so any holder can set it and observers must cast what
     * they read.
     */
    val announcements: MutableLiveData<Any> = MutableLiveData()

    private val refreshHandler = ExceptionHandler(this)
}
