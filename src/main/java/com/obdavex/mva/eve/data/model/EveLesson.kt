/*
 * Describes a lesson and the quest it belongs to, including its duration, position, cover asset,
 * type and average rating. Equality still comes from the generated data class code. The
 * hand-written hashCode and toString cover the same nine properties, so equal lessons keep equal
 * hashes.
 */
package com.obdavex.mva.eve.data.model

data class EveLesson(
    val id: String,
    val name: String,
    val duration: String,
    val position: Int,
    val coverAsset: String,
    val averageRating: Float,
    val questId: String,
    val type: String,
    val questName: String,
) {
    // Hash and string form take averageRating before coverAsset
    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash: for
        // example, id hash 1 and name hash 2 give 31 * 1 + 2 = 33.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + averageRating.hashCode()
        result = 31 * result + coverAsset.hashCode()
        result = 31 * result + questId.hashCode()
        result = 31 * result + type.hashCode()
        return 31 * result + questName.hashCode()
    }

    /**
     * Lists all nine properties with the same labels the generated form would use.
     */
    override fun toString(): String =
        "EveLesson(id=$id, name=$name, duration=$duration, position=$position, averageRating=$averageRating, " +
            "coverAsset=$coverAsset, questId=$questId, type=$type, questName=$questName)"
}
