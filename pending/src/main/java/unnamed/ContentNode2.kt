/*
 * Holds a node's id, title, total duration, subtype, author, cover asset and __typename; toString
 * prints them under the label Node rather than the class name.
 */
package unnamed

public data class ContentNode2(
  public val id: String,
  public val title: String,
  public val totalDuration: Double,
  public val subtype: String,
  public val author: AudiobookAuthor,
  public val coverAsset: AssetUrl,
  public val __typename: String,
) {
  public override fun toString(): String =
      "Node(id=$id, title=$title, totalDuration=$totalDuration, subtype=$subtype, author=$author, coverAsset=$coverAsset, __typename=${__typename})"
}
