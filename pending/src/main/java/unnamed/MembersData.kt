/*
 * Wraps one page of members as response Data, with a matching toString.
 */
package unnamed

public data class MembersData(
  public val members: MembersPage,
) : Data {
  override fun toString(): String = "Data(members=$members)"
}
