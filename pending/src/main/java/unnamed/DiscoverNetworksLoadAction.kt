/*
 * Runs one of four discover-network loading steps, chosen by i, against the view model's networks
 * repository cast to DiagnosticsStore. Step 1 refreshes the pages and then launches step 2. Step 2
 * keeps collecting the combined list and pagination flows into the view model. The other steps
 * only refresh, with or without error handling and a loading flag.
 */
package unnamed

import kotlinx.coroutines.flow.combine

class DiscoverNetworksLoadAction(private val i: Int, private val viewModel: CombinedViewModel) {

    suspend fun run() {
        when (i) {
            0 -> {
                (viewModel.networksRepository as DiagnosticsStore).updateDiscoverPages()
            }
            1 -> {
                try {
                    (viewModel.networksRepository as DiagnosticsStore).updateDiscoverPages()
                } catch (t: Throwable) {
                    viewModel.handleError(t, false)
                }
                // This is launched whether or not the refresh failed, so the stored list is
                // observed either way.
                viewModel.launchAction {
                    DiscoverNetworksLoadAction(
                        i = 2,
                        viewModel = viewModel
                    ).run()
                }
            }
            2 -> {
                val store = viewModel.networksRepository as DiagnosticsStore
                (store.dataSource as PagesRepository).run {
                    // combine emits once every source has emitted, then again whenever any one of
                    // them does; collect suspends for as long as the flows stay open.
                    combine(
                        discoverNetworksDao.getDiscoverNetworkListFlow(),
                        pagesDao.getPageFlow("discover_networks_pagination"),
                        pagesDao.getPageFlow("discover_networks_pagination"),
                        MergeItemsSuspendLambda(store, null)
                    )
                }.collect(CollectorDispatcher(viewModel, 7))
            }
            else -> {
                try {
                    viewModel.loading.postValue(true)
                    (viewModel.networksRepository as DiagnosticsStore).updateDiscoverPages()
                } catch (t: Throwable) {
                    viewModel.handleError(t, false)
                }
                // This sits outside the try, so the loading flag is cleared even after a failure.
                viewModel.loading.postValue(false)
            }
        }
    }
}
