/*
 * Holds a topic repository and topic id, and posts a new NetworkTopicsViewModelState when
 * constructed.
 */
package unnamed

class NetworkTopicsViewModel2 constructor(
    val networkTopicsRepository: NetworkTopicsRepository,
    dispatcher: IoDispatcher
) : BaseViewModel(dispatcher) {
    var topicId: String? = null

    init {
        stateLiveData.postValue(
            NetworkTopicsViewModelState()
        )
    }
}
