package unnamed

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.handleResult

/** Asks the community graph about the signed-in user's own permissions. */
interface CheckUserPermissionRemoteDataSource {
    suspend fun isUserBanned(): Boolean
}

/** Runs the permission queries through the community graph's Apollo service. */
class DelegatingDataSource(private val apollo: ApolloNetworkService) : CheckUserPermissionRemoteDataSource {

    /** True only when the profile comes back flagged as banned; no profile counts as not banned. */
    override suspend fun isUserBanned(): Boolean =
        apollo.query(IsUserProfileBannedQuery()).handleResult().profile?.banned == true
}
