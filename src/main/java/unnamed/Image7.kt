/*
 * Pairs a GraphQL type name with an optional image fragment, printed under the name Image.
 */
package unnamed

import fragment.ImageFragmentGQL

data class Image7(
  val __typename: String,
  val imageFragmentGQL: ImageFragmentGQL?
) {
  override fun toString(): String = "Image(__typename=$__typename, imageFragmentGQL=$imageFragmentGQL)"
}
