/*
 * Maps a report result onto the view model's report state flow. Success wraps the returned data, a
 * network error shows the network message, and any other result shows a generic error; each branch
 * changes only reportState.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.flow.update

fun ReportPostViewModel.applyResultState(result: MVResult<ServerTimedOut>) {
    when(result){
        is MVResult.Success -> {
            this._reportResultState.update {
                it.copy(reportState = ReportSuccessState(result.data))
            }
        }
        is MVResult.Error.NetworkError -> {
            this._reportResultState.update {
                it.copy(reportState = ErrorState(ErrorMessages.networkError))
            }
        }

        else -> {
            this._reportResultState.update {
                it.copy(reportState = ErrorState(SomethingWentWrong))
            }
        }
    }
}
