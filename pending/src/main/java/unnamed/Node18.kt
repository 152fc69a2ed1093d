/*
 * Data holder for a node record in which every field is nullable except authors, which is an
 * ArrayList.
 */
package unnamed

data class Node18(
  val id: String?,
  val name: String?,
  val coverAsset: CoverAsset?,
  val averageRating: Double?,
  val type: String?,
  val lessonsCount: Int?,
  val daysCount: Int?,
  val enrollmentsCount: Int?,
  val language: String?,
  val owned: Boolean?,
  val authors: ArrayList<Any?>,
  val outcomes: List<Any?>?,
  val settings: NodeSettings?,
  val userProgress: UserProgress?,
  val releases: List<Any?>?,
) {
  /**
   * The output starts with "Node(" rather than the class name and lists every constructor property
   * in declaration order.
   */
  override fun toString(): String =
    "Node(id=$id, name=$name, coverAsset=$coverAsset, averageRating=$averageRating, type=$type, " +
      "lessonsCount=$lessonsCount, daysCount=$daysCount, enrollmentsCount=$enrollmentsCount, " +
      "language=$language, owned=$owned, authors=$authors, outcomes=$outcomes, settings=$settings, " +
      "userProgress=$userProgress, releases=$releases)"
}
