/*
 * Describes the CreatePostCommentReply GraphQL mutation for Apollo. It supplies the query text
 * with its two fragments, a fixed operation id, the operation name and a response adapter. It also
 * writes the variables as JSON in the order commentId, text, mentions.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.ObjectAdapter

public data class CreatePostCommentReplyMutation(
  public val commentId: String,
  public val text: String,
  public val mentions: AppUtils2,
) : Operation3 {
  public override fun adapter(): ObjectAdapter =
      Adapters.obj(CreatePostCommentReplyMutation_ResponseAdapter, false)

  /**
   * The document declares commentId as a non-null UUID4 and mentions as a nullable list. The reply
   * is selected through postCommentReplyFragmentGQL, which nests userFragmentGQL for the reply's
   * user.
   */
  public override fun document(): String =
      "mutation CreatePostCommentReply(${'$'}commentId: UUID4!, ${'$'}text: String!, ${'$'}mentions: [InputMention]) { createPostCommentReply(commentId: ${'$'}commentId, text: ${'$'}text, mentions: ${'$'}mentions) { __typename ...postCommentReplyFragmentGQL } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment postCommentReplyFragmentGQL on PostCommentReply { id insertedAt text myReaction reactionsCount reactionsTypesCounts { count reaction } parentId user { __typename ...userFragmentGQL } mentions { length offset user { id firstName lastName avatar auth0UserId } } }"

  public override fun id(): String =
      "f847d4f99592329c982f5c8af8718758b2c57597c0df452549d43c4ea1cd9552"

  public override fun name(): String = "CreatePostCommentReply"

  public override fun serializeVariables(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("commentId")
    // commentId is written with whatever adapter customScalarAdapters maps to the UUID4 scalar
    // type, not with a fixed string adapter.
    customScalarAdapters.responseAdapterFor(Uuid4Scalar.type).write(writer, customScalarAdapters,
        commentId)
    writer.name("text")
    Adapters.stringAdapter.write(writer, customScalarAdapters, text)
    val mentions = this.mentions
    // Mentions are only written when a value is present
    if (mentions is PresentOptional) {
      writer.name("mentions")
      // The adapter chain mirrors the [InputMention] type: the list itself and each element may be
      // null, and each element is written as an InputMention object.
      Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(
          InputAdapters.inputMention, false))))).writePresent(writer, customScalarAdapters,
          mentions)
    }
  }
}
