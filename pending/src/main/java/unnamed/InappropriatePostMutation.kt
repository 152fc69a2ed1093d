/*
 * Describes one inappropriatePost mutation. It holds the three variables and returns the
 * operation's name, a fixed id string and the document text. Through c it writes the variables:
 * postId goes through the adapter registered for UUID4.type, the reason enum goes out as its
 * rawValue, and reason is written only when it is an e9e. Equality, hashing and toString all cover
 * the same three properties.
 */
package unnamed

public class InappropriatePostMutation(
    public val postId: String,
    public val inappropriateReason: InappropriateReasonPost,
    public val reason: gc4,
) : xad {
    override fun a(): u0e = mh.c(InappropriatePostAdapter, false)

    override fun id(): String =
        "32c7c5c58dcab1c994c43fd5e6841ccdd8668398509098ff1429b3c81d310faa"

    /**
     * The document declares postId and inappropriateReason as required and reason as a nullable
     * String. This matches c, which always writes the first two and writes reason only under a
     * condition.
     */
    override fun b(): String =
        "mutation InappropriatePost(\$postId: UUID4!, \$inappropriateReason: InappropriateReasonPost!, \$reason: String) { inappropriatePost(entityId: \$postId, inappropriateReason: \$inappropriateReason, reason: \$reason) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"

    override fun name(): String = "InappropriatePost"

    override fun c(writer: tla, customScalarAdapters: n94) {
        writer.Z("postId")
        customScalarAdapters.f(UUID4.type).a(writer, customScalarAdapters, postId)
        writer.Z("inappropriateReason")
        // The enum goes out as its rawValue string rather than through an adapter.
        writer.z(inappropriateReason.rawValue)
        // The reason is only written when it was explicitly given
        if (reason is e9e) {
            writer.Z("reason")
            mh.d(mh.h).d(writer, customScalarAdapters, reason)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InappropriatePostMutation) return false

        if (postId != other.postId) return false
        if (inappropriateReason != other.inappropriateReason) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * Combines the same three properties that equals compares, so equal mutations hash equally.
     * For property hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026, and Int overflow wraps
     * silently.
     */
    override fun hashCode(): Int {
        var result = postId.hashCode()
        result = 31 * result + inappropriateReason.hashCode()
        result = 31 * result + reason.hashCode()
        return result
    }

    override fun toString(): String =
        "InappropriatePostMutation(" +
            "postId=$postId, " +
            "inappropriateReason=$inappropriateReason, " +
            "reason=$reason" +
            ")"
}
