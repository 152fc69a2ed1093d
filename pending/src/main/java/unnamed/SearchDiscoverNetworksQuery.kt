/*
 * Describes the GraphQL query that lists discover networks matching an optional search text, at
 * most 1000 per request, with each node shaped by the network and image fragments. The response
 * goes through the network list adapter, and the one variable is written only when present.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class SearchDiscoverNetworksQuery(val search: AppUtils2) : Query2 {
    /**
     * Returned as is; the query text itself comes from document.
     */
    override fun id(): String = "cabbf7f3e0a3b91071a52dc3a82ed25950e73023eb0dd546c251a8ad8d322e9a"

    override fun name(): String = "SearchDiscoverNetworks"

    override fun document(): String =
            "query SearchDiscoverNetworks(${'$'}search: String) { discoverNetworkList(search: ${'$'}search, first: 1000) { edges { node { __typename ...discoverNetworkFragmentGQL } } } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment discoverNetworkFragmentGQL on Network { id title productType image { __typename ...imageFragmentGQL } networkType { name code } contentUpdatedAt isSeen topicsCount newPostsCount eventsCount announcementsCount description usersAvatars usersCount available isMember community { guidelineUrl guidelineBannerUrl supportUrl supportBannerUrl } }"

    /**
     * The whole response is parsed by the network list adapter as a non-null object.
     */
    override fun adapter(): ResponseAdapter4 = Adapters.obj(DiscoverNetworkListAdapter,
                false)

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        // an absent search variable is left out of the request
        if (search is PresentOptional) {
            writer.name("search")
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, search)
        }
    }
}
