/*
 * A paged GraphQL query that fetches a network's announcements. The companion constants supply the
 * operation text, id and name that the Query overrides return. serializeVariables writes the three
 * variables that the document declares, and the response is parsed through
 * AnnouncementsByNetworkIdAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query

data class GetNetworkAnnouncementsQuery(
        val networkId: String, val amount: Int, val endCursor: OptionalInput<String>
) : Query {
    companion object {
        /**
         * The variables $networkId, $amount and $endCursor map to id, first and after. pageInfo
         * returns endCursor and hasNextPage, which the caller can pass back as endCursor to fetch
         * the next page.
         */
        const val OPERATION_DOCUMENT: String = "query GetNetworkAnnouncements(\$networkId: UUID4!, \$amount: Int!, \$endCursor: String) { announcementsByNetworkId(id: \$networkId, first: \$amount, after: \$endCursor) { __typename ...announcementsFragment } }  fragment networkAnnouncementsFragment on Announcement { id title subtitle description announcementLink buttonLabel isPublished publishedAt image { url } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment announcementsFragment on AnnouncementConnection { edges { node { __typename ...networkAnnouncementsFragment } } pageInfo { __typename ...pageInfoFragmentGQL } }"

        const val OPERATION_ID: String = "7e06b00167859c5827899302ba2b8ac20fee5fe0c90b00245ef1c9b9afe68066"

        const val OPERATION_NAME: String = "GetNetworkAnnouncements"
    }

    override fun adapter(): ResponseAdapter = Adapters.obj(AnnouncementsByNetworkIdAdapter, false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("networkId")
        // networkId is a UUID4 custom scalar, so it goes through the adapter registered for that
        // type instead of a plain string adapter.
        customScalarAdapters.adapterFor(Uuid4Type.type).toJson(writer, customScalarAdapters, networkId)
        writer.name("amount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, amount)
        // endCursor is written only when it is a PresentInput. Any other input leaves the variable
        // out entirely, which the nullable $endCursor in the document allows, for example on the
        // first page.
        if (endCursor is PresentInput) {
            writer.name("endCursor")
            Adapters.present(Adapters.OptionalNullableStringAdapter).writeValue(writer, customScalarAdapters, endCursor)
        }
    }

   
}
