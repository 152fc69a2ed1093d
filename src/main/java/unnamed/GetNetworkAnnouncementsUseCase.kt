package unnamed

import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.network.toOptionalInput
import javax.inject.Inject
import network.GetNetworkAnnouncementsQuery

/**
 * One page of a network's announcements, after [cursor] (the first page for null). Failures are
 * thrown as handleResult throws them.
 */
class GetNetworkAnnouncementsUseCase @Inject constructor(
    private val apollo: ApolloNetworkService
) {
    suspend operator fun invoke(networkId: String, cursor: String?): AnnouncementPagingModel {
        val data = apollo.query(
            GetNetworkAnnouncementsQuery(
                networkId = networkId,
                amount = PAGE_SIZE,
                endCursor = cursor.toOptionalInput()
            )
        ).handleResult()
        val connection = data.announcementsByNetworkId
        val announcements = connection?.edges.orEmpty().mapNotNull { it?.node }.map { node ->
            NetworkAnnouncementModel(
                id = node.id.orEmpty(),
                title = node.title.orEmpty(),
                subtitle = node.subtitle.orEmpty(),
                description = node.description.orEmpty(),
                imageUrl = node.image?.url.orEmpty(),
                isPublished = node.isPublished == true,
                publishedAt = node.publishedAt.orEmpty(),
                announcementLink = node.announcementLink.orEmpty(),
                buttonLabel = node.buttonLabel.orEmpty()
            )
        }
        return AnnouncementPagingModel(
            announcements = announcements,
            nextPage = connection?.pageInfo?.hasNextPage == true,
            endCursor = connection?.pageInfo?.endCursor
        )
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
