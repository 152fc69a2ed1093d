/*
 * Holds an image's GraphQL typename and optional fragment, and toString labels it Image.
 */
package unnamed

import fragment.ImageFragmentGQL

data class Image2(
    val __typename: String,
    val imageFragmentGQL: ImageFragmentGQL?,
) {
    override fun toString(): String =
        "Image(__typename=$__typename, imageFragmentGQL=$imageFragmentGQL)"
}
