/*
 * Pairs a GraphQL __typename with a parsed PostCommentReplyFragmentGQL and compares instances by
 * both values.
 */
package unnamed

import fragment.PostCommentReplyFragmentGQL

class Node15(
    val __typename: String,
    val postCommentReplyFragmentGQL: PostCommentReplyFragmentGQL,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Node15) return false

        if (__typename != other.__typename) return false
        // Equality of the fragment rests on PostCommentReplyFragmentGQL's own equals.
        if (postCommentReplyFragmentGQL != other.postCommentReplyFragmentGQL) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + postCommentReplyFragmentGQL.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed class name is Node, not Node15.
        return "Node(__typename=${__typename}, postCommentReplyFragmentGQL=$postCommentReplyFragmentGQL)"
    }
}
