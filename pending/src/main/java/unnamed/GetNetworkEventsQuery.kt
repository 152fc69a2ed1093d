/*
 * Describes the GetNetworkEvents GraphQL operation. It holds the network id, the page size, an
 * optional cursor and a status filter, and writes them as JSON variables. It also supplies the
 * operation's id, document text and name from its companion constants. The GetNetworkEventsData
 * object adapter returned by adapter() parses the response. Two instances are equal when all four
 * variables match, so queries for the same page compare and hash alike.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Optional

class GetNetworkEventsQuery(
    val networkId: String,
    val first: Int,
    val endCursor: Optional<String?>,
    val eventStatus: EventStatusFilter
) : Query2<GetNetworkEventsData> {
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun serializeVariables(
        writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("networkId")
        // networkId goes through the adapter registered for the UUID4 custom scalar, which matches
        // the UUID4! type declared in the document.
        customScalarAdapters.responseAdapterFor<String>(UUID4.type)
            .toJson(writer, customScalarAdapters, networkId)
        writer.name("first")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, first)
        // Only a Present cursor writes the endCursor key. An absent cursor omits the key, while
        // Present(null) writes an explicit null, so the first page can be requested with no cursor
        // at all.
        if (endCursor is Present) {
            writer.name("endCursor")
            Adapters.present(Adapters.nullableStringAdapter)
                .toJson(writer, customScalarAdapters, endCursor)
        }

        writer.name("eventStatus")
        // The filter is written as its raw string, which matches the EventStatusFilter! variable
        // in the document.
        writer.value(eventStatus.rawValue)
    }

    override fun adapter(): ResponseAdapter4<GetNetworkEventsData?> {
        return Adapters.obj(GetNetworkEventsData.Companion, false)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // eventStatus is compared by reference; the other three values are compared by value.
        return if (other !is GetNetworkEventsQuery) false else other.networkId == networkId && other.first == first && other.endCursor == endCursor && other.eventStatus === eventStatus
    }

    override fun hashCode(): Int {
        var result = networkId.hashCode()
        // Combines the same four fields that equals compares, each step multiplying by 31, so
        // equal queries give equal hashes.
        result = 31 * result + first
        result = 31 * result + endCursor.hashCode()
        result = 31 * result + eventStatus.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetNetworkEventsQuery(networkId=$networkId, first=$first, endCursor=$endCursor, eventStatus=$eventStatus)"
    }

    companion object {
        const val OPERATION_ID: String =
            "7e0c7e1339d794e5f150d7d1032f03c26bdc7df7735acb930026226084fa7d48"

        /**
         * The document pages with first and after. Its fragments request pageInfo's endCursor and
         * hasNextPage, and a caller can pass that endCursor back as the next query's endCursor.
         */
        val OPERATION_DOCUMENT: String = """query GetNetworkEvents(${'$'}networkId: UUID4!, ${'$'}first: Int!, ${'$'}endCursor: String, ${'$'}eventStatus: EventStatusFilter!) { eventsByNetworkId(id: ${'$'}networkId, first: ${'$'}first, after: ${'$'}endCursor, status: ${'$'}eventStatus) { __typename ...eventItemsFragmentGQL } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }  fragment eventItemsFragmentGQL on EventConnection { pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...eventFragmentGQL } } }""".trimIndent()

        val OPERATION_NAME: String = "GetNetworkEvents"
    }
}
