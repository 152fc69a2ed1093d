/*
 * Suspend lambda that clears the stored friend requests through the person DAO (skipped when the
 * DAO is null), then clears the FriendRequest remote keys.
 */
package unnamed

import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

class ClearFriendRequestsLambda(private val repository: FriendRequestsRemoteMediator) : suspend () -> Unit {
    override suspend fun invoke() {
        val localDataSource = repository.remoteKeysHolder
        (localDataSource as PersonLocalDataSourceImpl).personDao?.clearFriendsRequests()
        localDataSource.clearRemoteKeys(RemoteKeys.Type.FriendRequest)
    }
}
