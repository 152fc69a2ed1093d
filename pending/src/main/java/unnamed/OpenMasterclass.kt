/*
 * An Action carrying the masterclass Quest that should be opened.
 */
package unnamed

import com.obdavex.mva.database.entities.quest.Quest

data class OpenMasterclass(
        val masterclass: Quest.Masterclass
) : Action()
