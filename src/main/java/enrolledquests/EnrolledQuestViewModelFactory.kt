package enrolledquests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.data.repository.QuestsRepository

/** Builds the enrolled quests list's view model on the quests repository. */
class EnrolledQuestViewModelFactory(private val repository: QuestsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EnrolledQuestsViewModel(repository) as T
    }
}
