package unnamed

/**
 * __typename holds the GraphQL type name that comes with the fragment data.
 */
data class Image(
  val __typename: String,
  val imageFragmentGQL: ImageFragment
)
