/*
 * Runs one of two background updates on a ChatViewModel, chosen by caseId: case 0 stores the
 * consent count in requestsState, and any other value posts whether the chat feature is enabled.
 */
package unnamed

internal class CountUpdateSuspendLambda(
  private val viewModel: ChatViewModel,
  private val caseId: Int,
) : suspend (at3) -> Unit {

  override suspend fun invoke(scope: at3): Unit {
    when (caseId) {
      0 ->
        viewModel.apply {
          try {
            val sequenceNumber = chatRequestsUseCase.fetchConsents().size
            // Retries until requestsState.j accepts the copy built from the value just read.
            do {
              val current = requestsState.value
            } while (!requestsState.j(current, current.copy(requestCount = sequenceNumber)))
          } catch (ex: Throwable) {
            do {
              val current = requestsState.value
            } while (!requestsState.j(current, current.copy(requestCount = 0)))
          }
        }
      else ->
        viewModel.apply {
          try {
            val result = isChatFeatureEnabledUseCase.loadLatest()
            // A null result posts false, the same as a failure.
            mutableLiveData.postValue(result == true)
          } catch (error: Throwable) {
            mutableLiveData.postValue(false)
          }
        }
    }
  }
}
