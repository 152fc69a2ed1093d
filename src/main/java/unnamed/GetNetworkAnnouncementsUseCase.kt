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
        val announcements = connection?.edges.orEmpty().mapNotNull { it?.node?.toNetworkAnnouncementModel() }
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

/**
 * Missing strings become empty, a missing isPublished false.
 */
fun GetNetworkAnnouncementsQuery.Node.toNetworkAnnouncementModel() = NetworkAnnouncementModel(
    id = id.orEmpty(),
    title = title.orEmpty(),
    subtitle = subtitle.orEmpty(),
    description = description.orEmpty(),
    imageUrl = image?.url.orEmpty(),
    isPublished = isPublished == true,
    publishedAt = publishedAt.orEmpty(),
    announcementLink = announcementLink.orEmpty(),
    buttonLabel = buttonLabel.orEmpty()
)
