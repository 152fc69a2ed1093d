/*
 * Holds one course record in which every property except the author list may be null. Its string
 * form is labelled "Node" rather than with the class name.
 */
package unnamed

data class CourseNode3(
    val id: String?,
    val name: String?,
    val coverAsset: CourseCoverAsset?,
    val averageRating: Double?,
    val type: String?,
    val language: String?,
    val lessonsCount: Int?,
    val daysCount: Int?,
    val enrollmentsCount: Int?,
    val owned: Boolean?,
    val authors: ArrayList<Contributor>,
    val outcomes: List<Any?>?,
    val settings: CourseSettings2?,
    val userProgress: UserProgress14?,
    val releases: List<Any?>?
) {
    /**
     * Lists all fifteen properties in declaration order, so a property added to the constructor
     * must also be added here or it will be missing from logs.
     */
    override fun toString(): String =
        "Node(id=$id, name=$name, coverAsset=$coverAsset, averageRating=$averageRating, type=$type, " +
            "language=$language, lessonsCount=$lessonsCount, daysCount=$daysCount, " +
            "enrollmentsCount=$enrollmentsCount, owned=$owned, authors=$authors, outcomes=$outcomes, " +
            "settings=$settings, userProgress=$userProgress, releases=$releases)"
}
