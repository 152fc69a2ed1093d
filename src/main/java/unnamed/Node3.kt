/*
 * Holds a person's status, names, avatar, primary status and required auth0UserId, and prints
 * itself under the label Node.
 */
package unnamed

public data class Node3(
  public val status: String?,
  public val firstName: String?,
  public val avatar: String?,
  public val lastName: String?,
  public val auth0UserId: String,
  public val primaryStatus: String?,
) {
  override fun toString(): String =
    "Node(status=$status, firstName=$firstName, avatar=$avatar, lastName=$lastName, auth0UserId=$auth0UserId, primaryStatus=$primaryStatus)"
}
