package unnamed

import fragment.UserFragmentGQL

/**
 * __typename holds the GraphQL type name next to the fragment data.
 */
data class User5(
  val __typename: String,
  val userFragmentGQL: UserFragmentGQL
)
