/*
 * Maps paging load states for the notifications screen onto four views: the empty-content group,
 * the initial progress indicator, the append loader and the error layout. Each emission recomputes
 * every view from the fragment's binding and the adapter's current item count, so no state carries
 * over between emissions.
 */
package unnamed

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.obdavex.mva.core.R
import com.obdavex.mva.news.notifications.presentation.NotificationsFragment
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class LoadStateCollector(
    val fragment: NotificationsFragment
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {

        val isRemoteNotLoading = value.mediator?.refresh is LoadState.NotLoading
        fragment.binding.apply {

            // The empty state appears only once a refresh, remote or local, has settled with zero
            // adapter items. While a refresh is loading or has failed, it stays hidden.
            if (isRemoteNotLoading || value.refresh is LoadState.NotLoading) {
                if (fragment.notificationsAdapter.itemCount == 0) {
                    noContentGroup.visibility = View.VISIBLE
                } else {
                    noContentGroup.visibility = View.GONE
                }
            } else {
                noContentGroup.visibility = View.GONE
            }


            // Full progress shows only for an empty list; when items are already displayed, a
            // refresh shows no indicator.
            if (value.mediator?.refresh is LoadState.Loading || value.refresh is LoadState.Loading) {
                if (fragment.notificationsAdapter.itemCount == 0) {
                    progress.visibility = View.VISIBLE
                } else {
                    progress.visibility = View.GONE
                }
            } else {
                progress.visibility = View.GONE
            }


            if (value.mediator?.append is LoadState.Loading || value.append is LoadState.Loading) {
                progressLoader.visibility = View.VISIBLE
            } else {
                progressLoader.visibility = View.GONE
            }


            // Only the local refresh error drives the error layout; mediator and append errors are
            // not inspected.
            val errorState = value.refresh as? LoadState.Error
            if (errorState == null) errorLayout.visibility = View.GONE
            errorState?.let {
                // Connection errors use a dedicated app string resource.
                val resId = if (it.error is IOException)
                    2132019418
                else R.string.something_went_wrong

                errorLayout.visibility = View.VISIBLE
                errorLayout.setErrorDescriptionText(fragment.getString(resId))
            }
        }
    }
}
