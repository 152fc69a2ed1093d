/*
 * An Action2 that carries one Quest. Equality and hash use only that quest, so two instances with
 * equal quests compare equal and collapse to one entry in a set.
 */
package unnamed

import com.obdavex.mva.database.entities.quest.Quest

class ShowLeavingMembershipSheet(val quest: Quest) : Action2() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowLeavingMembershipSheet) {
            return false
        }
        if (quest != other.quest) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return quest.hashCode()
    }

    override fun toString(): String {
        return "ShowLeavingMembershipBottomSheet(quest=" + quest + ")"
    }
}
