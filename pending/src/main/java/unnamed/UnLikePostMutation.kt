/*
 * Describes the UnLikePost GraphQL mutation for one post id. It exposes the operation id, document
 * and name as constants, supplies the adapter for its response and writes its single variable. As
 * a data class, two instances with the same id are equal.
 */
package unnamed

public data class UnLikePostMutation(
  public val id: String,
) : xad {
  public override fun id(): String = OPERATION_ID

  public override fun b(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun a(): u0e =
      mh.c(UnlikePostMutationAdapter, false)

  /**
   * Writes the id variable through the adapter customScalarAdapters gives for IdScalarType,
   * matching the required $id variable declared in the document.
   */
  public override fun c(writer: tla, customScalarAdapters:
      n94) {
    writer.Z("id")
    customScalarAdapters.f(IdScalarType).a(writer, customScalarAdapters, id)
  }

  public companion object {
    public const val OPERATION_ID: String =
        "6ce58f63385ef5730984fe68777852c8a8be4234905aead71eaf72365a659c25"

    public const val OPERATION_NAME: String = "UnLikePost"

    /**
     * The document spreads postFragmentGQL, which in turn spreads imageFragmentGQL and
     * networkFragmentGQL, so all three fragment definitions must stay in this string for the
     * operation to be valid GraphQL.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation UnLikePost(\$id: UUID4!) { unlikePost(id: \$id) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"
  }
}
