/*
 * Data holder pairing a __typename string with a UserFragmentGQL value.
 */
package unnamed

import fragment.UserFragmentGQL

data class User1(
  val __typename: String,
  val userFragmentGQL: UserFragmentGQL
)
