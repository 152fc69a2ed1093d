/*
 * Describes one paged GraphQL request for a topic's feed: the constant id, name and document
 * identify the operation, and serializeVariables writes the values the document declares. The page
 * size is not a constructor argument but is fixed at 20 in serialization, hashCode and toString
 * alike. Responses are parsed through NetworkTopicFeedsDataAdapter via responseFields, and
 * equality compares the three constructor values.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class NetworkTopicFeedsQuery(
    val cursor: OptionalInput<String?>,
    val sortOrder: OptionalInput<Blob?>,
    val topicId: String
) : GraphQLQuery {
    override fun id(): String {
        return "6eea618555499b5f8a997bfe949fa7abdce23a4ae6165b2f6fadaa5aef9d7be5"
    }

    override fun name(): String {
        return "GetNetworkTopicFeeds"
    }

    /**
     * The variable names written by serializeVariables must match those declared here: amount,
     * cursor, topicId and sortOrder.
     */
    override fun document(): String {
        return ("query GetNetworkTopicFeeds(\$amount: Int!, \$cursor: String, \$topicId: UUID4!, \$sortOrder: FeedSortOrder) { topic(uuid: \$topicId) { hasPinnedPost feed(first: \$amount, after: \$cursor, sortOrder: \$sortOrder) { __typename ...feedFragmentGQL } } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment feedFragmentGQL on FeedItemConnection { pinnedPostsCount edges { node { __typename ... on AnnouncementList { id } ... on Post { __typename ...postFragmentGQL } ... on Event { id } } } pageInfo { __typename ...pageInfoFragmentGQL } }")
    }

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("amount")
        // amount is always written as 20, so every request asks for twenty items and the non-null
        // Int! variable is never left out.
        Adapters.b.a(writer, customScalarAdapters, 20)
        // cursor and sortOrder are written only when Present; any other OptionalInput leaves the
        // name out of the JSON entirely, while topicId is always written.
        if (cursor is Present) {
            writer.name("cursor")
            Adapters.d(
                Adapters.nullableStringAdapter
            )
                .d(writer, customScalarAdapters, cursor as Present)
        }
        writer.name("topicId")
        customScalarAdapters.f(Uuids.uuid4).a(writer, customScalarAdapters, topicId)
        if (sortOrder is Present) {
            writer.name("sortOrder")
            Adapters.d(
                Adapters.nullable(
                    KindedAdapter.iEnum
                )
            )
                .d(writer, customScalarAdapters, sortOrder as Present)
        }
    }

    /**
     * A getter with no backing field, so the adapter expression is evaluated on every read.
     */
    override val responseFields: ResponseAdapter4
        get() = Adapters.c(NetworkTopicFeedsDataAdapter, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // amount is not compared because it is the same constant for every instance.
        if (other !is NetworkTopicFeedsQuery) return false
        if (cursor != other.cursor) return false
        if (topicId != other.topicId) return false
        if (sortOrder != other.sortOrder) return false
        return true
    }

    override fun hashCode(): Int {
        // The seed is 20.hashCode() * 31 = 620; cursor and topicId are folded in by the helpers,
        // and sortOrder's hash is added last without another multiplication.
        var result = 20.hashCode() * 31
        result = PathShapes.combineHash(cursor, result, 31)
        result = StringUtils4.combineHash(result, 31, topicId)
        result = result + sortOrder.hashCode()
        return result
    }

    override fun toString(): String {
        return ("GetNetworkTopicFeedsQuery(amount=20, cursor=" + cursor + ", topicId=" + topicId + ", sortOrder=" + sortOrder + ')')
    }
}
