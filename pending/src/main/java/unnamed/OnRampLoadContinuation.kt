package unnamed

import com.obdavex.mva.core.common.MVResult

/** Loads the on-ramp quiz and publishes it as the view model's loading state. */
fun loadOnRampQuiz(viewModel: OnRampViewModel): suspend CoroutineScope.() -> Unit = {
    val quiz = viewModel.repository.fetchOnRampQuiz()
    val result = if (quiz.isEmpty()) {
        // An empty quiz is published as Empty, not as Success with an empty list.
        MVResult.Empty(arrayListOf())
    } else {
        MVResult.Success(quiz.toMutableList())
    }

    viewModel.loadingState.value = result
}
