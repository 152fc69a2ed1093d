/*
 * Holds a post's type name, comments and fragment; toString labels it Post, not Post3.
 */
package unnamed

data class Post3(val __typename: String,
                 val comments: CommentsConnection,
                 val postFragmentGQL: PostFragmentGQL,) {

    override fun toString(): String =
        "Post(__typename=$__typename, comments=$comments, postFragmentGQL=$postFragmentGQL)"
}
