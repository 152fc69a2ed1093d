package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.billing.domain.model.BillingPlatform
import com.obdavex.mva.profile.settings.data.repository.SettingsRepository
import com.obdavex.mva.profile.settings.domain.model.ManageAccountUser
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the delete-account screen reports back to its activity. */
sealed class DeleteAccountEvent {
    object ON_FAILURE : DeleteAccountEvent()
}

/** The delete-account steps' actions: the biometric check's outcome, and closing a dialog or the app-store step. */
sealed class DeleteAccountAction {
    data class BiometricSuccess(val platform: BillingPlatform?) : DeleteAccountAction()
    object BiometricFailed : DeleteAccountAction()
    object Dismiss : DeleteAccountAction()
}

const val EVENT_ENTITLEMENTS_DELETE_ACCOUNT = "entitlements_delete_account"

/**
 * The delete-account screen (DeleteAccountActivity): the user confirms with biometrics, is sent past
 * the app-store step when a store subscription is known, then asks for deletion, which files a
 * DELETION privacy request. An open deletion request shows the success step with its date.
 */
@HiltViewModel
class ProfileSettingsViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    loginModule: LoginModule,
    internal val settingsRepository: SettingsRepository,
) : ViewModel() {

    private val mutableState = MutableStateFlow(
        DeleteAccountUiState(
            user = ManageAccountUser.fromDetails(loginModule.getUserInfo().getUser()),
            loading = true,
            step = DeleteAccountStep.BIOMETRIC,
            biometricFailureDialog = false,
            deleteRequestDate = null,
            subscriptionPlatform = null,
        )
    )
    internal val uiState: StateFlow<DeleteAccountUiState> = mutableState.asStateFlow()

    internal val mutableLiveData = MutableLiveData<Event<DeleteAccountEvent>>()
    val liveData: LiveData<Event<DeleteAccountEvent>> = mutableLiveData

    init {
        viewModelScope.launch(ioDispatcher) {
            val result = runCatching { settingsRepository.getPrivacyRequest(PrivacyRequestModel.Type.DELETION) }
            val open = result.getOrNull()?.takeIf { it.status == PrivacyRequestModel.Status.IN_PROGRESS }
            mutableState.update {
                if (open != null) it.copy(loading = false, step = DeleteAccountStep.SUCCESS, deleteRequestDate = open.date)
                else it.copy(loading = false)
            }
            if (result.isFailure) mutableLiveData.postValue(Event(DeleteAccountEvent.ON_FAILURE))
        }
    }

    fun handle(action: DeleteAccountAction) {
        when (action) {
            is DeleteAccountAction.BiometricSuccess -> mutableState.update {
                it.copy(
                    step = if (action.platform != null) DeleteAccountStep.APP_STORE else DeleteAccountStep.DELETE,
                    subscriptionPlatform = action.platform,
                )
            }
            DeleteAccountAction.BiometricFailed -> mutableState.update { it.copy(biometricFailureDialog = true) }
            DeleteAccountAction.Dismiss -> mutableState.update {
                it.copy(
                    biometricFailureDialog = false,
                    step = if (it.step == DeleteAccountStep.APP_STORE) DeleteAccountStep.DELETE else it.step,
                )
            }
        }
    }

    /** The delete step's confirmation: files the deletion request; success shows its date, failure reports ON_FAILURE. */
    fun postEnterScreenEvent(event: String) {
        viewModelScope.launch(ioDispatcher) {
            mutableState.update { it.copy(loading = true) }
            val result = runCatching { settingsRepository.createPrivacyRequest("", PrivacyRequestModel.Type.DELETION) }
            val made = result.getOrNull()
            mutableState.update {
                if (made != null) it.copy(loading = false, step = DeleteAccountStep.SUCCESS, deleteRequestDate = made.date)
                else it.copy(loading = false)
            }
            if (made == null) mutableLiveData.postValue(Event(DeleteAccountEvent.ON_FAILURE))
        }
    }
}
