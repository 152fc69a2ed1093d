/*
 * Data class for a typename, an optional access state and a user fragment; its toString labels it
 * Profile.
 */
package unnamed

import fragment.UserFragmentGQL

public data class Profile2(
  public val __typename: String,
  public val accessState: AccessState?,
  public val userFragmentGQL: UserFragmentGQL,
) {
  override fun toString(): String =
      "Profile(__typename=" + __typename + ", accessState=" + accessState + ", userFragmentGQL=" +
          userFragmentGQL + ")"
}
