/*
 * Drives a screen that shows and manages the logged-in user's data-download privacy request. State
 * lives in one MutableStateFlow of DownloadDataUIState, exposed read-only as uiState, while
 * one-off errors go out as Event objects through uiEvents. Creating the view model fetches the
 * current request. requestDownload and handleDownloadCancelRequestStatus each set loading, call
 * the repository on ioDispatcher, and pass the answer to updatePrivacyRequest. That method clears
 * loading and keeps the old request when the answer is null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.settings.data.repository.SettingsRepository
import com.obdavex.mva.profile.settings.domain.model.ManageAccountUser
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ManageAccountViewModel @Inject constructor(
    val ioDispatcher: CoroutineDispatcher,
    loginModule: LoginModule,
    val repo: SettingsRepository
) : ViewModel() {

    val state: MutableStateFlow<DownloadDataUIState>
    val _events: MutableLiveData<Event<DownloadDataEvent>> = MutableLiveData()
    val uiState: StateFlow<DownloadDataUIState>
    val uiEvents: LiveData<Event<DownloadDataEvent>> = _events

    /** Any emission closes the dialog form of this screen; nothing in this view model posts to it yet. */
    val isDismiss: LiveData<Event<Unit>> = MutableLiveData()

    /**
     * Runs after the field initializers above, so _events exists before any fetch can post to it,
     * and state is assigned before startLoading updates it.
     */
    init {
        // The user is read once at creation, so later changes to the logged-in user are not
        // reflected in this state.
        val manageUser = ManageAccountUser.fromDetails(loginModule.getUser())
        state = MutableStateFlow(DownloadDataUIState(manageUser, false, false, null, false))
        uiState = state
        startLoading()
    }

    fun updatePrivacyRequest(privacyRequestModel: PrivacyRequestModel?) {
        // Null stands for a failed call, since the request and cancel paths turn exceptions into
        // null. postValue is used because this runs on ioDispatcher, away from the main thread.
        if (privacyRequestModel == null) {
            _events.postValue(Event(DownloadDataEvent.ON_ERROR))
        }
        // Loading is cleared even after an error, and a null answer keeps the previous request
        // instead of erasing it.
        state.update {
            it.copy(
                loading = false,
                privacyRequest = privacyRequestModel ?: it.privacyRequest
            )
        }
    }

    /**
     * A null argument keeps the current value. For example, updateFlags(showCompletionStatus =
     * true) leaves showCancelDialog unchanged.
     */
    fun updateFlags(showCancelDialog: Boolean? = null, showCompletionStatus: Boolean? = null) {
        state.update {
            it.copy(
                showCancelDialog = showCancelDialog ?: it.showCancelDialog,
                showCompletionStatus = showCompletionStatus ?: it.showCompletionStatus
            )
        }
    }

    fun startLoading() {
        // Loading is set before launching so the UI shows progress until updatePrivacyRequest
        // clears it.
        state.update {
            it.copy(
                loading = true
            )
        }

        // Runs on the injected dispatcher and is cancelled with viewModelScope. The fetched request
        // goes to updatePrivacyRequest.
        viewModelScope.launch(ioDispatcher) { updatePrivacyRequest(repo.getPrivacyRequest(PrivacyRequestModel.Type.DATA_DOWNLOAD)) }
    }

    /** Sends a download request; the answer replaces the request and shows the completion status. */
    fun requestDownload() {
        state.update { it.copy(loading = true) }
        viewModelScope.launch(ioDispatcher) {
            // runCatching turns any exception from the repository into null, which
            // updatePrivacyRequest then reports as ON_ERROR.
            val request = runCatching { repo.createPrivacyRequest("", PrivacyRequestModel.Type.DATA_DOWNLOAD) }.getOrNull()
            updatePrivacyRequest(request)
            // The completion status opens only on success, and after a failure the error event is
            // the only feedback.
            if (request != null) updateFlags(showCompletionStatus = true)
        }
    }

    fun closeCompletionStatus() {
        updateFlags(showCompletionStatus = false)
    }

    fun toggleCancelDialog(show: Boolean) {
        updateFlags(showCancelDialog = show)
    }

    /** Cancels the download request after the dialog's confirm; the answer replaces the request. */
    fun handleDownloadCancelRequestStatus() {
        // Hides the confirm dialog and shows loading in one atomic update, before the repository
        // call starts.
        state.update { it.copy(loading = true, showCancelDialog = false) }
        viewModelScope.launch(ioDispatcher) {
            updatePrivacyRequest(
                runCatching { repo.cancelPrivacyRequest(PrivacyRequestModel.Type.DATA_DOWNLOAD) }.getOrNull()
            )
        }
    }
}
