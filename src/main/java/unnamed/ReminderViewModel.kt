/*
 * Holds the state for a make-commitment reminder screen: a Compose state first filled with an
 * all-empty commitment and then replaced in init with the repository's commitment, plus LiveData
 * event streams for a result and for loading.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import com.obdavex.mva.ui.compose.reminder.model.MakeCommitment

class ReminderViewModel
    (
    val repository: ReminderRepository,
) : ViewModel() {

    val commitmentState: MutableState<MakeCommitmentViewState> =
        mutableStateOf(
            MakeCommitmentViewState(
                MakeCommitment(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                ),
            ),
        )
    val commitment = commitmentState

    val resultLiveData = MutableLiveData<Event<Boolean>>()
    val result = resultLiveData
    val loadingLiveData = MutableLiveData<Event<Boolean>>()
    val loading = loadingLiveData

    // Runs after the property initializers above, calling the repository synchronously during
    // construction.
    init {
        commitment.value = MakeCommitmentViewState(repository.getMakeCommitment())
    }
}
