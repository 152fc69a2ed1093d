/*
 * Pages the friends connection list from the network into the Room database for Paging. REFRESH
 * starts from a null cursor, PREPEND always ends at once, and APPEND resumes from the remote key
 * stored for the last loaded person. Each fetched page yields one remote key per person, and the
 * keys and people are saved in one transaction. A REFRESH first clears the Friends keys and friend
 * connections. remoteService and keysSource must be set before load; with database null nothing is
 * stored but a result is still returned.
 */
package unnamed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.database.entities.person.toRemoteKeys
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys

@OptIn(ExperimentalPagingApi::class)
class FriendsRemoteMediator : RemoteMediator<Any, PersonEntity.CxnPersonEntity>() {

  lateinit var remoteService: FriendsSource
  lateinit var keysSource: PeopleSearchLocalDataSource
  var database: AppDatabase? = null

  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Any, PersonEntity.CxnPersonEntity>
  ): MediatorResult {
    val db = database

    val loadKey = when (loadType) {
      LoadType.REFRESH -> null
      LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
      LoadType.APPEND -> {

        // Empty pages are skipped, so the key comes from the last person actually shown.
        val card = state.pages
          .lastOrNull { it.data.isNotEmpty() }
        val lastRemoteKey = card?.data?.lastOrNull()?.let {
          (keysSource as PersonRepositoryImpl).localDataSource?.getRemoteKey(
            type = RemoteKeys.Type.Friends,
            id = it.auth0UserId,
          )
        }

        // No stored key: not at the end yet; a key without a next cursor: end reached.
        lastRemoteKey?.nextKey
          ?: return MediatorResult.Success(endOfPaginationReached = lastRemoteKey != null)
      }
    }

    return try {

      // A remoteService that is not a PeopleRemoteDataSource fails here, inside the try, and comes
      // back as MediatorResult.Error.
      val (result, pageInfo) = (remoteService as PeopleRemoteDataSource).getFriends(
        cursor = loadKey,
      )

      // Every person in the page gets the same nextKey, either endCursor or null when hasNextPage
      // is false; a later APPEND that finds that null key reports the end.
      val sameKeys = result.map {
        it.toRemoteKeys(
          nextKey = pageInfo.endCursor.takeIf { pageInfo.hasNextPage },
          type = RemoteKeys.Type.Friends,
        )
      }

      // The clearing runs in its own transaction, committed before the new page's transaction, so
      // a failed insert after a refresh leaves the Friends data empty.
      if (loadType == LoadType.REFRESH) {
        db?.withTransaction {
          db.remoteKeysDao()
            .clearAllByType(
              *arrayOf(RemoteKeys.Type.Friends),
            )
          (keysSource as? PersonRepositoryImpl)?.localDataSource?.deleteAllFriendsCxn()
        }
      }

      db?.withTransaction {
        db.remoteKeysDao().insertRemoteKeys(sameKeys)

        (keysSource as? PersonRepositoryImpl)?.localDataSource?.addFriendsCxn(
          friendsCxnList = result,
        )
      }

      // Example: a page of 20 people with hasNextPage false ends pagination, and so does any empty
      // page.
      MediatorResult.Success(
        endOfPaginationReached = result.isEmpty() || !pageInfo.hasNextPage,
      )
    } catch (e: Exception) {
      MediatorResult.Error(e)
    }
  }
}
