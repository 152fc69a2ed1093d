/*
 * Holds an image's type name and fragment; toString labels it "Image".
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
