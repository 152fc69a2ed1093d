/*
 * Puts questState back to an Empty result wrapping a fresh Quest.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest

suspend fun QuestViewModel.resetQuestState() {
    questState.value = MVResult.Empty(Quest())
}
