/*
 * Connects a player to the analytics collector, and serves calls that read or change the
 * collector's custom data, source metadata, user id and impression id. setPlayer builds, for each
 * newly attached player, a fresh chain: a state machine, an event data factory, a player adapter,
 * a feature list and a set of player listeners, all wired to the one collector returned by
 * analyticsContext.analytics(). Passing null detaches the collector instead. The other methods
 * only reach the attached adapter through the collector's playerAdapter field, which setPlayer
 * sets as its last step.
 */
package com.bitmovin.player.analytics.adapter

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.util.Log
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.DefaultMetadata
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.internal.plugin.ExtensionPoint
import com.bitmovin.player.core.internal.extensionPoint
import unnamed.ActivityLifecycleListener
import unnamed.AnalyticsCore
import unnamed.AnalyticsFeature
import unnamed.AnalyticsListener
import unnamed.AnalyticsLogger
import unnamed.AnalyticsStateListener
import unnamed.AnalyticsUtil
import unnamed.CollectorPlugin
import unnamed.ContextBinding
import unnamed.DeviceInformationProvider
import unnamed.EventDataFactory
import unnamed.EventSourceGroup
import unnamed.FeatureBackend
import unnamed.FeatureSample
import unnamed.LicenseController
import unnamed.LicenseKeyProvider
import unnamed.MetadataUtils
import unnamed.PackageInfoFlagsCompat
import unnamed.PlaybackStates
import unnamed.PlayerAdAdapter
import unnamed.PlayerAdapter
import unnamed.PlayerContext
import unnamed.PlayerEventForwarder
import unnamed.PlayerInspector
import unnamed.PlayerStateMachine
import unnamed.RemoteConfigClient
import unnamed.ServiceHolder
import unnamed.SsaiEngagementTracker
import unnamed.SsaiService
import unnamed.SupersededPlugin
import unnamed.SystemInformationProvider
import unnamed.TimeoutTimer
import unnamed.TimerWrapper
import unnamed.UserIdProvider
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Only the context returned by RemoteConfigClient is kept across calls; every other collaborator
 * is rebuilt each time a new non-null player is set.
 */
