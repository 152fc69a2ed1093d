/*
 * Two WatchAndAddAction instances with the same cid are equal and hash alike.
 */
package unnamed

class WatchAndAddAction(val cid: String) : CollectionAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WatchAndAddAction) return false

        if (cid != other.cid) return false

        return true
    }

    override fun hashCode(): Int = cid.hashCode()

    override fun toString(): String = "WatchAndAdd(cid=$cid)"
}
