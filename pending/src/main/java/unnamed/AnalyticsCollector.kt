/*
 * Collects player analytics and sends the events to a backend dispatcher. At construction the
 * class picks a retrying or a simple dispatcher from the config's retry mode, and it creates an
 * AdSession only when config.i is false. sendEvent numbers each event under the sequenceProvider
 * lock before handing it to that dispatcher. applyLicenseState and releasePlayer both change the
 * license feature list under the licenseFeatures lock. releasePlayer tears the player down in a
 * fixed order: session end, ad listeners, features, releasing listeners, player listeners, state
 * machine, plugin, dispatcher, then lifecycle callbacks.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.util.Log
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.player.base.internal.plugin.ExtensionPoint
import com.bitmovin.player.core.internal.extensionPoint
import kotlin.NoWhenBranchMatchedException

class AnalyticsCollector(
  val config: AnalyticsConfig,
  val context: Context,
  licenseKeyProvider: LicenseKeyProvider = LicenseKeyProvider(config.h)
) {
  var activityCallbacks: SsaiActivityCallbacks? = null
  var playerAdapter: PlayerController? = null

  val sequenceProvider = SequenceNumberAndImpressionIdProvider(2).apply {
    impressionId = IdGenerator.randomId("toString(...)")
  }

  val eventBus = EventBus2(0)

  val licenseFeatures: LicenseFeatureManager = LicenseFeatureManager(0)

  val dataDispatcher: DataDispatcher
  val playerBinding: AdSession?

  init {
    val factory = EventDataDispatcherFactory(licenseKeyProvider, context, config)
    val factoryConfig = factory.config as AnalyticsConfig
    // Long-term retry policy needs the dispatcher that persists and retries events
    dataDispatcher = if (factoryConfig.k == RetryMode.LONG_TERM) {
      RetryingEventDataDispatcher(
        factory.context as Context,
        factoryConfig,
        this,
        factory.backendFactory as BackendFactory,
        factory.scopeProvider as ScopeProvider,
        factory.retryQueue as RetryQueue,
        factory.licenseCallbackState as LicenseCallbackState
      )
    } else {
      SimpleEventDataDispatcher(
        factory.context as Context,
        factoryConfig,
        this,
        factory.backendFactory as BackendFactory,
        factory.scopeProvider as ScopeProvider,
        factory.licenseCallbackState as LicenseCallbackState
      )
    }
    // The ad session gets this collector; with config.i true, playerBinding stays null and
    // releasePlayer skips all ad teardown.
    playerBinding = if (!config.i) AdSession(this) else null
  }

  var sessionCounter = 1L

  /**
   * Runs under the same lock as the feature cleanup in releasePlayer, so the two never change the
   * feature list at the same time; any state other than the two handled kinds throws
   * NoWhenBranchMatchedException.
   */
  fun applyLicenseState(state: LicenseState, featureConfigs: FeatureConfigs?) {
    synchronized(licenseFeatures) {
      when (state) {
        is LicenseStateChanged -> {
          // An explicit iterator is used so features can be removed while walking the list without
          // a ConcurrentModificationException.
          val iterator = licenseFeatures.features.iterator()
          while (iterator.hasNext()) {
            val feature = iterator.next()
            val config = feature.extractConfig(featureConfigs)
            // A feature is kept only when its extracted config exists and is enabled; a null
            // config or a disabled one gets the feature disabled and removed.
            if (config != null && config.enabled) {
              continue
            }
            feature.disable()
            iterator.remove()
          }
          // Only the features that survived the pruning receive the new settings.
          licenseFeatures.features.forEach { feature ->
            feature.configure(state.settings)
          }
        }
        // In this mode every feature is disabled but left in the list, unlike the pruning above.
        LicenseCallbackState.MODE_EIGHT -> {
          licenseFeatures.features.forEach {
            it.extractConfig(featureConfigs)
            it.disable()
          }
        }
        else -> throw NoWhenBranchMatchedException()
      }
    }
  }

  /**
   * Does nothing when no player adapter is attached; it clears playerAdapter at the end, so a
   * second call is a no-op.
   */
  fun releasePlayer(isFromDestroyEvent: Boolean) {
    playerAdapter?.let {
      if (isFromDestroyEvent) {
        it.heartbeat?.timer?.stop()
        playerAdapter?.let { adapter ->
          val playbackStateMachine = adapter.stateMachine
          val playbackState = playbackStateMachine.currentState
          // A session is finished only if playback was active (playing, paused or buffering); in
          // other states there is nothing to close.
          if (playbackState == StateFlags.PLAYING || playbackState == StateFlags.PAUSED || playbackState == StateFlags.BUFFERING) {
            PlayerStateMachine.finishSession(playbackStateMachine)
          }
        }
      }
      playerBinding?.apply {
        currentPlayer = null
        adEventAdapter?.removeAdEventListener(this)
        adEventAdapter?.let { adAdapter ->
          val emitter = adAdapter.eventEmitter
          emitter.off(adAdapter.onAdStarted)
          emitter.off(adAdapter.onAdFinished)
          emitter.off(adAdapter.onAdBreakStarted)
          emitter.off(adAdapter.onAdBreakFinished)
          emitter.off(adAdapter.onAdClicked)
          emitter.off(adAdapter.onAdError)
          emitter.off(adAdapter.onAdSkipped)
          emitter.off(adAdapter.onAdManifestLoaded)
          emitter.off(adAdapter.onAdQuartile)
        }
        adEventAdapter = null
      }
      // Features are disabled before they are cleared, so none stays active after the list is
      // emptied.
      synchronized(licenseFeatures) {
        licenseFeatures.features.forEach { feature -> feature.disable() }
        licenseFeatures.features.clear()
      }
      val releasingType = ReleasingListener::class
      val releasingAction = ReleasingAction(16)
      (eventBus.listeners[releasingType] as ListenerGroup?)?.notify(ActionAdapter(releasingAction, 10))
      playerAdapter?.let { adapter ->
        val player = adapter.player
        player.off(adapter::onSourceEventSourceLoaded)
        player.off(adapter::onSourceEventSourceUnloaded)
        player.off(adapter::onPlayerEventPlay)
        player.off(adapter::onPlayerEventPlaying)
        player.off(adapter::onPlayerEventPaused)
        player.off(adapter::onPlayerEventStallEnded)
        player.off(adapter::onPlayerEventSeeked)
        player.off(adapter::onPlayerEventSeek)
        player.off(adapter::onPlayerEventStallStarted)
        player.off(adapter::onPlayerEventPlaybackFinished)
        player.off(adapter::onPlayerEventVideoPlaybackQualityChanged)
        player.off(adapter::onPlayerEventAudioPlaybackQualityChanged)
        player.off(adapter::onPlayerEventDroppedVideoFrames)
        player.off(adapter::onSourceEventSubtitleChanged)
        player.off(adapter::onSourceEventAudioChanged)
        player.off(adapter::onSourceEventDownloadFinished)
        player.off(adapter::onPlayerEventDestroy)
        player.off(adapter::onPlayerErrorEvent)
        player.off(adapter::onSourceErrorEvent)
        player.off(adapter::onPlayerEventAdBreakStarted)
        player.off(adapter::onPlayerEventAdBreakFinished)
        player.off(adapter::onPlayerEventTimeChanged)
        player.off(adapter::onPlayerEventPlaylistTransition)
        // This unsubscribe is wrapped on its own, so a failure here does not stop the rest of the
        // teardown.
        runCatching {
          player.off(adapter::onPlayerEventRetryPlaybackAttempt)
        }
        val stateMachine = adapter.stateMachine
        stateMachine.clear()
        // The state machine is emptied and put back to READY, so a later player starts from a
        // clean state.
        stateMachine.currentState = StateFlags.READY
        // Both reading the extension point and removing the plugin swallow exceptions, so a player
        // without plugin support still finishes teardown.
        val point: ExtensionPoint? = runCatching { player.extensionPoint }.getOrNull()
        if (point != null) {
          runCatching {
            point.removePlugin(CollectorPlugin::class)
          }
        }
      }
      dataDispatcher.disable()
      activityCallbacks?.let { callbacks ->
        try {
          // The cast or the unregister may throw; the error is logged and activityCallbacks then
          // keeps its value.
          val app: Application = context.applicationContext as Application
          app.unregisterActivityLifecycleCallbacks(callbacks)
          activityCallbacks = null
        } catch (e: Exception) {
          Log.e("BitmovinAnalytics", "Something went wrong while unregistering lifecycle callbacks", e)
        }
      }
      playerAdapter = null
    }
  }

  /**
   * Read under the sequenceProvider lock, the same lock that sendEvent uses.
   */
  val impressionId
    get() = synchronized(sequenceProvider) { sequenceProvider.impressionId }

  /**
   * The counter is bumped for every call, even for events that are then dropped. For example, an
   * event stamped 1000 is dispatched and the counter moves to 1001. The next event is stamped 1001
   * and discarded, and so is every event after it.
   */
  fun sendEvent(data: AnalyticsEvent3) {
    val nextSequenceNumber = synchronized(sequenceProvider) {
      val current = sequenceProvider.sequenceNumber
      sequenceProvider.sequenceNumber = current + 1
      current
    }
    data.sequenceNumber = nextSequenceNumber
    if (nextSequenceNumber > 1000) {
      return
    }
    dataDispatcher.add(data)
  }
}
