package com.bitmovin.player.api.advertising.interstitials.tracking

/**
 * Interface defining methods for managing interstitial tracking events and triggers.
 */
interface InterstitialTrackingRegistry {

    /**
     * Registers a tracking event with a specific trigger.
     * @param trackingEvent The [InterstitialTrackingEvent] to be registered.
     * @param eventTrigger The [InterstitialTrackingEventTrigger] associated with the event.
     */
    fun register(trackingEvent: InterstitialTrackingEvent, eventTrigger: InterstitialTrackingEventTrigger)

    /**
     * Registers multiple tracking events with a single trigger.
     * @param trackingEvents List of [InterstitialTrackingEvent]s to be registered.
     * @param eventTrigger The [InterstitialTrackingEventTrigger] to associate with all events.
     */
    fun register(trackingEvents: List<InterstitialTrackingEvent>, eventTrigger: InterstitialTrackingEventTrigger)

    /**
     * Retrieves all tracking events associated with a specific trigger.
     * @param eventTrigger The [InterstitialTrackingEventTrigger] to query.
     * @return List of tracking events registered for the given trigger.
     */
    fun trackingEvents(eventTrigger: InterstitialTrackingEventTrigger): List<InterstitialTrackingEvent>
}
