/*
 * Holds a quest's identity, language, day, lesson and enrollment counts, cover asset, authors and
 * type.
 */
package unnamed

data class Quest11(
    val id: String,
    val name: String,
    val language: String,
    val daysCount: Int,
    val lessonsCount: Int,
    val enrollmentsCount: Int,
    val coverAsset: CoverAsset16,
    val authors: ArrayList<*>,
    val type: String,
) {
    /**
     * Prints "Quest(" instead of the class name, in the same format as the generated one; equals
     * and hashCode stay generated over all nine properties.
     */
    override fun toString(): String {
        return "Quest(id=$id, name=$name, language=$language, daysCount=$daysCount, lessonsCount=$lessonsCount, enrollmentsCount=$enrollmentsCount, coverAsset=$coverAsset, authors=$authors, type=$type)"
    }
}
