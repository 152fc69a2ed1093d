/*
 * Describes the CreatePost GraphQL mutation: it holds the variables, returns a fixed id, name and
 * document, and writes variables with adapters built from mh. The adapter returned by a() reads
 * the response. The two Boolean variables are always written. Each gc4 variable is written only
 * when it is an e9e, so any other gc4 value leaves that key out of the request.
 */
package unnamed

/**
 * images, linkPreview and videos default to d9e.m. Every other gc4 field has to be given by the
 * caller.
 */
data class CreatePostMutation(
        val text: gc4,
        val title: gc4,
        val isConnection: Boolean,
        val networkId: gc4,
        val topicId: gc4,
        val images: gc4 = d9e.m,
        val notifyUsers: Boolean,
        val linkPreview: gc4 = d9e.m,
        val mentions: gc4,
        val videos: gc4 = d9e.m
) : xad {
    override fun id(): String {
        return "185b7d436c7f5537ac7b2ca51babaae8de0b3dacaaaf5d37aff60d0916d944dc"
    }

    override fun name(): String = "CreatePost"

    /**
     * The document brings in postFragmentGQL, which uses networkFragmentGQL and imageFragmentGQL.
     * The $linkPreview variable feeds createPost's link argument, so the key written in c is
     * "linkPreview", not "link".
     */
    override fun b(): String =
            "mutation CreatePost(\$text: String, \$title: String, \$isConnection: Boolean!, \$networkId: UUID4, \$topicId: UUID4, \$images: [UploadsCreate], \$notifyUsers: Boolean!, \$linkPreview: LinkPreviewInput, \$mentions: [InputMention], \$videos: [UploadsCreate]) { createPost(text: \$text, title: \$title, isConnection: \$isConnection, networkId: \$networkId, topicId: \$topicId, images: \$images, notifyUsers: \$notifyUsers, link: \$linkPreview, mentions: \$mentions, videos: \$videos) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"

    override fun a(): u0e {
        return mh.c(CreatePostAdapter, false)
    }

    // Writes the operation variables; optional ones only when present
    override fun c(writer: tla, customScalarAdapters: n94) {
        // This one adapter is the element adapter for both images and videos, which the document
        // types as [UploadsCreate].
        val uploadsAdapter = ScalarAdapters
        if (text is e9e) {
            writer.Z("text")
            mh.d(mh.h).d(writer, customScalarAdapters, text)
        }
        if (title is e9e) {
            writer.Z("title")
            mh.d(mh.h).d(writer, customScalarAdapters, title)
        }
        writer.Z("isConnection")
        // One adapter serves both isConnection and notifyUsers. The document declares both as
        // Boolean!, so they are written without an e9e check.
        val booleanAdapter: d7 = mh.f
        booleanAdapter.a(writer, customScalarAdapters, isConnection)
        if (networkId is e9e) {
            writer.Z("networkId")
            // The UUID4 adapter is taken from customScalarAdapters under Uuids.uuid4, so it must
            // be registered there. networkId and topicId share this construction.
            mh.d(mh.b(customScalarAdapters.f(Uuids.uuid4))).d(writer, customScalarAdapters, networkId)
        }
        if (topicId is e9e) {
            writer.Z("topicId")
            mh.d(mh.b(customScalarAdapters.f(Uuids.uuid4))).d(writer, customScalarAdapters, topicId)
        }
        if (images is e9e) {
            writer.Z("images")
            // images, mentions and videos, the list-typed variables in the document, all use this
            // same nesting of wrappers around an element adapter.
            mh.d(mh.b(mh.a(mh.b(mh.c(uploadsAdapter, false))))).d(writer, customScalarAdapters, images)
        }
        writer.Z("notifyUsers")
        booleanAdapter.a(writer, customScalarAdapters, notifyUsers)
        if (linkPreview is e9e) {
            writer.Z("linkPreview")
            mh.d(mh.b(mh.c(KindedAdapter.completedInput, false))).d(writer, customScalarAdapters, linkPreview)
        }
        if (mentions is e9e) {
            writer.Z("mentions")
            // Mentions use KindedAdapter.mediaQuestInput as the element adapter for
            // [InputMention].
            mh.d(mh.b(mh.a(mh.b(mh.c(KindedAdapter.mediaQuestInput, false))))).d(writer, customScalarAdapters, mentions)
        }
        if (videos is e9e) {
            writer.Z("videos")
            mh.d(mh.b(mh.a(mh.b(mh.c(uploadsAdapter, false))))).d(writer, customScalarAdapters, videos)
        }
    }
}
