/*
 * Updates the downloads view model: a media list is handed to an action on the main dispatcher,
 * and one media item is written into mediaState.
 */
package unnamed

import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia

class OvMediaSyncLambda(val viewModel: DownloadsViewModel2) {
    suspend fun invoke(list: List<DownloadedOVMedia>): Unit {
        CoroutineLauncher.withContext(viewModel.mainDispatcher, ActionDispatchLambda2(viewModel, list, null, 24))
    }

    suspend fun invoke(d: DownloadedOVMedia?): Unit {
        // A null item is replaced with a default DownloadedOVMedia, so the state never receives
        // null.
        viewModel.mediaState.updateState(null, d ?: DownloadedOVMedia())
    }
}
