/*
 * Holds a country's id, ISO2 code and display name, all nullable. toString labels it Node and
 * prints null fields as null.
 */
package unnamed

public data class CountryNode(
  public val id: Int?,
  public val iso2Code: String?,
  public val displayName: String?,
) {
  override fun toString(): String =
      "Node(id=" + id + ", iso2Code=" + iso2Code + ", displayName=" + displayName + ")"
}
