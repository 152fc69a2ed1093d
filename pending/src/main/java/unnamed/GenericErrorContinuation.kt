package unnamed

import com.obdavex.mva.core.common.MVResult

// Coroutine block that publishes a generic error to the owner's loading state.
fun genericErrorContinuation(owner: OnRampQuizViewModel): suspend at3.() -> Unit = {
    owner.loadingState.m(null, MVResult.Error.GenericError())
}
