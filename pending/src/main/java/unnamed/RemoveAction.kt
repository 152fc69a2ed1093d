/*
 * A CollectionAction that carries one cid. Two instances are equal, and hash alike, exactly when
 * their cid strings match.
 */
package unnamed

class RemoveAction(val cid:String):CollectionAction() {

    override fun equals(other: Any?): Boolean {
        if (this===other) return true
        if (other !is RemoveAction) return false
        if (cid!=other.cid) return false
        return true
    }

    override  fun hashCode():Int{
        return cid.hashCode()
    }

    override fun toString():String{
        return "Remove(cid=$cid)"
    }

}
