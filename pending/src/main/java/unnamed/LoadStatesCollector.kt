/*
 * Updates the invite user list's swipe-refresh spinner and its loading, error and empty overlays
 * on each paging load-state emission. The overlays show only while the controller's snapshot has
 * no items. The spinner and the error and empty views follow the mediator's refresh state, and the
 * loading view follows the source refresh.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment
import kotlinx.coroutines.flow.FlowCollector

class LoadStatesCollector(val fragment: EventInviteUserListingFragment) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(loadStates: CombinedLoadStates) {
        val isEmpty = fragment.controller.snapshot().items.isEmpty()
        fragment.withBinding {
            // When there is no mediator, the safe calls yield null, so the spinner and the error
            // and empty views are all switched off.
            eventInviteUserListingSwipeRefresh.isRefreshing = loadStates.mediator?.refresh is LoadState.Loading
            eventInviteUserListingLoadingView.root.isVisible = loadStates.refresh is LoadState.Loading && isEmpty
            eventInviteUserListingErrorView.root.isVisible =
                loadStates.mediator?.refresh is LoadState.Error && isEmpty
            eventInviteUserListingEmptyView.root.isVisible =
                loadStates.mediator?.refresh is LoadState.NotLoading && isEmpty
        }
    }
}
