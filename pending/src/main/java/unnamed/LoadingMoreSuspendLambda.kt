/*
 * Runs one page-loading step of the networks view model, selected by a case index; most cases
 * catch load failures and pass them to the view model's error handler so the following steps still
 * run.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate

class LoadingMoreSuspendLambda(
    private val viewModel: MyNetworksViewModel,
    private val caseIndex: Int
) {
    suspend fun run() {
        when(caseIndex) {
            0 -> {
                // Unlike the other cases, failures here propagate to the caller.
                viewModel.myNetworksRepository.loadPage(viewModel.pageQuery)
                return
            }

            1 -> {
                try {
                    val repository = viewModel.myNetworksRepository
                    val pageQuery = viewModel.pageQuery
                    repository.loadPage(pageQuery)
                } catch (e: Throwable) {
                    viewModel.handleError(e, false)
                }
                // Observation starts in a new coroutine via case 3 whether or not the load
                // succeeded.
                viewModel.launchInScope { LoadingMoreSuspendLambda(viewModel, 3).run() }

            }
            2->{
                try {
                    val repository = viewModel.myNetworksRepository
                    val loadMorePageId = viewModel.pageQuery
                    repository.loadMorePage(loadMorePageId)
                } catch (e: Throwable) {
                    viewModel.handleError(e, false)
                }
                val pagesSource = viewModel.myNetworksRepository.pagesSource
                // The page's loading-more flag is cleared after the attempt, success or failure.
                pagesSource.pagesDao.updateLoadingMore(PageLoadingMoreUpdate(NetworkPageRepository.pageIdOf(viewModel.pageQuery), false))
            }
            3 -> {
                viewModel.myNetworksRepository.observePage(viewModel.pageQuery).collect(ViewStateCollector(viewModel, 0))
            }

            else -> {
                val loading = viewModel.mutableNetworks
                try {
                    // The loading flag is posted true before the load and false after it, even
                    // when it fails.
                    loading.postValue(true)
                    val repository = viewModel.myNetworksRepository
                    val pageQuery = viewModel.pageQuery
                    repository.loadPage(pageQuery)
                } catch (e: Throwable) {
                    viewModel.handleError(e, false)
                }
                loading.postValue(false)
            }
        }
    }
}
