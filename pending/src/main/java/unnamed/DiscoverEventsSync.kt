/*
 * Extensions on DiscoverEventsViewModel that refresh the create-event permission, sync discover
 * events through the concrete repository, and stream category filters from the local DAO into
 * mutableFilters. syncEvents starts the category collection only once, guarded by loaded, and
 * syncWithLoading brackets a sync by posting status true and then false.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

suspend fun DiscoverEventsViewModel.refreshCanCreateEvent() {
    val user = LoginModule.getUser()
    val userLevel = user?.getUserLevel()
    val canCreate = createEventPermissionUseCase.execute(userLevel)
    this.uiStateFlow.update { state ->
        state.copy(canCreateEvent = canCreate)
    }
}

suspend fun DiscoverEventsViewModel.syncEvents() {
    try {
        (discoverRepository as DiscoverRepositoryImpl).syncDiscoverEvents()
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops; other errors are posted.
        if (e is CancellationException) throw e
        postError(e, false)
    }

    if (!loaded) {
        // This is launched rather than called inline, since collecting would suspend here until
        // the category flow completes.
        launchAction { collectCategories() }
        loaded = true
    }
}

suspend fun DiscoverEventsViewModel.collectCategories() {
    val discoverEventsDao =
        ((discoverRepository as DiscoverRepositoryImpl).localSource as DiscoverLocalSourceImpl).dao as DiscoverEventsDao
    discoverEventsDao.getCategories().collect { categories ->
        this.mutableFilters.postValue(categories)
    }
}

suspend fun DiscoverEventsViewModel.syncWithLoading() {
    try {
        mutableStatus.postValue(true)
        (discoverRepository as DiscoverRepositoryImpl).syncDiscoverEvents()
    } catch (e: Throwable) {
        postError(e, false)
    }
    mutableStatus.postValue(false)
}
