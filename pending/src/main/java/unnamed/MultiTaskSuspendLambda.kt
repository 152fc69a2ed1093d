/*
 * Runs one of eighteen numbered tasks picked by taskId, casting payload to the type that task
 * needs and returning its result, or Unit for most tasks. Because the class is itself a suspend ()
 * -> Any?, an instance can be passed anywhere a suspending lambda is expected. The tasks share no
 * state here beyond the objects reached through payload. A payload of the wrong type fails with a
 * ClassCastException at the first cast. Any taskId outside 0..17 falls to the else branch.
 */
package unnamed

import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import io.getstream.chat.android.client.call.RetrofitCall
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext

/** Suspend block that runs one of several tasks, selected by [taskId], on [payload]. */
class MultiTaskSuspendLambda(
    private val taskId: Int,
    private val payload: Any?,
) : suspend () -> Any? {
  override suspend fun invoke(): Any? =
      when (taskId) {
        0 -> {
          val vm = payload as BaseViewModel

          // Wait two seconds before re-initializing.
          delay(2000)

          // When the flag is on, any running primaryJob is cancelled before onInitialize; a null
          // job is skipped by the safe call.
          if (FeatureFlags2.isEnabled()) {
            vm.primaryJob?.cancel()
            vm.onInitialize()
          }
          Unit
        }
        1 -> {
          // A null blockedUserDao or remoteKeysDao silently skips its step, so either reset can
          // happen without the other.
          val __database = (payload as DaoBundleOwner).daoBundle as DaoBundle
          val blockedUserDao = __database.blockedUserDao
          blockedUserDao?.clear()

          // Also reset the stored paging keys of blocked users.
          __database.remoteKeysDao?.clearRemoteKeysByType(RemoteKeys.Type.BlockedUser)
          Unit
        }
        2 -> {
          val this_ = payload as ChannelController
          this_.update()
          Unit
        }
        3 -> {
          payload as ChatSocket
          val this_ = payload.handler
          val logger = this_.logger()
          // The warning is logged only when WARN is loggable for this tag, but the offline event
          // is emitted in both cases.
          if (logger.validator.isLoggable(LogPriority.WARN, logger.tag)) {
            logger.delegate.log(LogPriority.WARN, logger.tag, "[onWebSocketEventLost] no args", null)
          }
          this_.events().emit(OfflineEvent2)
          Unit
        }
        4 -> {
          val innerTask = payload as ChannelControllerHolder
          val logger = innerTask.lazyLogger.value as ChatLogger
          if (logger.validator.isLoggable(LogPriority.DEBUG, logger.tag)) {
            logger.delegate.log(LogPriority.DEBUG, logger.tag, "[await] no args", null)
          }
          // The value of awaitInternal, run in the holder's own scope context, is this branch's
          // result.
          withContext(innerTask.scope.coroutineContext) { innerTask.awaitInternal() }
        }
        5 -> {
          val this_ = payload as CoroutineCall2
          // Creates the shared result once, even when called from several threads.
          val instance =
              this_.resultHolder.value
                  ?: synchronized(this_.resultHolder) {
                    // This second read, taken under the lock, sees a value that another thread
                    // stored between the first read and the lock, so buildCall is not run again.
                    this_.resultHolder.value
                        ?: this_.buildCall().also { this_.resultHolder.value = it }
                  }
          (instance as AwaitableResult2).await()
        }
        // Branches 6 and 7 and the else branch all use a MappedCall2 and differ only in which
        // method runs inside its callContext.
        6 -> {
          val this_ = payload as MappedCall2
          withContext((this_.contextHolder as CallContextHolder).callContext) {
            this_.run()
          }
        }
        7 -> {
          val mappedCall = payload as MappedCall2
          withContext((mappedCall.contextHolder as CallContextHolder).callContext) {
            mappedCall.collectResults()
          }
        }
        8 -> {
          val this_ = payload as MLViewModel
          val eventId = this_.eventId
          val repository = this_.repository as EventRepository
          // The refresh finishes before collection starts, and collect then suspends for as long
          // as the events flow keeps emitting.
          repository.refreshEvent(eventId)
          val localSource = repository.localSource as EventLocalSource
          val eventsDao = localSource.dao as EventsDao

          val event = eventsDao.getEventFlow(eventId)
          event.collect { this_.onEvent(it) }
          Unit
        }
        9 -> {
          val this_ = payload as InviteViewModel
          val eventIdFlow = this_.eventIdFlow

          eventIdFlow.collect { nestedId -> this_.onEventId(nestedId) }
        }
        10 -> {
          val flow = (payload as ChatApiDelegate).stateFlow
          // The predicate accepts only a non-null value of stateFlow.
          awaitMatch(flow) { it != null }
          Unit
        }
        11 -> {
          val this_ = payload as MeditationRepositoryViewModel
          val c = this_.repository as DelegatingHandler

          (c.networkSync as NetworkSyncer).sync()

          val db = c.networkSource as DbHolder

          val data = (db.dao as NetworksDao).getNetworksFlow()
          val attr = (c.topicsRepository as NetworkTopicsRepository).stateFlow

          // Each time either flow emits, the latest network list and topics state are paired and
          // passed to the view-state collector.
          combine(
              data,
              (attr as DeferredValue),
              { networkList, dialogState ->
                Pair(networkList, dialogState)
              },
          )
              .collect(ViewStateCollector<Any?>(this_, 1))
        }
        12 -> {
          val this_ = payload as MyNetworksViewModel2
          val c = this_.repository
          val dl = (c as NetworkPageRepository).observeNetworks(NetworkType.ALL)

          dl.collect(ViewStateCollector<Any?>(this_, 2))
        }
        13 -> {
          val this_ = payload as RetrofitCall
          withContext(this_.callScope.coroutineContext) { this_.execute() }
        }
        14 -> {
          val this_ = payload as RetryingCall
          // If canceled is already set, pending is null and a CallFailure is returned without
          // awaiting. A null await result gives the same failure.
          val pending = if (!this_.canceled.get()) this_.pendingResult else null
          (pending?.await() as ChatResult?)
              ?: CallFailure(CallError("The call was canceled before complete its execution."))
        }
        15 -> {
          val this_ = payload as ForkingCall
          withContext(this_.contextHolder.callContext) { this_.mapResult() }
        }
        16 -> {
          val this_ = payload as SearchViewModel2
          val g = this_.repository as NetworkSearchRepository
          val networkDb = (g.myNetworksSource as NetworkRepo).dao

          val myNetworks = (networkDb as MyNetworksDao).getNetworkListFlow()
          val discoverNetworkDb = (g.discoverNetworksSource as PagesRepository).dao

          val dao = discoverNetworkDb as DiscoverNetworksDao
          val discoverNetworks = dao.getDiscoverNetworkListFlow()

          val queryState = g.queryState
          val selectedIconId = g.selectionState

          // Under combine, nothing is emitted until all four flows have produced a value, and
          // later emissions from any of them rerun SearchTransform.
          combine(
              myNetworks,
              discoverNetworks,
              queryState,
              selectedIconId,
              SearchTransform(g, null),
          )
              .collect(ViewStateCollector<Any?>(this_, 9))
        }
        17 -> {
          val this_ = payload as NetworkTopicsViewModel
          // TopicsUpdated is posted only when updateTopic returns normally. Any Throwable skips
          // the post and goes to handleError with false.
          try {
            val networkTopicsRepository = this_.repository as NetworkTopicsRepository
            val networkId = this_.networkId
            val topicId = this_.topicId
            networkTopicsRepository.updateTopic(networkId, topicId)

            this_.updateState.postValue(ViewEvent(TopicsUpdated))
          } catch (exception: Throwable) {
            this_.handleError(exception, false)
          }
          Unit
        }
        else -> {
          val chatApi = payload as MappedCall2
          withContext((chatApi.contextHolder as CallContextHolder).callContext) {
            chatApi.forkedLaunch()
          }
        }
      }
}
