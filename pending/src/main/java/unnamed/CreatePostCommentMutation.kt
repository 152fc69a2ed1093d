/*
 * Describes the GraphQL mutation that creates a comment on a post. It gives the client the
 * response adapter, a fixed operation id, the query text and the operation name. It also writes
 * the three input variables. The query requests the new comment through the postCommentGQL
 * fragment, so the response adapter must read the fields that fragment and its nested fragments
 * select.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class CreatePostCommentMutation(
    val postId: String,
    val text: String,
    val mentions: AppUtils2,
) : Operation3 {
    /**
     * The response is read with CreatePostCommentDataAdapter wrapped by GraphqlAdapters.optional.
     */
    override fun adapter(): ResponseAdapter4<*> = GraphqlAdapters.optional(CreatePostCommentDataAdapter, false)

    override fun id(): String =
        "55a94a5649215643ba7bc2acfc563515b3c2ccfec12284c194bc6a2f60cd2de8"

    /**
     * The selected comment includes its user, its mentions, reaction counts and its first four
     * replies oldest first with paging info.
     */
    override fun document(): String =
        "mutation CreatePostComment(\$postId: UUID4!, \$text: String!, \$mentions: [InputMention]) { createPostComment(postId: \$postId, text: \$text, mentions: \$mentions) { __typename ...postCommentGQL } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment postCommentGQL on PostComment { id insertedAt text myReaction reactionsCount mentions { length offset user { id firstName lastName avatar auth0UserId } } reactionsTypesCounts { count reaction } user { __typename ...userFragmentGQL } replies(first: 4, order: OLDEST) { edges { node { __typename ...postCommentReplyFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }"

    override fun name(): String =
        "CreatePostComment"

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry) {
        writer.name("postId")
        // postId goes through the custom scalar adapter registered for Uuids.uuid4, matching the
        // UUID4! type declared in the query.
        customScalarAdapters.adapterFor(Uuids.uuid4).toJson(writer, customScalarAdapters, postId)
        writer.name("text")
        GraphqlAdapters.stringAdapter.toJson(writer, customScalarAdapters, text)
        // Mentions are only written when they were given
        if (mentions is Present) {
            writer.name("mentions")
            // The wrappers nest the mention input adapter for the list and its elements, mirroring
            // the [InputMention] type in the query.
            GraphqlAdapters.nonNullList(
                GraphqlAdapters.nullable(
                    GraphqlAdapters.list(
                        GraphqlAdapters.nullable(
                            GraphqlAdapters.optional(
                                KindedAdapter.mentionInput,
                                false,
                            ),
                        ),
                    ),
                ),
            ).write(writer, customScalarAdapters, mentions)
        }
    }
}
