/*
 * Holds one quest's details and the user's enrollment progress as an immutable value; equality and
 * copy come from the data class, while toString prints it under the label "Quest".
 */
package unnamed

/**
 * Equality and hashCode compare all nine constructor properties, and a null wordmarkAsset or
 * description prints as "null".
 */
data class Quest7(
  val name: String,
  val id: String,
  val type: String,
  val daysCount: Int,
  val lessonsCount: Int,
  val wordmarkAsset: LessonAsset?,
  val userProgress: EnrollmentUserProgress,
  val language: String,
  val description: String?,
) {
  /**
   * Prints as "Quest(...)" without the 7, listing fields in declaration order.
   */
  override fun toString(): String =
      "Quest(name=${name}, id=${id}, type=${type}, daysCount=${daysCount}, lessonsCount=${lessonsCount}, wordmarkAsset=${wordmarkAsset},"
          .plus(" userProgress=${userProgress}, language=${language}, description=${description})")
}
