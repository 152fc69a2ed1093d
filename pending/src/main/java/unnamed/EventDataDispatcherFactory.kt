/*
 * Implements NetworksRepository with six untyped slots, which each of three constructors fills
 * with a different set of objects: network data sources and state holders, an analytics queue and
 * license helpers, or chat database helpers. The two refresh methods cast the slots to network
 * types, so they rely on an instance built by the first constructor. Each refresh publishes null
 * and stops on a null or blank query. Otherwise it runs a remote search, maps the items to
 * entities, saves them through a DAO and then publishes the saved ids.
 */
package unnamed

import android.content.Context
import com.bitmovin.analytics.api.AnalyticsConfig
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao
import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase

class EventDataDispatcherFactory : NetworksRepository {
  // Each constructor fills these slots with its own dependencies.
  private val myNetworksLocalDataSource: Any
  private val myNetworksRemoteDataSource: Any
  private val discoverNetworksLocalDataSource: Any
  private val discoverNetworksRemoteDataSource: Any
  /**
   * The first constructor sets both flows to ValueState objects that start at null, and the
   * refresh methods depend on that.
   */
  private val _myNetworksUpdatedFlow: Any
  private val _discoverNetworksUpdatedFlow: Any

  constructor(
    networksUpdateState: DeferredValue,
    myNetworksLocalDataSource: MyNetworksLocalDataSource,
    myNetworksRemoteDataSource: MyNetworksRemoteDataSource,
    discoverNetworksLocalDataSource: DiscoverNetworksLocalDataSource,
    discoverNetworksRemoteDataSource: DiscoverNetworksRemoteDataSource
  ) {
    this.myNetworksLocalDataSource = myNetworksLocalDataSource
    this.myNetworksRemoteDataSource = myNetworksRemoteDataSource
    this.discoverNetworksLocalDataSource = discoverNetworksLocalDataSource
    this.discoverNetworksRemoteDataSource = discoverNetworksRemoteDataSource
    _myNetworksUpdatedFlow = ValueStates.create(null)
    _discoverNetworksUpdatedFlow = ValueStates.create(null)
  }

  suspend fun refreshDiscoverNetworks(query: String?) {
    val updatedFlow = _discoverNetworksUpdatedFlow as ValueState
    // Null is published before the blank check, so a null or blank query still leaves the state at
    // null and returns without a network call.
    updatedFlow.publish(null)
    if (query == null || StringUtils2.isBlank(query)) {
      return
    }
    val discoverNetworksQuery = SearchDiscoverNetworksQuery(Preconditions2.optionalOf(query))
    val apiResult = QueryExecutor.execute(
        (discoverNetworksRemoteDataSource as RemoteNetworksDataSource).client,
        discoverNetworksQuery
    )
    // A failed result throws here, so nothing is saved and the state stays at the null published
    // above.
    val searchDiscoverNetworksData = ResponseUtils.throwIfFailure(apiResult) as SearchDiscoverNetworksData
    val discoverNetworkEntities =
        searchDiscoverNetworksData.result.items.map {
          BanUserContent.toDiscoverNetworkEntity(it.node.network)
        }
    // Ids follow the order of the search items, which matches the list handed to the DAO.
    val discoverNetworkIds = discoverNetworkEntities.map { it.id }
    ((discoverNetworksLocalDataSource as DiscoverNetworksLocalStore).dao as DiscoverNetworksDao)
        .saveDiscoverNetworkList(discoverNetworkEntities)
    updatedFlow.updateState(null, discoverNetworkIds)
  }

  /**
   * Follows the same steps as refreshDiscoverNetworks, but uses the my-networks query, mapper, DAO
   * and flow.
   */
  suspend fun refreshMyNetworks(query: String?) {
    val updatedFlow = _myNetworksUpdatedFlow as ValueState
    updatedFlow.publish(null)
    if (query == null || StringUtils2.isBlank(query)) {
      return
    }
    val myNetworksQuery = SearchMyNetworksQuery(Preconditions2.optionalOf(query))
    val apiResult = QueryExecutor.execute(
        (myNetworksRemoteDataSource as RemoteNetworksDataSource).client,
        myNetworksQuery
    )
    val searchMyNetworksData = ResponseUtils.throwIfFailure(apiResult) as SearchMyNetworksData
    val myNetworkEntities =
        searchMyNetworksData.result.items.map {
          AccessChecker.toMyNetworkEntity(it.node.network)
        }
    val myNetworkIds = myNetworkEntities.map { it.id }
    ((myNetworksLocalDataSource as MyNetworksLocalStore).dao as MyNetworksDao)
        .saveNetworkList(myNetworkEntities)
    updatedFlow.updateState(null, myNetworkIds)
  }

  constructor(
    licenseKeyProvider: LicenseKeySource,
    context: Context,
    config: AnalyticsConfig
  ) {
    val eventQueueConfig = QueueSettings()
    // Lazily create the shared event store once.
    if (EventStore.instance == null) {
      // The second null check inside the lock keeps two threads from both creating an EventStore;
      // the outer check skips locking once one exists.
      synchronized(EventStore::class) {
        if (EventStore.instance == null) {
          EventStore.instance = EventStore(context)
        }
      }
    }
    val eventDatabase = EventStore.instance!!
    val eventQueue = AnalyticsEventQueue(eventQueueConfig, EventStorage(eventQueueConfig, eventDatabase))
    // Despite their names, the slots here hold the context, the config, the event queue and
    // analytics helpers.
    myNetworksLocalDataSource = context
    myNetworksRemoteDataSource = config
    discoverNetworksLocalDataSource = eventQueue
    discoverNetworksRemoteDataSource = VariantHolder(26)
    _myNetworksUpdatedFlow = LicenseCallFactory(licenseKeyProvider, context, config)
    // The dispatcher gets the same queue that was stored in the slot just above.
    _discoverNetworksUpdatedFlow = EventQueueDispatcher(discoverNetworksLocalDataSource as AnalyticsEventQueue)
  }

  constructor(database: ChatDatabase) {
    discoverNetworksLocalDataSource = ChatConverter(0)
    discoverNetworksRemoteDataSource = ChatValueConverter()
    myNetworksLocalDataSource = database
    myNetworksRemoteDataSource = ChatInsertAdapter(this, database, 2)
    _myNetworksUpdatedFlow = ChatStatement(database, 12)
    _discoverNetworksUpdatedFlow = ChatStatement(database, 13)
  }
}
