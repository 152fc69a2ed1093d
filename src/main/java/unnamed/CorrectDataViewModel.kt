/*
 * Holds the state of a data-correction form. It starts from the logged-in user with an empty
 * comment, the INFO step and no error. Every change goes through updateState, which merges only
 * the non-null arguments into the current state. trySubmit checks the comment, switches to LOADING
 * and starts PrivacyDataCorrectionRequest on the IO dispatcher, passing this view model.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.user
import com.obdavex.mva.profile.settings.data.repository.SettingsRepository
import com.obdavex.mva.profile.settings.domain.model.ManageAccountUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import manageaccountstate.CorrectDataStep
import com.obdavex.mva.core.utils.Event

@HiltViewModel
@Suppress("VariableNaming")
class CorrectDataViewModel @Inject constructor(
    private val ioDispatcher: IoDispatcher,
    loginModule: LoginModule,
    val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * This field is public and mutable so code outside this class can post events. liveState
     * exposes the same object as read-only.
     */
    val mutableLiveState = MutableLiveData<Event<CorrectDataEvent>>()
    private val mutableStateFlow: MutableStateFlow<CorrectDataUiState> =
        MutableStateFlow(
            CorrectDataUiState(
                user = ManageAccountUser.fromDetails(loginModule.user),
                comment = "",
                step = CorrectDataStep.INFO,
                commentHasError = false
            )
        )
    val liveState: LiveData<Event<CorrectDataEvent>> = mutableLiveState
    val stateFlow: StateFlow<CorrectDataUiState> = mutableStateFlow

    /** Any emission closes the dialog form of this screen; nothing in this view model posts to it yet. */
    val isDismiss: LiveData<Event<Unit>> = MutableLiveData()

    /**
     * A null argument keeps the current value, so no field can be reset to null through this
     * method.
     */
    fun updateState(
        step: CorrectDataStep? = null,
        comment: String? = null,
        commentHasError: Boolean? = null
    ) {
        mutableStateFlow.update {
            it.copy(
                step = step ?: it.step,
                comment = comment ?: it.comment,
                // A non-blank comment clears a previous error unless a value is given
                commentHasError = commentHasError ?: when {
                    // With an existing error, a comment of "abc" clears it, while " " or no
                    // comment keeps it. An explicit commentHasError always wins.
                    it.commentHasError && !comment.isNullOrBlank() -> false
                    else -> it.commentHasError
                }
            )
        }
    }

    fun onStepChange(step: CorrectDataStep) {
        updateState(step = step)
    }

    fun onCommentChange(comment: String) {
        updateState(comment = comment)
    }

    /** A blank comment marks the field in error; otherwise the request is sent from the LOADING step. */
    fun trySubmit() {
        // Whitespace-only comments count as blank.
        if (stateFlow.value.comment.isBlank()) {
            updateState(commentHasError = true)
            return
        }
        // The step changes before the launch, so the state shows LOADING before the request
        // starts.
        updateState(step = CorrectDataStep.LOADING)
        // The request runs in viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch(ioDispatcher) { PrivacyDataCorrectionRequest(this@CorrectDataViewModel).invoke(this) }
    }
}
