/*
 * Loads the next network page and reports any failure, then merges the login and page flows and
 * passes each combined pair to handlePageUpdates.
 */
package unnamed

import kotlinx.coroutines.flow.combine

suspend fun NetworkTopicViewModel.refreshCurrentPage() {
        runCatching {
            networkTopicsRepository.loadNextPage(networkId)
        }.onFailure {
            postError(it, false)
        }
        // Runs after success or failure alike; when no page value is held, null is emitted again.
        networkTopicsRepository.pagesDao.emit(networkTopicsRepository.pagesDao.value?.copy(isPageLoaded = false))
}

suspend fun NetworkTopicViewModel.collectPageSources() {
        combine(
            networkTopicsRepository.loginModule,
            networkTopicsRepository.pagesDao,
            ::Pair,
        ).collect(::handlePageUpdates)
}
