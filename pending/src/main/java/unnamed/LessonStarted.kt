/*
 * Holds a success flag, an optional result, the current transformation streak and an optional list
 * of messages, and compares and hashes them field by field.
 */
package unnamed

public class LessonStarted(
  public val successful: Boolean,
  public val result: ActionResult2?,
  public val currentTransformationStreak: CurrentTransformationStreak3,
  public val messages: List<*>?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LessonStarted) return false

    if (successful != other.successful) return false
    if (result != other.result) return false
    if (currentTransformationStreak != other.currentTransformationStreak) return false
    if (messages != other.messages) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = successful.hashCode()
    // this.result is needed because the local result shadows the property. A null result adds 0,
    // as does a null messages list below.
    result = 31 * result + (this.result?.hashCode() ?: 0)
    result = 31 * result + currentTransformationStreak.hashCode()
    result = 31 * result + (messages?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "LessonStarted(successful=$successful, result=$result, currentTransformationStreak=$currentTransformationStreak, messages=$messages)"
}
