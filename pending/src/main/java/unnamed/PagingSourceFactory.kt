/*
 * Supplies a paging source from the repository's local DAOs, chosen by type: 0 for friends, 1 for
 * friend requests, and any other value for search results.
 */
package unnamed

import androidx.paging.PagingSource
import com.obdavex.mva.core.extensions.throwExceptionIfNull

public class PagingSourceFactory<Key : Any, Value : Any>(
    private val repository: PeopleRepositoryImpl,
    private val type: Int
) : () -> PagingSource<Key, Value> {

    /**
     * Pager calls this for a new source on each invalidation. A null DAO makes the safe call pass
     * null to throwExceptionIfNull. The final cast is unchecked, so Key and Value must match what
     * the DAO query returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): PagingSource<Key, Value> {
        return when (type) {
            0 -> {
                val personDao = (repository.localDataSource as PeopleLocalDataSourceImpl).personDao
                (personDao?.getPaginatedFriends()).throwExceptionIfNull()
            }
            1 -> {
                val personDao = (repository.localDataSource as PeopleLocalDataSourceImpl).personDao
                (personDao?.getPaginatedFriendsRequests()).throwExceptionIfNull()
            }
            else -> {
                val personSearchResultDao = (repository.localDataSource as PeopleLocalDataSourceImpl).personSearchResultDao
                (personSearchResultDao?.getPaginatedItems()).throwExceptionIfNull()
            }
        } as PagingSource<Key, Value>
    }
}
