/*
 * GraphQL operation for Apollo that fetches one post by id, together with its first four comments,
 * oldest first, and each comment's first four replies with paging info. The only variable is
 * postId, sent as a UUID4 custom scalar, and the response is read with PostAdapter. As a data
 * class, two queries compare equal when their postId values are equal.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class SingleFeedQuery(val postId: String) : GraphQLQuery {
    override fun name(): String = "GetSingleFeed"

    /**
     * The document must define every fragment it spreads. postFragmentGQL needs imageFragmentGQL
     * and networkFragmentGQL, and comments need userFragmentGQL, postCommentReplyFragmentGQL and
     * pageInfoFragmentGQL.
     */
    override fun document(): String =
        "query GetSingleFeed(\$postId: UUID4!) { post(id: \$postId) { __typename ...postFragmentGQL comments(first: 4, order: OLDEST) { edges { node { __typename ...postCommentGQL } } } } }  " +
        "fragment imageFragmentGQL on UploadImage { id width height url }  " +
        "fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  " +
        "fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }  " +
        "fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  " +
        "fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }  " +
        "fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  " +
        "fragment postCommentGQL on PostComment { id insertedAt text myReaction reactionsCount mentions { length offset user { id firstName lastName avatar auth0UserId } } reactionsTypesCounts { count reaction } user { __typename ...userFragmentGQL } replies(first: 4, order: OLDEST) { edges { node { __typename ...postCommentReplyFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }"

    /**
     * A fixed identifier string that does not change with postId.
     */
    override fun id(): String =
        "e8e508495754caffdb8569b5e5f97fae24b9160e983f2614715069d97947d845"

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("postId")
        // postId is the only variable, and its value goes through the adapter obtained for
        // Uuids.uuid4.
        customScalarAdapters.f(Uuids.uuid4).toJson(writer, customScalarAdapters, postId)
    }

    override fun adapter(): QueryAdapter<*> = Adapters.c(PostAdapter, false)

    /**
     * Overrides the data class default, so the text reads GetSingleFeedQuery instead of
     * SingleFeedQuery.
     */
    override fun toString(): String = "GetSingleFeedQuery(postId=$postId)"
}
