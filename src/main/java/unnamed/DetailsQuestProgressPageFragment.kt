/*
 * A value holder whose equals, hashCode and toString are based on all five fields. Instances with
 * equal fields compare equal and hash alike.
 */
package unnamed

public class DetailsQuestProgressPageFragment(
  public val id: String,
  public val position: Int,
  public val type: String,
  public val name: String,
  public val groupName: String?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DetailsQuestProgressPageFragment) return false
    if (this.id != other.id) return false
    if (this.position != other.position) return false
    if (this.type != other.type) return false
    if (this.name != other.name) return false
    if (this.groupName != other.groupName) return false
    return true
  }

  /**
   * Combines the same fields that equals checks, in declaration order, with the multiplier 31.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + position.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + name.hashCode()
    // A null groupName adds 0, so null compares and hashes consistently.
    result = 31 * result + (groupName?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "DetailsQuestProgressPageFragment(id=${id}, position=${position}, type=${type}, name=${name}, groupName=${groupName})"
}
