/*
 * Feeds the attending-users list of a DownloadsViewModel. observeAttendingUsers resets the
 * repository's attending users for the current query, then combines the attending-users flow with
 * the "attending_users_pagination" page flow and hands each merged snapshot to the view model.
 * loadPage asks the repository to load another page for the same query.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import kotlinx.coroutines.flow.combine

class AttendingUsersLoader(private val viewModel: DownloadsViewModel) {

    suspend fun observeAttendingUsers() {
        val repository = viewModel.guestsRepository as GuestsRepositoryImpl
        repository.resetAttendingUsers(viewModel.query)

        val attendingFlow = ((repository.source as GuestsHolder)
            .requestLoadData as AttendingGuestsDao)
            .getAttendingUsersFlow()
        val attendingPageFlow = ((repository.source as GuestsHolder)
            .remoteMediator as PagesDao)
            .getPageFlow("attending_users_pagination")

        attendingFlow
            .combine(attendingPageFlow) { attendingUsers, page ->
                MultipleUserPageSnapshot(
                    users = attendingUsers.map { it.toUiUser() },
                    nextPage = page?.nextPage?.pageOffset,
                )
            }
            .collect { page ->
                viewModel.onAttendingUsersChanged(page)
            }
    }

    suspend fun loadPage() {
        val repository = viewModel.guestsRepository as GuestsRepositoryImpl
        repository.loadAttendingUsersPage(viewModel.query)
    }
}
