/*
 * Holds a GraphQL type name with its image fragment, printed as Image.
 */
package unnamed

import fragment.ImageFragmentGQL

data class GqlImage(
    val __typename: String,
    val imageFragmentGQL: ImageFragmentGQL,
) {
  override fun toString(): String {
    return "Image(__typename=$__typename, imageFragmentGQL=$imageFragmentGQL)"
  }
}
