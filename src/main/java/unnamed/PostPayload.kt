/*
 * Pairs a __typename with a PostFragmentGQL, and toString labels the pair OnPost.
 */
package unnamed

import fragment.PostFragmentGQL

data class PostPayload(
    public val __typename: String,
    public val postFragmentGQL: PostFragmentGQL,
) {
    override fun toString(): String =
        "OnPost(__typename=$__typename, postFragmentGQL=$postFragmentGQL)"
}
