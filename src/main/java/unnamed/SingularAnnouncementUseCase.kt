package unnamed

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.handleResult
import javax.inject.Inject
import network.GetSingularAnnouncementQuery

/**
 * One announcement by id; null when the server has none. Failures are thrown as handleResult
 * throws them.
 */
class SingularAnnouncementUseCase @Inject constructor(
    private val apollo: ApolloNetworkService
) {
    suspend operator fun invoke(announcementId: String): NetworkAnnouncementModel? =
        apollo.query(GetSingularAnnouncementQuery(id = announcementId)).handleResult()
            .announcement?.toNetworkAnnouncementModel()
}
