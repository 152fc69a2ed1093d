/*
 * Holds an id with start and end positions, and nothing checks their order.
 */
package unnamed

public class IdRange(
  public val id: String,
  public val start: Int,
  public val end: Int,
)
