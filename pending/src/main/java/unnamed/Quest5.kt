/*
 * Holds a quest's id, texts, rating, authors, assets, progress and counts. Equality covers all
 * thirteen fields, with a matching 31-based hash, and toString lists every field.
 */
package unnamed

class Quest5(
    val id: String,
    val description: String?,
    val typename: String,
    val averageRating: Double,
    val authors: List<Any?>,
    val coverAsset: CoverAsset29,
    val wordmarkAsset: WordmarkAsset4?,
    val userProgress: UserProgress9,
    val language: String,
    val name: String,
    val daysCount: Int,
    val lessonsCount: Int,
    val type: String,
) {

    /**
     * averageRating is compared with compareTo, and every other field with ==. This means authors
     * match only when they hold equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean = this === other || other is Quest5 &&
        id == other.id &&
        description == other.description &&
        typename == other.typename &&
        averageRating.compareTo(other.averageRating) == 0 &&
        authors == other.authors &&
        coverAsset == other.coverAsset &&
        wordmarkAsset == other.wordmarkAsset &&
        userProgress == other.userProgress &&
        language == other.language &&
        name == other.name &&
        daysCount == other.daysCount &&
        lessonsCount == other.lessonsCount &&
        type == other.type

    override fun hashCode(): Int {
        val base = id.hashCode() * 31 + (description?.hashCode() ?: 0)
        var result = base * 31 + typename.hashCode()
        result = result * 31 + averageRating.hashCode()
        result = result * 31 + authors.hashCode()
        // Only coverAsset.url enters the hash. For the hash rule to hold, two quests that are
        // equal under equals must have cover assets with equal urls.
        result = result * 31 + coverAsset.url.hashCode()
        result = result * 31 + (wordmarkAsset?.hashCode() ?: 0)
        result = result * 31 + userProgress.hashCode()
        result = result * 31 + language.hashCode()
        result = result * 31 + name.hashCode()
        // The Int counts are added directly. For example, with daysCount 7 and lessonsCount 21,
        // the running value r becomes (r*31+7)*31+21 before type is folded in.
        result = result * 31 + daysCount
        result = result * 31 + lessonsCount
        return result * 31 + type.hashCode()
    }

    override fun toString(): String = "Quest1(id=$id, description=$description, __typename=$typename, averageRating=$averageRating, " +
        "authors=$authors, coverAsset=$coverAsset, wordmarkAsset=$wordmarkAsset, userProgress=$userProgress, " +
        "language=$language, name=$name, daysCount=$daysCount, lessonsCount=$lessonsCount, type=$type)"
}
