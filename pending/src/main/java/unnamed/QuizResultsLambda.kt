/*
 * Holds two suspending handlers. One loads quiz results into the UI state and opens review. The
 * other answers a failed member query with locally stored members when offline.
 */
package unnamed

import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.querysort.QuerySortByField
import kotlin.coroutines.cancellation.CancellationException

suspend fun loadQuizResults(
  state: QuizResultsStore,
  contextEntityId: String,
  contextEntityType: String,
  boardId: Int,
  ordinalId: Int,
) {
    try {
        val quizState = state.quizRepository.remoteSource.getQuizResults(contextEntityId)
        // The compare-and-set is retried until no concurrent update got in between, so other
        // fields changed meanwhile are kept. The question index resets to 0.
        while (true) {
            val old = state.uiState.value
            val new = old.copy(
                quizData = quizState.quizData.copy(
                    contextEntityType = contextEntityType,
                    boardId = boardId,
                    ordinalId = ordinalId,
                ),
                currentQuestionIndex = 0,
                quizResult = quizState.quizResult,
                quizAnswers = quizState.userAnswers,
                isLoading = false,
            )
            if (state.uiState.compareAndSet(old, new))
                break
        }
        state.navigateTo("review")
    } catch (t: Throwable) {
        // Cancellation is rethrown so the coroutine still stops instead of turning into an error
        // state.
        if (t is CancellationException) throw t
        // Any other failure, including from navigateTo, ends loading and sets FailedToGetResponse.
        val message = "EVE Quiz: Failed to load quiz results, quizId=$contextEntityId"
        AppLogger2.instance.e(t, message)
        // Uses the same retry loop, but changes only isLoading and error.
        while (true) {
            val old = state.uiState.value
            val new = old.copy(isLoading = false, error = QuizError.FailedToGetResponse)
            if (state.uiState.compareAndSet(old, new))
                break
        }
    }
}

/** Falls back to the locally stored members when querying them failed while offline. */
suspend fun queryMembersOnError(
  handler: MembersQueryHandler,
  offset: Int,
  limit: Int,
  channelType: String,
  channelId: String,
  sort: QuerySortByField<Member>,
  fullError: CallError,
  error: QueryError,
): Any {
    val logger = handler.logger.value
    val validator = logger.validator
    val tag = logger.tag
    val priority = LogPriority.DEBUG
    // The message is built and sent only when DEBUG passes the logger's validator for this tag.
    if (validator.isLoggable(priority, tag)) {
        logger.sink.log(
            priority,
            tag,
            "An error happened while wuery members. Error message: ${error.message}. Full error: $fullError",
            null,
        )
    }
    // When connected, the original error is returned unchanged; the local fallback runs only
    // without a connection.
    if ((handler.clientState as ConnectivityState).isConnected()) {
        return FailureResult(error)
    }
    // A negative offset or limit counts as 0, and a count of 0 means no limit. For example, offset
    // 2 and limit 0 over 5 members gives the last 3.
    val skip = if (offset < 0) 0 else offset
    val count = if (limit < 0) 0 else limit
    val members = handler.memberRepository.selectMembers(ChannelIds.fromPair(Pair(channelType, channelId)))
    val page = members.sortedWith(sort.comparator).drop(skip)
    return SuccessResult(if (count > 0) page.take(count) else page)
}
