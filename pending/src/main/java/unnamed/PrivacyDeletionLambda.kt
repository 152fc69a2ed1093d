/*
 * Loads the deletion privacy request into the view model's state and shows the progress bar during
 * the call. It posts a DeleteAccountEvent if the call throws.
 */
package unnamed

import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel

/**
 * Lambda for getting privacy deletion details
 */
suspend fun PrivacyDeletionLambda(viewModel: ProfileSettingsViewModel) {
    viewModel.updateState(isProgressBarVisible = true)
    val result =
        runCatching { viewModel.settingsRepository.getPrivacyRequest(PrivacyRequestModel.Type.DELETION) }
    // Only an IN_PROGRESS request is kept; a failure or any other status gives null, which clears
    // both status and date.
    val model = result.getOrNull()
        ?.takeIf { it.status == PrivacyRequestModel.Status.IN_PROGRESS }

    viewModel.updateState(
        status = model?.let { PrivacyRequestStatus.SUCCESS },
        isProgressBarVisible = false,
        date = model?.date
    )
    if (result.isFailure) {
        viewModel.mutableLiveData.postValue(Event(DeleteAccountEvent()))
    }
}
