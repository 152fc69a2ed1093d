/*
 * GraphQL mutation that unpins a post by id and asks for the whole post back through
 * postFragmentGQL, which in turn pulls in the image and network fragments. The Apollo client uses
 * name, document and id to identify and send the operation, serializeVariables to write the postId
 * variable, and adapter to parse the response. Two instances are equal when their postId matches.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * id: c91f26df71422d68224b9d1294354b9a5acc7d8099c4e4e3ff2440af57f97500
 */
class UnPinPostMutation(
    val postId: String,
) : Operation3 {

    override fun name(): String = "UnPinPost"

    /**
     * The document carries every fragment it spreads, since a GraphQL server rejects a document
     * that references an undefined fragment.
     */
    override fun document(): String = "mutation UnPinPost(\$postId: UUID4!) { unpinPost(id: \$postId) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"

    override fun id(): String = "c91f26df71422d68224b9d1294354b9a5acc7d8099c4e4e3ff2440af57f97500"

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("postId")
        // postId is written through the adapter registered for the UUID4 scalar rather than as a
        // plain string, so its JSON form follows that adapter.
        customScalarAdapters.adapterFor(Uuids.uuid4).encode(writer, customScalarAdapters, postId)
    }

    override fun adapter(): ResponseAdapter4 = Adapters.optional(UnpinPostAdapter.instance, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UnPinPostMutation

        if (postId != other.postId) return false

        return true
    }

    override fun hashCode(): Int {
        return postId.hashCode()
    }

    override fun toString(): String {
        val string = "UnPinPostMutation(postId=$postId)"
        return string
    }
}
