/*
 * Holds a quest id and an optional list of pathways, with value equality over both fields.
 */
package unnamed

import com.obdavex.mva.pathways.domain.model.Pathway

class Quest16(
    val id: String,
    val pathways: List<Pathway>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quest16) return false
        if (id != other.id) return false
        if (pathways != other.pathways) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // This uses the usual 31-multiplier combination, and a null pathways list counts as 0, so
        // the hash is then 31 times the hash of id.
        result = 31 * result + (pathways?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Quest(id=$id, pathways=$pathways)"
}
