/*
 * Acts as one function object whose fixed type code picks which of many unrelated actions runs on
 * its single argument. The actions include clearing or querying tables on a SQLite connection,
 * telemetry setup, list-screen state updates, player timeout handling, Compose animation, drawing
 * and semantics settings, and plain casts. Each branch casts the argument to the type it needs, so
 * a mismatched argument throws ClassCastException. The result is whatever the branch yields, which
 * is Unit for the side-effect-only branches.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.gestures.OffsetSmoother
import androidx.compose.material.e
import androidx.compose.material.a
import androidx.compose.material.d
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection
import com.airbnb.epoxy.EpoxyController
import com.bitmovin.player.api.Player
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment
import com.obdavex.mva.core.di.configureInstrumentations
import com.obdavex.mva.core.di.configureResource
import com.obdavex.mva.core.di.configureSlowRenderingReporter
import com.obdavex.mva.database.entities.meditation.dao.OVResourceDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OutcomeMeditationsDao_Impl
import com.obdavex.mva.database.entities.notification.NotificationDao_Impl
import com.obdavex.mva.database.entities.onramp.OnRampDao_Impl
import com.obdavex.mva.database.entities.page.Page_IDao_Impl

class FunctionDispatcher2(
  @JvmField val type: Int
) : (Any?) -> Any? {
  /**
   * Type codes 0 to 28 each have a branch; any other code, negative ones included, falls to the
   * last branch and expects a List.
   */
  override fun invoke(arg: Any?): Any? {
    return when(this.type){
      0 ->  {
        NetworksListFragment.hideNoContentView((arg as NetworksListState))
      }
      1 -> {
        NetworksListFragment.setLoadingModels((arg as NetworksListState))
        }
      2 -> {
        NetworksListFragment.addLoadingItem((arg as EpoxyController))
        }
      3 ->
        NotificationDao_Impl.clearStatement((arg as SQLiteConnection))

      4 -> {
        OVResourceDao_Impl.clearAll((arg as SQLiteConnection))
      }
      5 -> {
        configureResource((arg as OtelResource))
      }
      6 -> {
        configureInstrumentations((arg as SdkComponents))
      }
      7 -> {
        configureSlowRenderingReporter((arg as SlowRenderingConfig))
      }
      8 -> {
        val callback = arg as TimerCallbackAdapter
        // Kinds 0 and 1 expect a PlayerStateMachine target; every other kind takes the last branch
        // and expects a QualityChangeTracker.
        when (callback.kind) {
          0 -> {
            val stateMachine = callback.target as PlayerStateMachine
            // Debug log "rebufferingTimeout finish" (tag "PlayerStateMachine"); only the log settings are read
            LogSettings.level
            LogLevel.DEBUG
            val playerContext = stateMachine.playerContext
            LazyHolder2.lazyFactory
            val player = playerContext.player as Player
            TimestampCache.cache
            // The error is stamped with the player's current time as converted by the timestamp
            // cache, and carries the buffering-timeout error code.
            stateMachine.reportError(TimestampCache.toTimestamp(player.currentTime), AnalyticsEvent.ANALYTICS_BUFFERING_TIMEOUT_REACHED.errorCode)
            stateMachine.retryCount = 0
            // Passing null removes every pending callback and message on the heartbeat handler, so
            // no queued heartbeat runs after the timeout.
            stateMachine.heartbeatHandler.removeCallbacksAndMessages(null)
            stateMachine.cancelTimers()
            // The state is set directly, after all timers are cancelled, rather than through
            // performTransition as the startup branch does.
            stateMachine.playerState = StateFlags.bufferingTimedOut
          }
          1 -> {
            val stateMachine = callback.target as PlayerStateMachine
            // Debug log "VideoStartTimeout finish" (tag "PlayerStateMachine"); only the log settings are read
            LogSettings.level
            LogLevel.DEBUG
            stateMachine.startupError = PlayerError.TIMEOUT
            stateMachine.performTransition(StateFlags.startupTimedOut, 0L, null)
          }
          else -> {
            val tracker = callback.target as QualityChangeTracker
            // Debug log "qualityChangeResetTimeout finish" (tag "vtf"); only the log settings are read
            LogSettings.level
            LogLevel.DEBUG
            // Only the counter is reset here; no timer or handler is touched in this branch.
            tracker.qualityChangeCount = 0
          }
        }
        Unit
      }
      9 -> {
        OffsetSmoother.b(arg as Long)
      }
      10 -> {
        OffsetSmoother.a(arg as Long)
      }
      11 -> {
        OnRampDao_Impl.clearOutcomesWithCategory((arg as SQLiteConnection))
      }
      12 -> {
        OnRampDao_Impl.queryOutcomesWithCategory((arg as SQLiteConnection))
      }
      13 -> {
        val scope = arg as AnimatedContentTransitionScope<*>
        with(scope) {
          (fadeIn() togetherWith fadeOut()) using SizeTransform(clip = false)
        }
      }
      // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3; branch 15 does the
      // same.
      14 -> {
        (arg as Int) / 2
      }
      15 -> {
        (arg as Int) / 2
      }
      16 -> {
        val scope: CacheDrawScope = arg as CacheDrawScope
        // The height is 60 percent of the cached drawing area's height, so 200 gives 120, and it
        // is captured together with 10 in the draw lambda.
        val height = scope.size.height * 0.6f
        scope.onDrawWithContent(DrawWithContentLambda(height, 10))
      }
      17 -> {
        val receiver = arg as SemanticsPropertyReceiver
        // Sets a fixed content description on the node, which accessibility services read for it.
        receiver.contentDescription = "btn_next"
        Unit
      }
      18 -> {
        arg as OtelResource
        Unit
      }
      // Branches 18 to 22 only cast the argument; 19 to 22 return it, and a wrong type throws at
      // the cast.
      19 -> arg as MetricsExporter
      20 -> arg as FlushableExecutor
      21 -> arg as IdListMapper
      22 -> arg as CollectionSource
      23 -> {
        OutcomeMeditationsDao_Impl.clearTable((arg as SQLiteConnection))
      }
      24 -> {
        e(arg as SemanticsPropertyReceiver)
      }
      25 -> {
        a(arg as SemanticsPropertyReceiver)
      }
      26 -> {
        d(arg as SemanticsPropertyReceiver)
      }
      27 -> {
        Page_IDao_Impl.runClearTable((arg as SQLiteConnection))
      }
      28 -> {
        PaneExpansionState.b(arg as Float)
      }
      else -> {
        androidx.compose.material3.adaptive.layout.a(arg as List<*>)
      }
    }
  }
}