internal class PlayerAnalyticsAdapter(
    context: Context,
    config: AnalyticsConfig,
    defaultMetadata: DefaultMetadata,
) : AnalyticsAdapter {

    /**
     * The player last passed to setPlayer; it is updated only after attaching or detaching has
     * finished.
     */
    private var player: Player? = null
    /**
     * The default metadata is written into the AtomicReference held by the service holder's
     * subject, so that holder carries it before any player is attached.
     */
    private val analyticsContext = RemoteConfigClient(context, config).apply {
        // Apply default metadata
        @Suppress("UNCHECKED_CAST")
        ((serviceHolder as ServiceHolder).subject as AtomicReference<DefaultMetadata>).set(defaultMetadata)
    }

    override fun setPlayer(player: Player?) {
        // Setting the same player again, or null when none is set, does nothing, so listeners and
        // plugins are never registered twice for one player.
        if (player == this.player) return

        if (player != null) {
            // Register license validation handler if applicable.
            val licenseController = analyticsContext.licenseHandler as LicenseController
            if (licenseController.isEnabled) {
                licenseController.eventEmitter = player
                player.on(PlayerEvent.LicenseValidated::class, licenseController::onPlayerLicenseValidated)
            }
            // Any earlier attachment is torn down first, so switching straight from one player to
            // another starts from a detached collector.
            analyticsContext.analytics().detachPlayer(true)

            // Build the player adapter and its collaborators
            val analytics = analyticsContext.analytics()
            val licenseKeyProvider = (analyticsContext.licenseHandler as LicenseController).licenseKeyProvider
            // ServiceHolder serves here as a bundle of the analytics core, the player and the
            // license key provider; the feature code below reads these back through its subject,
            // sources and licenseKeyProvider fields in that order.
            val featureFactory = ServiceHolder(analytics, player, licenseKeyProvider)
            val context = analytics.context
            val applicationInfo = AnalyticsUtil.applicationInfoOf(context)
            // A missing package is logged and passed on as null package info instead of failing
            // the attach.
            val packageInfo: PackageInfo? = try {
                // From API level 33 the flags overload is used; older levels pass plain int flags
                // of 0.
                if (Build.VERSION.SDK_INT >= 33) {
                    context.packageManager.getPackageInfo(
                        context.applicationContext.packageName,
                        PackageInfoFlagsCompat.defaultFlags(),
                    )
                } else {
                    context.packageManager.getPackageInfo(context.applicationContext.packageName, 0)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("Util", "Something went wrong while getting package info, e:", e)
                null
            }
            val userAgent: String? = try {
                // System.getProperty can throw, for instance a SecurityException; the user agent
                // then becomes null.
                System.getProperty("http.agent")
            } catch (e: Exception) {
                Log.e("SystemInformationPrvd", "Something went wrong while getting system property, e: ", e)
                null
            }
            val systemInformationProvider = SystemInformationProvider(applicationInfo, packageInfo, userAgent)
            val deviceInformationProvider = DeviceInformationProvider(context)
            val contextBinding = ContextBinding(context, 2)
            val playerContext = PlayerContext(player)
            val mainLooper: Looper = context.mainLooper
            val stateTimerWrapper = TimerWrapper(8, '\u0000')
            val twoMinuteTimer = TimeoutTimer(120000L)
            val oneHourTimer = TimerWrapper(TimeoutTimer(3600000L))
            val oneMinuteTimer = TimeoutTimer(60000L)
            // The three timeouts and the state timer wrapper are passed in this exact order; they
            // are new instances for each attached player.
            val stateMachine = PlayerStateMachine(
                analytics,
                twoMinuteTimer,
                oneHourTimer,
                oneMinuteTimer,
                playerContext,
                mainLooper,
                deviceInformationProvider,
                stateTimerWrapper,
            )
            val eventDataFactory = EventDataFactory(
                analyticsContext.config as AnalyticsConfig,
                analyticsContext.userIdProvider as UserIdProvider,
                systemInformationProvider,
                licenseKeyProvider,
            )
            val playerInspector = PlayerInspector(player)
            val adapter = PlayerAdapter(
                player,
                analyticsContext.config as AnalyticsConfig,
                stateMachine,
                featureFactory,
                eventDataFactory,
                deviceInformationProvider,
                contextBinding,
                playerInspector,
                analyticsContext.serviceHolder as ServiceHolder,
                analytics,
                analyticsContext.ssai as SsaiService,
                mainLooper,
            )

            // Attach the adapter to the collector
            val attachedAnalytics = analyticsContext.analytics()
            // The state listener is subscribed before the event queue is enabled, so state changes
            // from the new state machine reach the collector.
            val featureObservable = attachedAnalytics.observableRegistry.observableFor(AnalyticsFeature::class)
            val stateListener = AnalyticsStateListener(attachedAnalytics, adapter, featureObservable, adapter.sessionTracker)
            stateMachine.listeners.subscribe(stateListener)
            attachedAnalytics.eventQueue.enable()
            val adapterPlayer = adapter.player
            // The adapter's manipulators are copied into the factory's own list; this factory
            // belongs to this adapter alone, so the copies are not mixed with those of an earlier
            // player.
            for (manipulator in adapter.eventDataManipulators) {
                adapter.eventDataFactory.manipulators.add(manipulator)
            }

            // Create the features
            val adapterFeatureFactory = adapter.featureFactory
            val features = ArrayList<AnalyticsFeature>()
            // These casts only hold for a holder built like featureFactory above; the service
            // holder of analyticsContext keeps an AtomicReference and a map in the same fields.
            val featurePlayer = adapterFeatureFactory.subject as Player
            val featureAnalytics = adapterFeatureFactory.sources as AnalyticsCore
            val sampleObservable = featureAnalytics.observableRegistry.observableFor(FeatureSample::class)
            // Player events are forwarded into the FeatureSample observable of the same collector
            // that the feature reads from.
            val eventSources = EventSourceGroup(arrayOf<AnalyticsListener>(PlayerEventForwarder(featurePlayer, sampleObservable)))
            val featureBackend = FeatureBackend(featureAnalytics.context, featureAnalytics.config)
            features.add(
                AnalyticsFeature(
                    featureAnalytics.context,
                    featureAnalytics.config,
                    featureBackend,
                    eventSources,
                    arrayOf<AnalyticsListener>(featureAnalytics.observableRegistry.observableFor(AnalyticsFeature::class)),
                    adapterFeatureFactory.licenseKeyProvider as LicenseKeyProvider,
                )
            )

            // Add the collector plugin only if the superseded plugin could be removed
            val extensionPoint: ExtensionPoint? = try {
                // Any Throwable while reading the extension point is swallowed, and plugin
                // handling is then skipped entirely.
                adapterPlayer.extensionPoint
            } catch (e: Throwable) {
                null
            }
            if (extensionPoint != null) {
                // A non-null result from removePlugin is turned into a ClassCastException, so
                // removal.isSuccess is true only when removePlugin returned null without throwing.
                val removal = runCatching {
                    if (adapterPlayer.extensionPoint.removePlugin(SupersededPlugin::class) != null) {
                        throw ClassCastException()
                    }
                }
                if (removal.isSuccess) {
                    // This exception is not caught and leaves setPlayer early: listeners are not
                    // registered, playerAdapter is not set and this.player keeps its old value,
                    // although the license handler and detach steps above have already run.
                    if (extensionPoint.getPlugin(CollectorPlugin::class) != null) {
                        throw IllegalStateException("Collector already attached to player")
                    }
                    extensionPoint.addPlugin(CollectorPlugin())
                }
            }

            AnalyticsLogger.d("BitmovinPlayerAdapter", "Adding Player Listeners")
            // Each event type is routed to the matching adapter handler; the adapter turns these
            // into state machine transitions.
            adapterPlayer.on(SourceEvent.Loaded::class, adapter::onSourceEventSourceLoaded)
            adapterPlayer.on(SourceEvent.Unloaded::class, adapter::onSourceEventSourceUnloaded)
            adapterPlayer.on(PlayerEvent.Play::class, adapter::onPlayerEventPlay)
            adapterPlayer.on(PlayerEvent.Playing::class, adapter::onPlayerEventPlaying)
            adapterPlayer.on(PlayerEvent.Paused::class, adapter::onPlayerEventPaused)
            adapterPlayer.on(PlayerEvent.StallEnded::class, adapter::onPlayerEventStallEnded)
            adapterPlayer.on(PlayerEvent.Seeked::class, adapter::onPlayerEventSeeked)
            adapterPlayer.on(PlayerEvent.Seek::class, adapter::onPlayerEventSeek)
            adapterPlayer.on(PlayerEvent.StallStarted::class, adapter::onPlayerEventStallStarted)
            adapterPlayer.on(PlayerEvent.PlaybackFinished::class, adapter::onPlayerEventPlaybackFinished)
            adapterPlayer.on(PlayerEvent.VideoPlaybackQualityChanged::class, adapter::onPlayerEventVideoPlaybackQualityChanged)
            adapterPlayer.on(PlayerEvent.AudioPlaybackQualityChanged::class, adapter::onPlayerEventAudioPlaybackQualityChanged)
            adapterPlayer.on(PlayerEvent.DroppedVideoFrames::class, adapter::onPlayerEventDroppedVideoFrames)
            adapterPlayer.on(SourceEvent.SubtitleChanged::class, adapter::onSourceEventSubtitleChanged)
            adapterPlayer.on(SourceEvent.AudioChanged::class, adapter::onSourceEventAudioChanged)
            adapterPlayer.on(SourceEvent.DownloadFinished::class, adapter::onSourceEventDownloadFinished)
            adapterPlayer.on(PlayerEvent.Destroy::class, adapter::onPlayerEventDestroy)
            adapterPlayer.on(PlayerEvent.Error::class, adapter::onPlayerErrorEvent)
            adapterPlayer.on(SourceEvent.Error::class, adapter::onSourceErrorEvent)
            adapterPlayer.on(PlayerEvent.AdBreakStarted::class, adapter::onPlayerEventAdBreakStarted)
            adapterPlayer.on(PlayerEvent.AdBreakFinished::class, adapter::onPlayerEventAdBreakFinished)
            adapterPlayer.on(PlayerEvent.TimeChanged::class, adapter::onPlayerEventTimeChanged)
            adapterPlayer.on(PlayerEvent.PlaylistTransition::class, adapter::onPlayerEventPlaylistTransition)
            // Failures while registering this listener are ignored.
            runCatching {
                // The registration is wrapped in runCatching, so an exception here does not stop
                // the rest of the attach.
                adapterPlayer.on(SourceEvent.RetryPlaybackAttempt::class, adapter::onPlayerEventRetryPlaybackAttempt)
            }

            val playbackConfig: PlaybackConfig = adapterPlayer.config.playbackConfig
            // With autoplay on and a source already loaded, playback may begin before the Play
            // event is seen, so startup is started by hand.
            if (adapterPlayer.source != null && playbackConfig.isAutoplayEnabled) {
                AnalyticsLogger.d("BitmovinPlayerAdapter", "Detected Autoplay going to startup")
                adapter.startup()
            }

            val featureManager = attachedAnalytics.featureManager
            // The feature list is appended under the manager's lock, because the manager's list is
            // shared with other users of the collector.
            synchronized(featureManager) {
                featureManager.features.addAll(features)
            }

            val lifecycleCallbacks = ActivityLifecycleListener(adapter.sessionTracker)
            // The cast fails when the application context is not an Application; the error is only
            // logged and lifecycleCallbacks on the collector stays unset.
            try {
                val applicationContext = attachedAnalytics.context.applicationContext
                (applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleCallbacks)
                attachedAnalytics.lifecycleCallbacks = lifecycleCallbacks
            } catch (e: Exception) {
                Log.e("BitmovinAnalytics", "Something went wrong while registering lifecycle callbacks", e)
            }

            val adAnalytics = attachedAnalytics.adAnalytics
            // Ad analytics is wired only when the collector has it: the ad adapter gets the
            // collector's ad analytics as a listener, and both adapters are handed to it.
            if (adAnalytics != null) {
                val adAdapter = PlayerAdAdapter(adapter.player)
                adAnalytics.playerAdapter = adapter
                adAnalytics.adAdapter = adAdapter
                adAdapter.addListener(adAnalytics)
            }
            // Set last, so getImpressionId and sendCustomDataEvent treat the collector as detached
            // until every step above has finished.
            attachedAnalytics.playerAdapter = adapter
        } else {
            // Unregister license validation handler if applicable.
            val licenseController = analyticsContext.licenseHandler as LicenseController
            if (licenseController.isEnabled) {
                // The validation handler is removed from the player it was registered on, not from
                // this.player, and the emitter is cleared.
                licenseController.eventEmitter?.off(licenseController::onPlayerLicenseValidated)
                licenseController.eventEmitter = null
            }

            // Detach the collector from the player.
            analyticsContext.analytics().detachPlayer(true)
        }

        this.player = player
    }

    /**
     * Returns null while no player adapter is attached, so no impression id is reported before
     * attaching or after detaching.
     */
    override fun getImpressionId(): String? = if (analyticsContext.analytics().playerAdapter != null) {
        analyticsContext.analytics().impressionId()
    } else {
        null
    }

    override fun getSsai(): SsaiEngagementTracker {
        return analyticsContext.ssai as SsaiService
    }

    /**
     * The id comes from the shared user id provider and does not depend on any player being
     * attached.
     */
    override fun getUserId(): String {
        return (analyticsContext.userIdProvider as UserIdProvider).userId()
    }

    /**
     * Sends one event carrying the given custom data as a zero-length sample at the current
     * playback position.
     */
    override fun sendCustomDataEvent(customData: CustomData) {
        val collector = analyticsContext.analytics()
        val adapter = collector.playerAdapter
        // Without an attached adapter the event is dropped and only a debug line is logged.
        if (adapter == null) {
            AnalyticsLogger.d("BitmovinAnalytics", "Custom data event could not be sent because player is not attached")
            return
        }
        val metadataProvider = adapter.metadataProvider
        val sourceMetadata = adapter.getCurrentSourceMetadata()
        val defaultMetadata = metadataProvider.getDefaultMetadata()
        // Merging happens in two layers: the current source's custom data with the default
        // metadata first, then the event's own data with that result.
        val mergedData = MetadataUtils.mergeCustomData(sourceMetadata.customData, defaultMetadata.customData)
        val sourceWithDefaults = sourceMetadata.copy(
            cdnProvider = sourceMetadata.cdnProvider ?: defaultMetadata.cdnProvider,
            customData = mergedData,
        )
        val eventMetadata = sourceWithDefaults.copy(
            customData = MetadataUtils.mergeCustomData(customData, sourceWithDefaults.customData),
        )
        val eventDataFactory = adapter.eventDataFactory
        val impressionId = adapter.analytics.impressionId()
        val eventDefaultMetadata = metadataProvider.getDefaultMetadata()
        val deviceInformation = adapter.deviceInformationProvider.getDeviceInformation()
        val eventData = eventDataFactory.create(
            impressionId,
            eventMetadata,
            eventDefaultMetadata,
            deviceInformation,
            PlayerAdapter.PLAYER_INFO,
        )
        // The event is always marked READY, whatever state the state machine is in.
        eventData.state = PlaybackStates.READY.name as String
        val position = adapter.getPosition()
        // Start and end share one position, so the sample covers no playback time.
        eventData.videoTimeEnd = position
        eventData.videoTimeStart = position
        collector.sendEventData(eventData)
    }

    /**
     * Stores new custom data for a source, and starts a new sample first when the source is
     * playing with different data.
     */
    override fun setCustomData(source: Source, customData: CustomData) {
        val serviceHolder = analyticsContext.serviceHolder as ServiceHolder
        val playerMetadata = serviceHolder.getDefaultMetadata()
        @Suppress("UNCHECKED_CAST")
        val sourceMetadata = serviceHolder.sources as ConcurrentHashMap<Source, SourceMetadata>
        // The new data is merged with the default metadata from the service holder so that it can
        // be compared to what the adapter reports now.
        val mergedData = MetadataUtils.mergeCustomData(customData, playerMetadata.customData)
        val collector = analyticsContext.analytics()
        val currentSourceMetadata = collector.playerAdapter?.getCurrentSourceMetadata()
        val currentDefaultMetadata = collector.playerAdapter?.metadataProvider?.getDefaultMetadata()
        // With no adapter attached both sides of the inner merge are null, and that result is
        // compared with the new merged data.
        val isCurrentlyPlayingMappedSource = MetadataUtils.mergeCustomData(
            currentSourceMetadata?.customData,
            currentDefaultMetadata?.customData,
        ) == mergedData
        // Only the active source can affect the running sample; for an inactive source only the
        // stored mapping changes.
        if (source.isActive && !isCurrentlyPlayingMappedSource) {
            val adapter = analyticsContext.analytics().playerAdapter
            if (adapter != null) {
                val stateMachine = adapter.stateMachine
                val position = adapter.getPosition()
                val state = stateMachine.currentState
                // Pass through the ready state so the new custom data starts a fresh sample
                if (state == PlaybackStates.STALLED || state == PlaybackStates.PLAYING) {
                    stateMachine.transitionState(PlaybackStates.READY, position)
                    stateMachine.transitionState(state, position)
                }
            }
        }
        // Existing metadata for the source keeps its other fields and only its custom data is
        // replaced; otherwise a new SourceMetadata holding just the custom data is stored.
        val mapping = serviceHolder.getSourceMetadataFor(source)?.let { it.copy(customData = customData) }
            ?: SourceMetadata(customData = customData)
        // The map is updated after the state machine transitions above have run.
        sourceMetadata[source] = mapping
    }

    override fun setSourceMetadata(source: Source, sourceMetadata: SourceMetadata) {
        val serviceHolder = analyticsContext.serviceHolder as ServiceHolder
        @Suppress("UNCHECKED_CAST")
        val sources = serviceHolder.sources as ConcurrentHashMap<Source, SourceMetadata>

        // Replaces the entire entry, including any custom data stored earlier by setCustomData; a
        // later setCustomData call keeps this entry's other fields.
        sources[source] = sourceMetadata
    }
}
