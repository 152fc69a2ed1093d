/*
 * Keeps the events view model's permission and accepted-events state in step with the repository
 * and the logged-in user. Sync errors are handed to the view model's postError instead of being
 * thrown. The first refresh also starts a collection that merges the DAO's accepted events with
 * the page status into PageSyncState and passes each result to updatePageSyncData.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.getUserLevel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

internal class CxnMyEventRemoteMediator2(
    private val viewModel: EventsViewModel,
) {
    suspend fun syncCreateEventPermission() {
        // With no logged-in user, userLevel is null and the null is still handed to the permission
        // use case.
        val userLevel = LoginModule.getUser()?.getUserLevel()
        val newState = viewModel.createEventPermissionUseCase(userLevel)

        // The previous state is ignored; each call replaces it wholesale.
        viewModel.permissionState.update { state -> DiscoverUiState(newState) }
    }

    suspend fun refreshAcceptedEvents() {
        try {
            viewModel.myEventsRepository.syncAcceptedEvents()
        } catch (t: Throwable) {
            viewModel.postError(t, false)
        }

        // The hasLoaded flag lets the collector start only once; without it every refresh would
        // add another collector. It starts even when the sync above failed.
        if (!viewModel.hasLoaded) {
            viewModel.launchAction { collectAcceptedEvents() }
            viewModel.hasLoaded = true
        }
    }

    suspend fun loadMoreAcceptedEvents() {
        // Unlike the sync methods, errors here are not caught and reach the caller.
        viewModel.myEventsRepository.loadMoreAcceptedEvents()
    }

    private suspend fun collectAcceptedEvents() {
        val repository = viewModel.myEventsRepository
        val localDataSource = repository.localDataSource
        // combine emits only after both flows have emitted, then again whenever either one
        // changes.
        combine(
            localDataSource.myEventsDao.getAcceptedEvents(),
            localDataSource.myEventsDao.getPageFlow("accepted_events_pagination"),
        ) { events, pageStatus ->
            PageSyncState(events, pageStatus, repository.config.pageSize)
        }.collect(viewModel::updatePageSyncData)
    }

    suspend fun syncAcceptedEventsLoading() {
        with(viewModel.mutableResult) {
            try {
                // The loading flag goes on before the sync, so observers see it during the whole
                // request.
                postValue(true)
                viewModel.myEventsRepository.syncAcceptedEvents()
            } catch (t: Throwable) {
                viewModel.postError(t, false)
            }

            // Once the data has refreshed, regardless if it's successful, switch the loading
            // state off.
            postValue(false)
        }
    }

    suspend fun fetchResultOrEmpty() = viewModel.myEventsRepository.fetchResultOrEmpty()
}
