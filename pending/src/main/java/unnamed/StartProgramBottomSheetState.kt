/*
 * Bottom-sheet state that carries a quest and the handler for its list events.
 */
package unnamed

import com.obdavex.mva.database.entities.quest.Quest

data class StartProgramBottomSheet(
    val quest: Quest,
    val onEvent: (ListQuestUiEvent) -> Unit
) : SdkUtils()
