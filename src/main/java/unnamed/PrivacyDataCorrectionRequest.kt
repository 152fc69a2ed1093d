/*
 * Submits a data correction privacy request using the comment from the current view model state.
 * It then moves the screen to the success step, or back to the request step with an error event.
 */
package unnamed

import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.settings.domain.model.PrivacyRequestModel
import kotlinx.coroutines.CoroutineScope
import manageaccountstate.CorrectDataStep

class PrivacyDataCorrectionRequest(
    private val viewModel: CorrectDataViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.stateFlow.value
        val comment: String = result.comment

        // Any throwable becomes null, so a failed call and a null result take the same error path.
        val requestResult: PrivacyRequestModel? = try {
            val privacyRequestDataResult = viewModel.settingsRepository.createPrivacyRequest(
                comment,
                PrivacyRequestModel.Type.DATA_CORRECTION
            )
            privacyRequestDataResult
        } catch (e: Throwable) {
            null
        }

        when (requestResult) {
            null -> {
                viewModel.updateState(CorrectDataStep.REQUEST)
                // The error event is posted, not set, so this can run off the main thread.
                viewModel.mutableLiveState.postValue(Event(CorrectDataEvent.ON_ERROR))
            }
            else -> {
                viewModel.updateState(CorrectDataStep.SUCCESS)
            }
        }
    }
}
