/*
 * Pairs a GraphQL __typename with the ImageFragmentGQL data for one image.
 */
package unnamed

import fragment.ImageFragmentGQL

data class Image8(
  val __typename: String,
  val imageFragmentGQL: ImageFragmentGQL
)
