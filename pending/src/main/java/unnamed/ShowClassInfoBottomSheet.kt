/*
 * Wraps one Quest in an SdkUtils subclass that is compared by that quest.
 */
package unnamed

import com.obdavex.mva.database.entities.quest.Quest

data class ShowClassInfoBottomSheet(val quest: Quest) : SdkUtils()
