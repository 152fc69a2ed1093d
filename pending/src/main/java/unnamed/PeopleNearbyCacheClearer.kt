/*
 * Suspending action that clears the cached people-nearby rows and the `PeopleNearby` remote keys
 * through the mediator's local data source.
 */
package unnamed

import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

public class PeopleNearbyCacheClearer(
    public val holder: PeopleNearbyRemoteMediator,
) : suspend () -> Unit {
    override suspend fun invoke() {
        (holder.localDataSource as PeopleNearbyLocalDataSourceImpl).let {
            // Each DAO is optional, and a null one is skipped without stopping the other clear.
            it.peopleNearbyDao?.clear()
            it.remoteKeysDao?.clearRemoteKeysByType(RemoteKeys.Type.PeopleNearby)
        }
    }
}
