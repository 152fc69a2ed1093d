package unnamed

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.handleResult
import javax.inject.Inject

/**
 * Whether the signed-in user has already reported the given user.
 */
class UserIsReportedUseCase @Inject constructor(private val apollo: ApolloNetworkService) {

    suspend operator fun invoke(userId: String): Boolean =
        apollo.query(UserIsReportedQuery(userId)).handleResult().userById.reportedByMe
}
