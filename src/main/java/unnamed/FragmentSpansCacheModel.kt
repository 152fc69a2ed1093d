/*
 * A model keyed by id, sessionId and name that collects events in a mutable list. equals, hashCode
 * and toString all include the list's current contents, so two models with the same keys differ
 * once their events differ.
 */
package unnamed

class FragmentSpansCacheModel(
    val id: Long,
    val sessionId: Long,
    val name: String
) {

    /**
     * Because events is mutable and part of hashCode, adding events after the model is placed in a
     * hash set or map changes its hash.
     */
    val events: ArrayList<Any?> = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is FragmentSpansCacheModel && this.id == other.id && this.name == other.name && this.sessionId == other.sessionId && this.events == other.events) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = result * 31 + this.name.hashCode()
        result = result * 31 + this.sessionId.hashCode()
        result = result * 31 + this.events.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("FragmentSpansCacheModel(id=")
        sb.append(this.id)
        sb.append(", name=")
        sb.append(this.name)
        sb.append(", sessionId=")
        sb.append(this.sessionId)
        sb.append(", events=")
        sb.append(this.events)
        sb.append(')')
        return sb.toString()
    }
}
