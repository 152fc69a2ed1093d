/*
 * Describes the DeletePost GraphQL mutation for one post id: the operation text, its name and
 * identifier, a response adapter, and a writer for the postId variable. Instances with the same
 * postId are equal and hash alike, so two requests for one post compare as the same operation.
 */
package unnamed

class DeletePostMutation(val postId: String) : xad {

    override fun a(): u0e {
        return mh.c(DeletePostMutationAdapter, false)
    }

    override fun b(): String {
        // The document must define every fragment it spreads, directly or indirectly:
        // postFragmentGQL spreads networkFragmentGQL and imageFragmentGQL, and networkFragmentGQL
        // spreads imageFragmentGQL again.
        return "mutation DeletePost(\$postId: UUID4!) { deletePost(id: \$postId) { __typename ...postFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment postFragmentGQL on Post { id title pinned pin { expirationDate } pdfs { id size url filename } commentsCount myReaction reactionsCount reactionsTypesCounts { count reaction } text insertedAt images { __typename ...imageFragmentGQL } videos { duration height id thumbUrl url width } notifyUsers mentions { length offset user { id auth0UserId firstName lastName } } link { url image title description } isConnection topic { id title topicType postsCount } network { __typename ...networkFragmentGQL } user { id auth0UserId firstName email lastName avatar primaryStatus roles { badge { name code } name } adminNetworks { id } } }"
    }

    override fun id(): String {
        return "ee5e8ba2bf4762999aed9fa6f70c221f796a4821ed297e273d02af3220a597bd"
    }

    override fun name(): String {
        return "DeletePost"
    }

    override fun c(writer: tla, customScalarAdapters: n94) {
        // The variable name is written before its value, and the value goes through the adapter
        // registered for the UUID4 scalar instead of being written as a plain string.
        writer.Z("postId")
        customScalarAdapters.f(Uuids.uuid4).a(writer, customScalarAdapters, this.postId)
    }

    override fun toString(): String {
        return "DeletePostMutation(postId=" + this.postId + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeletePostMutation) {
            return false
        }
        if (this.postId != other.postId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.postId.hashCode()
    }
}
