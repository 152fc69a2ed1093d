package unnamed

import java.util.LinkedHashMap

class NetworkEventsViewModel(
    val getNetworkLiveCallsUseCase: GetNetworkLiveCallsUseCase,
    val acceptEventUseCase: AcceptEventUseCase,
    val declineEventUseCase: DeclineEventUseCase,
    val eventsRepository: EventsRepository,
    iODispatcher: IoDispatcher,
) : BaseViewModel(iODispatcher) {

    /**
     * onInitialize loads with whatever network and filter are stored here at that time.
     */
    var networkId = ""
    var filterType: Int = 0

    val pendingItems = LinkedHashMap<Any,Any>()

    override fun onInitialize() {
        viewState.postValue(LoadingState2())
        loadEventsForNetwork(filterType,networkId, null)
    }

    fun loadEventsForNetwork(type: Int, networkId: String, query:String?) {
        filterType = type
        this.networkId = networkId
        // Pending items from the previous load are dropped on every reload, including one for the
        // same network.
        pendingItems.clear()
        // Only type 0 means upcoming; any other value loads past events.
        val filter = if (type == 0) {
            EventTimeFilter.UPCOMING
        } else {
            EventTimeFilter.PAST
        }
        launchAction {
            loadEventsForTab(networkId, query, filter)
        }
    }

}
