/*
 * Holds the home screen's dependencies and two observable values. It runs no work itself, so
 * callers read the repositories, the dispatcher and the LiveData fields directly.
 */
package com.obdavex.mva.ui.home

import shared.CoroutineDispatcher
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.forceupdate.data.repository.ForceUpdateRepository
import com.obdavex.mva.forceupdate.data.repository.ForceUpdateRepositoryImpl
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepository
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepositoryImpl
import repositories.AnnouncementsRepository

class HomeViewModel(
    forceUpdateRepository: ForceUpdateRepositoryImpl,
    newsFeedRepository: NewsFeedRepositoryImpl,
    val announcementsRepository: AnnouncementsRepository,
    val ioDispatcher: CoroutineDispatcher,
    application: MVApplication
) : AndroidViewModel(application) {

    /**
     * The constructor takes the concrete implementations but exposes them only as their interface
     * types, so callers see just the interface methods.
     */
    val forceUpdateRepository: ForceUpdateRepository = forceUpdateRepository
    val newsFeedRepository: NewsFeedRepository = newsFeedRepository

    val loadingState = MutableLiveData<Any>()
    /**
     * Starts at 0 rather than null, so the first value an observer gets is already a count.
     */
    val updateCount: MutableLiveData<Int> = MutableLiveData(0)
}
