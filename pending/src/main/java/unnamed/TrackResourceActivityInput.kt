/*
 * Carries one resource-activity report: completion status, time it occurred, resource id, time
 * spent and a unique id. Equality comes from the data class and covers only these five values.
 */
package unnamed

data class TrackResourceActivityInput(
  val completionStatus: AppUtils2,
  val occurredAt: AppUtils2,
  val resourceId: String,
  val timeSpent: Int,
  val uniqueId: Any,
) {
  // timeSpentString is never passed in and always holds the absent value
  override fun hashCode(): Int {
    var result = completionStatus.hashCode()
    result = 31 * result + occurredAt.hashCode()
    result = 31 * result + resourceId.hashCode()
    result = 31 * result + timeSpent.hashCode()
    // This constant term shifts every hash by the same amount, so inputs that are equal still hash
    // alike.
    result = 31 * result + OptionalInput.ABSENT.hashCode()
    result = 31 * result + uniqueId.hashCode()
    return result
  }

  /**
   * The text is split with plus so that timeSpentString prints between timeSpent and uniqueId.
   */
  override fun toString(): String =
      "TrackResourceActivityInput(completionStatus=${completionStatus}, occurredAt=${occurredAt}, resourceId=${resourceId}, timeSpent=${timeSpent},"
          .plus(" timeSpentString=${OptionalInput.ABSENT}, uniqueId=${uniqueId})")
}
