/*
 * Runs one of three flow collections for PeopleNearbyFragment, chosen by kind. One feeds paging
 * data to the adapter. One uses adapter load states to toggle the empty state. One reloads the
 * fragment on each refresh event.
 */
package unnamed

import androidx.paging.LoadState

import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyFragment

class PeopleNearbyCollector(
    private val kind: Int,
    private val fragment: PeopleNearbyFragment
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val it = fragment.peopleNearbyViewModel.loadNearbyPeoplePaging()
                FlowUtils.collectFlow(it) { data ->
                    fragment.peopleNearbyAdapter.submitData(data)
                }
            }

            1 -> {
                val it = fragment.peopleNearbyAdapter.loadStateFlow
                FlowUtils.collectFlow(it) { state ->
                    if (state.mediator?.refresh is LoadState.NotLoading) {
                        fragment.showEmptyState(
                            isEmpty = fragment.peopleNearbyAdapter
                                .itemCount == 0
                        )
                    }
                }
            }

            else -> {
                val it = fragment.peopleNearbyViewModel.refreshEvents
                FlowUtils.collectFlow(it) { fragment.refreshData() }
            }
        }
    }
}
