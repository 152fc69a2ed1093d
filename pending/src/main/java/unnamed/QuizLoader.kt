/*
 * Two suspend extensions. One passes a chat result to each side-effect plugin in turn, logging
 * each plugin. The other fetches a quiz, stores it in view-model state and reports failure through
 * that same state.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class QuizLoader {
    suspend fun ChatClient2.doOnResult(
        result: ChatResult,
        text: String?,
        page: Int,
    ) {
        for (plugin: SideEffect in plugins) {
            taggedDelegate().v { "[getReplies] #doOnResult; plugin: ${plugin::class.qualifiedName}" }
            plugin.handleResult(result, text, page)
        }
    }

    suspend fun QuizViewModel.loadQuiz(quizId: String, title: String, position: Int) {
        try {
            val quiz = repositoryHolder.repository.fetchQuiz(quizId).copy(title = title, position = position)
            state.update { it.copy(quiz = quiz, currentQuestionIndex = 0, isLoading = false) }
            notifyLoaded()
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; any other failure is logged,
            // turns loading off and sets an error type.
            if (e is CancellationException) throw e
            AppLogger2.instance.e(e, "EVE Quiz: Failed to load quiz, quizId=$quizId")
            state.update { it.copy(isLoading = false, errorType = ErrorType3.FailedToGetResponse) }
        }
    }
}
