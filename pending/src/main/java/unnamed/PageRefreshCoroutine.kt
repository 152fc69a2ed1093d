/*
 * Two extension functions load a network's topic pages through the repository and post any
 * exception through postError instead of rethrowing it.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity

suspend fun NetworkTopicViewModel.refreshPageTopicsState(str: String) {
    try {
        (networkTopicsRepository as NetworkTopicsRepository).loadMorePageTopics(getNetworkId(), str)
    } catch (e: Throwable) {
        postError(e, false)
    }
    // The loading-more flag is cleared after the load whether it succeeded or failed; a null
    // entity is passed to update as null.
    val state = (networkTopicsRepository as NetworkTopicsRepository).pagesDao as MutableValueHolder
    val value = state.value as PageEntity?
    state.update(value?.copy(isLoadingMore = false))
}

suspend fun NetworkTopicViewModel.loadTopicsPageState(str: String) {
    try {
        (networkTopicsRepository as NetworkTopicsRepository).loadTopicsPage(getNetworkId(), str)
    } catch (e: Throwable) {
        postError(e, false)
    }
}
