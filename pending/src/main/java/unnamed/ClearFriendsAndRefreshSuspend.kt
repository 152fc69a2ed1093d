/*
 * Clears the stored friends through the mediator's keys source, then refreshes its Friends remote
 * keys.
 */
package unnamed

import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

public suspend fun clearFriendsAndRefresh(owner: FriendsRemoteMediator) {
    val keysSource = owner.keysSource as PeopleLocalDataSource
    keysSource.personDao?.clearFriends()
    keysSource.refreshKeys(RemoteKeys.Type.Friends)
}
