/*
 * Fetches the network list through the GraphQL client and stores it locally. The response passes
 * through throwIfFailure, and each edge's network fragment becomes a NetworkEntity with an
 * optional image URL. The full list then goes to clearAndSaveNetworks in a single call.
 */
package unnamed

import android.content.Context
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworkEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UsersDao

class NetworkSyncRepository(
  private val apollo: GraphqlApiClient,
  private val networksDao: NetworksDao,
  private val usersDao: UsersDao,
  context: Context,
) {

  suspend fun syncNetworks() {

    val response =
      apollo.query(query = NetworkProfileQuery()).throwIfFailure()

    // A null edge list, edge or node throws here, before the DAO is touched.
    val networksList =
      response.networkList.edges!!.map {
        val networkFragment = it!!.node!!.networkFragment
        NetworkEntity(
          id = networkFragment.id,
          title = networkFragment.title,
          imageUrl = networkFragment.image?.imageFragment?.url,
        )
      }

    networksDao.clearAndSaveNetworks(networksList)
  }
}
