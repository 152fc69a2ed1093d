/*
 * Holds one quest's catalogue data and the user's progress in it as an immutable-looking value;
 * the authors list is a mutable ArrayList, though.
 */
package unnamed

data class Quest6(
    val id: String,
    val name: String,
    val type: String,
    val lessonsCount: Int,
    val daysCount: Int,
    val coverAsset: CoverAsset5,
    val authors: ArrayList<Any>,
    val enrollmentsCount: Int,
    val owned: Boolean,
    val language: String,
    val userProgress: QuestUserProgress,
) {
    /**
     * The text starts with "Quest(" rather than the class name; equals and hashCode are still
     * generated from all eleven fields.
     */
    override fun toString(): String =
        "Quest(id=$id, name=$name, type=$type, lessonsCount=$lessonsCount, daysCount=$daysCount, " +
            "coverAsset=$coverAsset, authors=$authors, enrollmentsCount=$enrollmentsCount, owned=$owned, " +
            "language=$language, userProgress=$userProgress)"
}
