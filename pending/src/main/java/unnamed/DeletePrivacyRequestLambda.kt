/*
 * Files a deletion privacy request through the view model's repository while loading is shown,
 * then stores the success status and the returned date, and posts a DeleteAccountEvent if the call
 * threw.
 */
package unnamed

import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel

internal class DeletePrivacyRequestLambda(private val viewModel: ProfileSettingsViewModel) : suspend (at3) -> Unit {
    override suspend operator fun invoke(scope: at3) {
        viewModel.updateState(loading = true)
        // Any exception becomes a failed Result, so loading is still turned off afterwards.
        val response = runCatching {
            viewModel.settingsRepository.createPrivacyRequest(null, PrivacyRequestModel.Type.DELETION)
        }
        val dateOfEvent = response.getOrNull()?.date
        val status = if (response.isSuccess) PrivacyRequestStatus.SUCCESS else null
        viewModel.updateState(status = status, loading = false, time = dateOfEvent)
        if (response.isFailure) {
            viewModel.mutableLiveData.postValue(Event(DeleteAccountEvent()))
        }
    }
}
