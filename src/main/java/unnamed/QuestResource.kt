/*
 * Wraps an id string and compares, hashes and prints by that id alone.
 */
package unnamed

class QuestResource(val id:String) {
    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        if (other !is QuestResource) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int{
        return id.hashCode()
    }

    override fun toString() = "QuestResource(id=$id)"
}
