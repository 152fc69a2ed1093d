/*
 * Holds one quest node; toString labels it simply as Edge.
 */
package unnamed

public data class Edge8(
  public val node: QuestNode,
) {
  override fun toString(): String = "Edge(node=$node)"
}
