/*
 * Describes one fixed GraphQL query for recommended networks. queryDocument supplies the text,
 * serializeVariables writes its single amount variable, and responseAdapter parses the reply.
 * Instances hold no state, so all of them behave the same.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetRecommendedNetworksQuery : GraphQLQuery {
    /**
     * Parsing of the reply is handed to NetworksByRecommendedQuestsAdapter, wrapped by
     * Adapters.obj.
     */
    override fun responseAdapter(): QueryAdapter = Adapters.obj(NetworksByRecommendedQuestsAdapter, false)

    /**
     * discoverNetworkFragmentGQL itself spreads imageFragmentGQL, so both fragment definitions
     * must stay in this one string for the query to be valid.
     */
    override fun queryDocument(): String =
            "query GetRecommendedNetworks(\$amount: Int!) { networksByRecommendedQuests(limit: \$amount) { name network { __typename ...discoverNetworkFragmentGQL } authors { avatarUrl } wordMarkCoverUrl } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment discoverNetworkFragmentGQL on Network { id title productType image { __typename ...imageFragmentGQL } networkType { name code } contentUpdatedAt isSeen topicsCount newPostsCount eventsCount announcementsCount description usersAvatars usersCount available isMember community { guidelineUrl guidelineBannerUrl supportUrl supportBannerUrl } }"

    override fun id(): String = "7b8524c6c660e2850ad6e6110e7b3d1ff8c4152a07c88fd2da34195ac3f3ba0d"

    override fun name(): String = "GetRecommendedNetworks"

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        // This name must match the $amount variable declared in queryDocument.
        writer.name("amount")
        // The limit is always 20. equals, hashCode and toString all assume this constant, so
        // making it a parameter means updating all three.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, 20)
    }

    /**
     * Every instance sends identical variables, so any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean = this === other || other is GetRecommendedNetworksQuery

    /**
     * Hashing the fixed amount keeps every instance's hash equal, which matches equals treating
     * all instances as equal.
     */
    override fun hashCode(): Int = 20.hashCode()

    override fun toString(): String = "GetRecommendedNetworksQuery(amount=20)"
}
