/*
 * Runs as a suspend function for NetworksViewModel, with caseIndex picking the body. Every branch
 * works through the view model's networks repository. Case 1 refreshes the discover pages and then
 * launches case 3, which keeps the stored network list and its pagination page under observation.
 * Cases 2 and the default catch any Throwable and pass it to postError, so a failed fetch does not
 * end the coroutine with an exception.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao
import kotlinx.coroutines.flow.combine

/**
 * Coroutine bodies run for [NetworksViewModel]; [caseIndex] selects which one runs.
 */
class DiscoverPaginationBlock(private val host: NetworksViewModel, private val caseIndex: Int) : suspend () -> Unit {
    override suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                host.networksRepository.fetchAndSaveNetworks(host.networkFilter)
            }

            1 -> {
                host.networksRepository.updateDiscoverPages()
                host.launchAction(DiscoverPaginationBlock(host, 3))
            }

            2 -> {
                try {
                    host.networksRepository.fetchMoreNetworks(
                        host.networkFilter,
                    )
                } catch (error: Throwable) {
                    host.postError(error, false)
                }
                // Runs after the fetch, whether it succeeded or failed, to clear the loading-more
                // flag; the casts throw ClassCastException if the repository or data source is
                // another implementation.
                val localDataSource =
                    (host.networksRepository as NetworksRepositoryImpl).localDataSource as NetworksLocalDataSourceImpl
                (localDataSource.pagesDao as PagesDao)
                    .updateLoadingMore(
                        PageLoadingMoreUpdate(
                            "discover_networks_pagination",
                            false,
                        ),
                    )
            }

            3 -> {
                val repository = host.networksRepository as NetworksRepositoryImpl
                val localDataSource = repository.localDataSource as NetworksLocalDataSourceImpl
                val discoverNetworkListFlow =
                    (localDataSource.discoverNetworksDao as DiscoverNetworksDao).getDiscoverNetworkListFlow()
                val pageFlow =
                    (localDataSource.pagesDao as PagesDao).getPageFlow("discover_networks_pagination")
                // Collects the stored networks together with their pagination page.
                combine(discoverNetworkListFlow, pageFlow, RepositoryTransform(3, repository, null))
                    .collect(ViewModelCollector(host, 6))
            }

            else -> {
                val loadingLiveData = host.loadingLiveData
                try {
                    loadingLiveData.postValue(true)
                    host.networksRepository.fetchAndSaveNetworks(host.networkFilter)
                } catch (error: Throwable) {
                    host.postError(error, false)
                }
                // Posted after the try/catch, so loading is reset after a caught failure as well
                // as after success.
                loadingLiveData.postValue(false)
            }
        }
    }
}
