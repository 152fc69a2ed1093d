package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The quest-meditations screen's state: the tab it was opened from and the quest, once loaded. */
data class QuestMeditationsUiState(
    val tab: MeditationTab,
    val quest: QuestMeditationsEntity?
)

/**
 * One quest with its meditations, as the quests list stored it (the quests' paging keeps them in
 * the app database).
 */
@HiltViewModel
class QuestMeditationsViewModel @Inject constructor(
    private val repository: MeditationsRepository,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val mutableUiState = MutableStateFlow(QuestMeditationsUiState(MeditationTab.ALL, null))

    /** Puts the stored quest [questId] into the state; a quest that is not stored leaves it empty. */
    suspend fun syncMeditations(questId: Int) {
        repository.getQuestMeditationById(questId).collect { quest ->
            mutableUiState.update { it.copy(quest = quest) }
        }
    }
}
