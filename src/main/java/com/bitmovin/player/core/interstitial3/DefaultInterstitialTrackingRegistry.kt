/*
 * Stores interstitial tracking events per trigger in one mutable map, where registration prepends
 * to a trigger's list and lookups read from the same map.
 */
package com.bitmovin.player.core.interstitial3

import com.bitmovin.player.api.advertising.interstitials.tracking.InterstitialTrackingEvent
import com.bitmovin.player.api.advertising.interstitials.tracking.InterstitialTrackingEventTrigger
import com.bitmovin.player.api.advertising.interstitials.tracking.InterstitialTrackingRegistry

/**
 * Manages tracking events and their registered triggers
 */
internal class DefaultInterstitialTrackingRegistry private constructor(
    trackingEvents: Map<
        InterstitialTrackingEventTrigger,
        List<InterstitialTrackingEvent>,
        >,
) : InterstitialTrackingRegistry {

    /**
     * Starts with no triggers registered.
     */
    constructor() : this(mutableMapOf())

    /**
     * `toMutableMap` gives each instance its own map, so a registry built from another's map never
     * writes into it.
     */
    internal val triggerMap: MutableMap<
        InterstitialTrackingEventTrigger,
        List<InterstitialTrackingEvent>,
        > = trackingEvents.toMutableMap()

    override fun register(trackingEvents: List<InterstitialTrackingEvent>, eventTrigger: InterstitialTrackingEventTrigger) {
        // New events are placed before earlier ones: registering [A] then [B] for one trigger
        // yields [B, A]. Lists are replaced rather than mutated.
        triggerMap.compute(eventTrigger) { _, value ->
            trackingEvents + (value ?: listOf())
        }
    }

    override fun register(
        trackingEvent: InterstitialTrackingEvent,
        eventTrigger: InterstitialTrackingEventTrigger,
    ) {
        register(listOf(trackingEvent), eventTrigger)
    }

    /**
     * A trigger with nothing registered returns an empty list instead of null.
     */
    override fun trackingEvents(eventTrigger: InterstitialTrackingEventTrigger): List<InterstitialTrackingEvent> =
        this.triggerMap[eventTrigger] ?: listOf()

    /**
     * The constructor re-copies `triggerMap`, so later registrations on either registry stay
     * separate, while the event objects are shared.
     */
    internal fun copy(): DefaultInterstitialTrackingRegistry =
        DefaultInterstitialTrackingRegistry(
            trackingEvents = triggerMap,
        )
}
