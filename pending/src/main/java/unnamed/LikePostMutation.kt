/*
 * Describes the LikePost GraphQL mutation. It carries the post id and an optional reaction, and
 * supplies the query text with its fragments, a fixed operation name and id. It writes the
 * variables as JSON and reads the result through LikePostMutationDataAdapter as a nullable
 * PostFragmentGQL.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

data class LikePostMutation(
  val reaction: OptionalInput<CommentReactions?>,
  val id: String,
) : Operation3<PostFragmentGQL?> {
  override fun document(): String =
      "mutation LikePost(\$id: UUID4!, \$reaction: ReactionPost) { likePost(id: \$id, reaction: \$reaction) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"

  override fun name(): String = "LikePost"

  override fun id(): String = "7557a0375b22cc8f9040897999f667ebcb5117852f985d00f1d780d02375adbc"

  /**
   * id is always written through the adapter registered for the UUID4 scalar.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, id)
    // The reaction variable is written only when it is Present, so an absent reaction is left out
    // of the JSON, while a present null is still sent.
    if (reaction is OptionalInput.Present) {
      writer.name("reaction")
      ReactionPost_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, reaction)
    }
  }

  override fun adapter(): ResponseAdapter4<PostFragmentGQL?> = LikePostMutationDataAdapter.obj(false)

  /**
   * For example, an id hash of h and a reaction hash of r give h*31+r. Both constructor properties
   * take part, matching the data-class equals.
   */
  override fun hashCode(): Int = id.hashCode() * 31 + reaction.hashCode()

  override fun toString(): String = "LikePostMutation(id=$id, reaction=$reaction)"
}
