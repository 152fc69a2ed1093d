/*
 * Produces ad analytics event records from a player session. The constructor stores its
 * collaborators and registers an SSAI engagement tracker in the event data factory's manipulator
 * list, so the manipulator loop in createAndNotifyEvent reaches it. createEvent passes freshly
 * gathered inputs to the factory's createImpression, while createAndNotifyEvent assembles
 * AdEventData itself and then runs every registered manipulator over it. Subclasses supply
 * sourceMetadata, which both methods read again on each call.
 */
package unnamed

import android.os.Handler
import android.os.Looper

import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.CustomData
import com.bitmovin.analytics.api.DefaultMetadata
import com.bitmovin.analytics.api.SourceMetadata

/**
 * Builds event data from the current source metadata, the default metadata and the device information.
 */
abstract class AnalyticsEventSource(
    config: AnalyticsConfig,
    eventDataFactory: MultiRoleHandler,
    stateMachine: PlayerStateMachine,
    featureFactory: ContentSource,
    deviceInformationProvider: DeviceInformationProvider,
    metadataProvider: ContentSource,
    bitmovinAnalytics: AnalyticsCollector,
    ssaiApiProxy: ColumnMigrationStep,
    looper: Looper
) {

    val eventDataFactory: MultiRoleHandler
    val stateMachine: PlayerStateMachine
    val featureFactory: ContentSource
    val deviceInformationProvider: DeviceInformationProvider
    val metadataProvider: ContentSource
    val bitmovinAnalytics: AnalyticsCollector
    val manipulator: SsaiEngagementTracker

    init {
        this.eventDataFactory = eventDataFactory
        this.stateMachine = stateMachine
        this.featureFactory = featureFactory
        this.deviceInformationProvider = deviceInformationProvider
        this.metadataProvider = metadataProvider
        this.bitmovinAnalytics = bitmovinAnalytics
        // The metrics service receives the collector, the config, this source and a Handler bound
        // to the given looper, so work posted through that Handler runs on the looper's thread.
        val ps = SsaiEngagementMetricsService(
            bitmovinAnalytics,
            config,
            this,
            Handler(looper)
        )
        manipulator = SsaiEngagementTracker(stateMachine, ps)
        // Each constructed source adds one more tracker, so two sources built over the same
        // factory leave two trackers in its shared list.
        eventDataFactory.manipulators.add(manipulator)
    }

    /**
     * Gathers the impression id, metadata, device and player information at call time and lets
     * createImpression build the event; this method runs no manipulator itself.
     */
    fun createEvent(): AdEventData {
        val impressionId: String = bitmovinAnalytics.getImpressionId()
        val sourceMetadata: SourceMetadata = this.sourceMetadata
        val defaultMetadata: DefaultMetadata = metadataProvider.buildDefaultMetadata()
        val deviceInformation: DeviceInformation = deviceInformationProvider.getDeviceInformation()
        val playerInfo: PlayerInfo = PlayerInfoHolder.playerInfo
        return eventDataFactory.createImpression(
            impressionId,
            sourceMetadata,
            defaultMetadata,
            deviceInformation,
            playerInfo
        )
    }

    fun createAndNotifyEvent(): AdEventData {
        val impressionId: String = bitmovinAnalytics.getImpressionId()
        val sourceMetadata: SourceMetadata = this.sourceMetadata
        val defaultMetadata: DefaultMetadata = metadataProvider.buildDefaultMetadata()
        val deviceInformation: DeviceInformation = deviceInformationProvider.getDeviceInformation()
        val playerInfo: PlayerInfo = PlayerInfoHolder.playerInfo
        // Custom data is the merge of sourceMetadata.m with defaultMetadata.j, and that result is
        // merged once more with null as the other argument.
        val customData: CustomData =
            AppUtils4.mergeCustomData(null, AppUtils4.mergeCustomData(sourceMetadata.m, defaultMetadata.j))
        // The source's value wins; the default metadata's value is the fallback.
        val sourceOrDefaultValue = sourceMetadata.j ?: defaultMetadata.h
        val eventData = AdEventData(
            deviceInformation, playerInfo, customData, impressionId,
            eventDataFactory.userIdProvider.userId(), KeyResolver.resolve(eventDataFactory.keySource),
            sourceMetadata.i, sourceMetadata.h, defaultMetadata.i, sourceMetadata.k,
            sourceOrDefaultValue, eventDataFactory.clientInfoProvider.clientInfo
        )
        // Manipulators run in list order, and each receives the same eventData instance that is
        // then returned.
        for (eventManipulator in eventDataFactory.manipulators) {
            eventManipulator.manipulate(eventData)
        }
        return eventData
    }

    abstract val sourceMetadata: SourceMetadata
}
