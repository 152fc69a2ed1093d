/*
 * Describes a GraphQL mutation that updates a post, for the Apollo client. The instance holds the
 * variables, document() gives the operation text, serializeVariables writes the variables as JSON,
 * and adapter() parses the reply into Data. Optional fields let a caller leave a variable out
 * entirely, send it as null, or send a value. equals, hashCode and toString cover all nine
 * variables, so two instances with the same values are interchangeable.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional

class UpdatePostMutation(
    val id: String,
    val notifyUsers: Optional<Boolean>,
    val text: Optional<String?>,
    val title: Optional<String?>,
    val topicId: Optional<String?>,
    val images: Optional<List<UploadsUpdate?>?> = Optional.Absent,
    val linkPreview: Optional<LinkPreviewInput?> = Optional.Absent,
    val videos: Optional<List<UploadsUpdate?>?> = Optional.Absent,
    val mentions: Optional<List<InputMention?>?>,
) : Mutation<UpdatePostMutation.Data> {

    /**
     * Root of the parsed reply; updatePost is null when the server returns null for that field.
     */
    class Data(
        val updatePost: UpdatePost?,
    ) : Mutation.Data
    /**
     * The updated post: its GraphQL type name plus the fields selected by postFragmentGQL.
     */
    class UpdatePost(
        val __typename: String,
        val postFragmentGQL: PostFragmentGQL,
    )

    /**
     * Parsing goes through UpdatePostAdapter wrapped as an object adapter, so the shape it reads
     * must match the selection in document().
     */
    override fun adapter(): Adapter<Data> = Adapters.obj(UpdatePostAdapter, false)

    /**
     * notifyUsers is declared non-null with default false, and the linkPreview variable feeds the
     * field argument named link. The fragments that postFragmentGQL uses are included, so the text
     * is complete on its own. A field added here needs matching changes in the parsing adapters.
     */
    override fun document(): String =
        "mutation UpdatePost(${'$'}id: UUID4!, ${'$'}notifyUsers: Boolean! = false , ${'$'}text: String, ${'$'}title: String, ${'$'}topicId: UUID4, ${'$'}images: [UploadsUpdate], ${'$'}linkPreview: LinkPreviewInput, ${'$'}videos: [UploadsUpdate], ${'$'}mentions: [InputMention]) { updatePost(id: ${'$'}id, images: ${'$'}images, notifyUsers: ${'$'}notifyUsers, text: ${'$'}text, title: ${'$'}title, topicId: ${'$'}topicId, link: ${'$'}linkPreview, videos: ${'$'}videos, mentions: ${'$'}mentions) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // One uploads adapter serves both images and videos.
        val adapter0 = ScalarAdapters.uploadsUpdate
        // id has no Optional wrapper, so every call writes it, through the adapter registered for
        // the UUID4 scalar.
        writer.name("id")
        IdScalarType.uuid4.let { customScalarAdapters.responseAdapterFor<String>(it) }.toJson(writer, customScalarAdapters, id)
        // Present writes the caller's value. Absent writes false only when the adapter context
        // asks for default booleans, matching the document's default. Otherwise the key is left
        // out and the server applies false.
        if (notifyUsers is Optional.Present) {
            writer.name("notifyUsers")
            Adapters.present(Adapters.BooleanAdapter).toJson(writer, customScalarAdapters, notifyUsers)
        } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            writer.name("notifyUsers")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, false)
        }
        // Present(null) writes an explicit JSON null while Absent writes nothing, so the server
        // can tell the two apart; the same holds for each optional field below.
        if (text is Optional.Present) {
            writer.name("text")
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, text)
        }
        if (title is Optional.Present) {
            writer.name("title")
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, title)
        }
        if (topicId is Optional.Present) {
            writer.name("topicId")
            // topicId uses the same UUID4 adapter as id, made nullable.
            Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(IdScalarType.uuid4))).toJson(writer, customScalarAdapters, topicId)
        }
        if (images is Optional.Present) {
            writer.name("images")
            // Both the list and each of its elements may be null.
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(adapter0, false))))).toJson(writer, customScalarAdapters, images)
        }
        if (linkPreview is Optional.Present) {
            // The key is the variable name linkPreview, not the field argument name link.
            writer.name("linkPreview")
            Adapters.present(Adapters.nullable(Adapters.obj(EnrollThroughPageInputAdapter.linkPreviewInput, false))).toJson(writer, customScalarAdapters, linkPreview)
        }
        if (videos is Optional.Present) {
            writer.name("videos")
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(adapter0, false))))).toJson(writer, customScalarAdapters, videos)
        }
        if (mentions is Optional.Present) {
            writer.name("mentions")
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EnrollThroughPageInputAdapter.inputMention, false))))).toJson(writer, customScalarAdapters, mentions)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePostMutation) return false

        // Compares all nine variables; Absent equals Absent, and Present values compare by their
        // contents.
        return id == other.id &&
            notifyUsers == other.notifyUsers &&
            text == other.text &&
            title == other.title &&
            topicId == other.topicId &&
            images == other.images &&
            linkPreview == other.linkPreview &&
            videos == other.videos &&
            mentions == other.mentions
    }

    override fun hashCode(): Int {
        // Folds each field's hash with the factor 31 in the same order as equals, so equal
        // instances hash alike.
        var result = id.hashCode()
        result = 31 * result + (notifyUsers.hashCode())
        result = 31 * result + (text.hashCode())
        result = 31 * result + (title.hashCode())
        result = 31 * result + (topicId.hashCode())
        result = 31 * result + (images.hashCode())
        result = 31 * result + (linkPreview.hashCode())
        result = 31 * result + (videos.hashCode())
        result = 31 * result + (mentions.hashCode())
        return result
    }

    /**
     * Matches the operation name declared in document().
     */
    override fun name(): String = "UpdatePost"

    override fun id(): String = "783ea3d54720327fda533893316ceb360bcf8ef66599893c4d79a5f48b7a4f10"

    override fun toString(): String = "UpdatePostMutation(id=$id, notifyUsers=$notifyUsers, text=$text, title=$title, topicId=$topicId, images=$images, linkPreview=$linkPreview, videos=$videos, mentions=$mentions)"
}
