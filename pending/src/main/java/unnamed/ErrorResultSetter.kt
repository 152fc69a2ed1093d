/*
 * Sets the view model's loading state to an error result chosen by the kind of throwable held.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import java.io.IOException

class ErrorResultSetter(
    private val error: Throwable,
    private val viewModel: QuestConsumptionViewModel
) {

    suspend fun setResult() {
        // Any IOException subclass counts as a network error; every other throwable becomes a
        // generic error.
        when (error) {
            is IOException -> viewModel.loadingLiveData.value =
                MVResult.Error.NetworkError()
            else -> viewModel.loadingLiveData.value = MVResult.Error.GenericError()
        }
    }
}
