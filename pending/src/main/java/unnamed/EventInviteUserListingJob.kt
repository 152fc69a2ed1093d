/*
 * Runs one of three suspend bodies for an invite-user listing fragment, chosen by variant. Variant
 * 0 feeds the paging controller's load states to LoadStatesCollector. Variant 1 clears the search
 * query and collects the loaded invitees, and any other value collects the view model's users.
 */
package unnamed

import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspend bodies run for [EventInviteUserListingFragment]; [variant] selects which one runs.
 */
class EventInviteUserListingJob(
  private val fragment: EventInviteUserListingFragment,
  private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (variant) {
      0 -> {
        val controller: PagingDataEpoxyController<*> = fragment.controller
        controller.loadStateFlow.collect(LoadStatesCollector(fragment))
      }
      1 -> {
        val viewModel = fragment.eventInviteUserListingViewModel
        viewModel.searchQuery = null
        // collectLatest cancels the previous collector block whenever a new value arrives, so only
        // the newest list finishes processing.
        viewModel.loadEventInviteUsers().collectLatest(EventInviteListCollector(fragment, null, 1))
      }
      else -> {
        fragment.eventInviteUserListingViewModel.users.collectLatest(ActionDispatchLambda2(6, fragment, null))
      }
    }
  }
}
