/*
 * Collects flow values into EventInviteViewModel in one of two ways by mode. Mode 0 keeps only the
 * network invitees and updates lazyState. Any other mode posts a screen state derived from a
 * network list payload to stateLiveData.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ViewModelEmitter(
    val viewModel: EventInviteViewModel,
    val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> emitInvitees(value as EventInviteeListModel)
            else -> emitNetworks(value as EventInviteNetworkListModel?)
        }
    }


    suspend fun emitInvitees(model: EventInviteeListModel) {
        val listOfInvitees = ArrayList<EventInviteeModel>()
        for (inviteeModel in model.invitees) {
            // This is an identity check, so only that exact ChatSender.NETWORK instance passes.
            if (inviteeModel.type === ChatSender.NETWORK) {
                listOfInvitees.add(inviteeModel)
            }
        }
        viewModel.lazyState.updateState(
            null,
            EventInviteeListModel(listOfInvitees),
        )
    }
    private fun emitNetworks(payload: EventInviteNetworkListModel?) {
        // An empty list shows the empty state only when there is no search query. With a query, it
        // falls through and posts as a loaded empty result.
        if (payload != null && payload.networks.items.isEmpty()) {
            if (viewModel.searchQuery == null || viewModel.searchQuery?.isBlankText() == true) {
                viewModel.stateLiveData.postValue(EmptyState())
                return
            }
        }

        // A null payload posts the offline state when isOnline reports false, and the generic
        // error state otherwise.
        viewModel.stateLiveData.postValue(
            if (payload != null) {
                LoadedState(payload)
            } else if (!FeatureFlags2.isOnline()) {
                OfflineState()
            } else {
                ErrorState2()
            }
        )
    }
}
