/*
 * Supplies ViewModelProvider with an AnnouncementsViewModel built from the repository and the two
 * dispatchers that the factory holds.
 */
package com.obdavex.mva.news.announcements.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepository
import kotlinx.coroutines.CoroutineDispatcher

class AnnouncementsViewModelFactory(
    private val repository: NewsFeedRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so every call returns a new AnnouncementsViewModel cast to T.
        return AnnouncementsViewModel(repository, ioDispatcher, mainDispatcher) as T
    }
}
