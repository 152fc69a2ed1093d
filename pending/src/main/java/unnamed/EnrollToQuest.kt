/*
 * Carries a release and a cohort id as one quest action.
 */
package unnamed

import com.obdavex.mva.database.entities.Release

data class EnrollToQuest(
    val release: Release,
    val cohortId: Int,
) : QuestAction()
