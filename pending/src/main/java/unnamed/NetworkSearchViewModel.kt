/*
 * Runs network searches through SearchNetworkRepository and publishes each emitted Result, or a
 * failure, to the results LiveData. onInitialize repeats the last stored query.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.catch

class NetworkSearchViewModel
@Inject
constructor(
    private val searchNetworkRepository: SearchNetworkRepository,
    private val joinNetworkUseCase: JoinNetworkUseCaseInterface,
    private val getQuestByNetworkUseCase: GetQuestByNetworkUseCase,
    private val analyticsHelper: AnalyticsHelper,
    dispatcher: IoDispatcher,
) : BaseViewModel(dispatcher) {
    private val mutableResults = MutableLiveData<Result<List<NetworkModelSlim>>>()
    val results = mutableResults as LiveData<Result<List<NetworkModelSlim>>>
    var query: String? = null
    var isJoining = false

    override fun onInitialize() {
        search(query)
    }

    /**
     * Search networks.
     */
    fun search(query: String?) {
        this.query = query
        // Cancelling the previous job first keeps an older search from writing results after a
        // newer one starts.
        primaryJob?.cancel()
        primaryJob = launchAction {
            // Errors from the flow are published as Result.Failure.
            searchNetworkRepository.searchNetworks(query).catch {
                mutableResults.value = Result.Failure(it)
            }.collect {
                mutableResults.value = it
            }
        }
    }
}
