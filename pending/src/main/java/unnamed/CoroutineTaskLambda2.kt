/*
 * Runs one of sixteen numbered suspend tasks, or a fallback for any other kind, by casting the
 * captured object to the receiver type that kind expects. Kinds 0 and 1 flush analytics plugins
 * and the event pipeline. Kinds 2, 3, 6, 12, 13 and 14 collect flows into collectors built around
 * the captured object. Kind 11 fetches user data and saves it through two DAOs, and kind 15
 * spreads a session id to every registered subscriber. Each branch returns Unit, except kind 7,
 * which can return null.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworkEntity
import com.obdavex.mva.database.entities.community.newsfeed.createpost.RoleResponse
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Objects

// One suspend task per taskKind; captured is the receiver that kind works on.
class CoroutineTaskLambda2(
  private val taskKind: Int,
  private val captured: Any?,
) {
  // Value handed to the callback of kind 4.
  private var label: Int = 0

  /**
   * Fixes the kind at 4 and sets label after the primary constructor runs, so invoke passes this
   * label to the callback.
   */
  constructor(label: Int, callback: (Int) -> Unit) : this(4, callback) {
    this.label = label
  }

  /**
   * No branch reads scope. A captured object of the wrong type fails with ClassCastException at
   * that branch's cast.
   */
  suspend operator fun invoke(scope: CoroutineScope): Any? {
    when (taskKind) {
      0 -> {
        val m = captured as Amplitude
        // Suspends until ready completes, so plugins are flushed only after it does.
        m.ready.await()
        for (e in m.pluginRegistry.groups.entries) {
          for (pl in e.value.plugins) {
            JsBridgeFunction.FLUSH_ACTION.invoke(pl)
          }
        }
        return Unit
      }
      1 -> {
        val m = captured as AmplitudeAnalyticsPlugin
        m.identifyInterceptor.flushPending()
        // trySend never suspends; if the channel is full or closed, the flush request is dropped
        // and no error is raised.
        m.pipeline.channel.trySend(MappingCollector(TrackingOptions.FLUSH, null))
        return Unit
      }
      2 -> {
        val m = captured as LearningAssistantViewModel
        val xi = wrapFlow(StateSlice(m.state, 0))
        xi.collect(MappingCollector3(MappingCollector2(m, 0), 6))
        return Unit
      }
      3 -> {
        val m = captured as ImagePainterState
        transformFlow(snapshotFlow(SnapshotReader(m, 3)), ImageData2(4, m, null)).collect(FlowCollectorAdapter(m, 0))
        return Unit
      }
      4 -> {
        val m = captured as (Int) -> Unit
        m.invoke(label)
        return Unit
      }
      5 -> {
        val m = captured as ScrollState
        m.scrollTo(0)
        return Unit
      }
      6 -> {
        val m = captured as EveChatViewModel
        val xi = wrapFlow(StateSlice(m.state, 3))
        xi.collect(MappingCollector3(MappingCollector2(m, 2), 6))
        return Unit
      }
      7 -> {
        val m = captured as ResourceHolder
        try {
          // Only FileNotFoundException is caught here; any other failure from load propagates to
          // the caller.
          m.storage.load()
        } catch(e: FileNotFoundException) {
          e.message?.also { info ->
            m.client.logger().warn("Event storage file not found: $info")
          } ?: run {
            // When the exception has no message, nothing is logged and the task returns null
            // instead of Unit.
            return null
          }
        }
        return Unit
      }
      8 -> {
        val m = captured as CacheStore
        m.readValue()
        return Unit
      }
      9 -> {
        val m = captured as Flow<*>
        collectAll(m)
        return Unit
      }
      10 -> {
        val m = captured as PagerState
        // Scrolls back only when the current page is past the end, e.g. currentPage 5 with
        // pageCount 3; with pageCount 0 the branch does nothing.
        if (m.currentPage >= m.pageCount && m.pageCount > 0) {
          m.scrollToPage(0)
        }
        return Unit
      }
      11 -> {
        val m = captured as NetworkSyncRepository
        val znd1 = m.apollo.query(GetInitialUserDataQuery()) as ApiResult2<GetInitialUserDataQuery.Data>
        // A success result is stored, ApiError2 is ignored, and any other result type throws.
        if (znd1 is ApiSuccess) {
          val a = znd1.data
          m.networkDao.saveNetworks(a.networkList.data.map { nr: GetInitialUserDataQuery.Network ->
            val b = nr.node.profile.image
            // The stored image URL is null when either the image or its source is missing.
            NetworkEntity(nr.node.profile.id, nr.node.profile.title, b?.source?.url)
          })
          // The user row is saved only when the response includes a profile.
          a.profile?.also { b ->
            val stats = b.userFragment.stats
            m.usersDao.saveUser(
              UserEntity(
                b.userFragment.id,
                b.userFragment.name,
                b.userFragment.email,
                b.userFragment.avatar,
                b.userFragment.bio,
                b.userFragment.roles.map { rl: UserFragment.Role ->
                  val b2 = rl.badge
                  RoleResponse(
                    rl.id,
                    rl.name,
                    rl.description,
                    b2?.let { b3 ->
                      RoleResponse.Badge(
                        RoleResponse.Badge.BadgeCode.valueOf(b3.code.rawValue),
                        b3.text
                      )
                    },
                    rl.permissions.map { p: UserFragment.Permission ->
                      RoleResponse.Permission(
                        p.name,
                        p.canView,
                        p.canCreate,
                        p.canEdit,
                        p.canDelete
                      )
                    }
                  )
                },
                stats?.score,
                stats?.rank,
              )
            )
          }
        } else if (znd1 !is ApiError2) {
          throw NoWhenBranchMatchedException()
        }
        return Unit
      }
      12 -> {
        val m = captured as ProfileViewModel2
        m.repository.dataSource.observe().collect(MappingCollector2(m, 5))
        return Unit
      }
      13 -> {
        val m = captured as ProgramsViewModel
        collectWith(m.amplitudeHelper.isFeatureFlagEnabledFlow("pbs-pp-android-masteries-tab"), FeatureFlagAction(m, null))
        return Unit
      }
      14 -> {
        val m = captured as PreferencesRepository
        m.updates.collect(MappingCollector2(m, 7))
        return Unit
      }
      15 -> {
        val m = captured as String
        for (subscriber in SubscriberRegistry.registeredSubscribers().values) {
          val details = SessionDetails(m)
          Objects.toString(details)
          val store = subscriber.sessionStore
          // Locking the store makes the read and the update of sessionId one step for any other
          // code that locks the same store.
          synchronized(store) {
            val j = store.sessionId
            // An unchanged id leaves the store alone. A new id creates a marker file named "aqs."
            // plus the id, e.g. "aqs.abc" for id "abc", but only when currentSession is non-null.
            if (j != m) {
              val h = store.fileStore
              val file = store.currentSession
              if (file != null) {
                try {
                  h.sessionFile(file, "aqs.".plus(m)).createNewFile()
                } catch(ignore: IOException) {
                  // A failed file creation is ignored, so sessionId is still updated.
                  Unit
                }
              }
              store.sessionId = m
            }
          }
          Objects.toString(SubscriberName.CRASHLYTICS)
        }
        return Unit
      }
      else -> {
        val m = captured as WelcomeScreenViewModel
        // The result is cast to Array<String> without a check and wrapped in an Event before it is
        // posted to syncedData.
        val ss = m.onboardingRepository.getSyncedData() as Array<String>
        m.syncedData.postValue(Event(ss))
        return Unit
      }
    }
  }
}
