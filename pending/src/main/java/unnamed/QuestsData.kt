/*
 * Wraps a single Quests value as a Data result.
 */
package unnamed

public data class QuestsData(
  public val quests: Quests
) : Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is QuestsData) return false
    return quests == other.quests
  }

  public override fun hashCode(): Int = quests.hashCode()

  /**
   * Prints "Data(" rather than the class name.
   */
  public override fun toString(): String = "Data(quests=$quests)"
}
