/*
 * Updates the friends list screen from paging load states. The error, empty and loading views
 * follow the mediator's refresh state, and each appears only while the adapter has no items. A
 * failed combined refresh sets the error text, and every emission refreshes the toolbar title from
 * the item count.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.obdavex.connections.features.people.friends.presentation.FriendsListFragment
import com.obdavex.mva.core.R
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class FriendsListLoadStateCollector(val fragment: FriendsListFragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // If items are already shown, a failed or running refresh leaves all three views hidden so
        // the list stays visible. A null mediator also hides all three.
        fragment.binding.errorView.isVisible = value.mediator?.refresh is LoadState.Error
                && fragment.friendsListAdapter.itemCount == 0
        fragment.binding.emptyLayout.isVisible = value.mediator?.refresh is LoadState.NotLoading
                && fragment.friendsListAdapter.itemCount == 0
        fragment.binding.loadingLayout.flLoading.isVisible = value.mediator?.refresh is LoadState.Loading
                && fragment.friendsListAdapter.itemCount == 0

        // Show an error description when the refresh failed.
        val errorState = value.refresh as? LoadState.Error
        if (errorState != null) {
            // Display error message using errorState
            val errorMessage = if (errorState.error is IOException) {
                2132019418
            } else {
                R.string.something_went_wrong
            }
            fragment.binding.errorView.setErrorDescriptionText(fragment.getString(errorMessage))
        }
        fragment.updateToolbarTitle(fragment.friendsListAdapter.itemCount)
    }
}
