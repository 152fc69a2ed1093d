/*
 * A plain class with hand-written equals, hashCode and toString that cover all eleven properties,
 * so two quests are equal only when every property matches. Because id is a var, changing it on an
 * instance already used as a HashMap key or HashSet element changes its hash and the entry can no
 * longer be found.
 */
package com.obdavex.mva.onramp.domain.model

// equals, hashCode and toString use the order id, pos, lessons, name, outcome, language,
// owned, enrollmentsCount, completed, coverAssetUrl, authors rather than the constructor order.
class OutcomeQuest(
    var id: Int,
    val pos: Int,
    val name: String,
    val lessons: Int,
    val owned: Boolean,
    val outcome: String,
    val language: String,
    val completed: Boolean,
    val authors: List<String>,
    val enrollmentsCount: Int,
    val coverAssetUrl: String
) {
    override fun equals(other: Any?): Boolean {
        // Identity shortcut skips the field comparisons when both references are the same object.
        if (this === other) return true
        // The is check also rejects null.
        if (other !is OutcomeQuest) return false
        if (id != other.id) return false
        if (pos != other.pos) return false
        if (lessons != other.lessons) return false
        if (name != other.name) return false
        if (outcome != other.outcome) return false
        if (language != other.language) return false
        if (owned != other.owned) return false
        if (enrollmentsCount != other.enrollmentsCount) return false
        if (completed != other.completed) return false
        if (coverAssetUrl != other.coverAssetUrl) return false
        // List equality compares authors element by element in order, so the same names in another
        // order are unequal.
        if (authors != other.authors) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, with Int overflow wrapping silently;
        // for id=1 and pos=2 the value after two steps is 31*1+2=33.
        var result = id.hashCode()
        result = 31 * result + pos.hashCode()
        result = 31 * result + lessons.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + outcome.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + owned.hashCode()
        result = 31 * result + enrollmentsCount.hashCode()
        result = 31 * result + completed.hashCode()
        result = 31 * result + coverAssetUrl.hashCode()
        result = 31 * result + authors.hashCode()
        return result
    }

    /**
     * Prints every property, including authors as a list.
     */
    override fun toString(): String =
        "OutcomeQuest(id=$id, pos=$pos, lessons=$lessons, name=$name, outcome=$outcome, " +
            "language=$language, owned=$owned, enrollmentsCount=$enrollmentsCount, " +
            "completed=$completed, coverAssetUrl=$coverAssetUrl, authors=$authors)"
}
