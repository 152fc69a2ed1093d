/*
 * Flattens interstitial tracking events grouped by trigger into one list of `AdTrackingEvent`,
 * producing one entry per URL. The private mapper picks the event subtype for a trigger, and the
 * public extension walks the map to apply it to every URL.
 */
package com.bitmovin.player.core.interstitial3

import com.bitmovin.player.api.advertising.interstitials.tracking.InterstitialTrackingEvent
import com.bitmovin.player.api.advertising.interstitials.tracking.InterstitialTrackingEventTrigger
import com.bitmovin.player.core.tracking2.AdTrackingEvent
import com.bitmovin.player.core.tracking2.ProgressOffset

/**
 * Every trigger maps to exactly one `AdTrackingEvent` subtype carrying the URL; the `when` lists
 * each trigger, so a new trigger needs a branch here.
 */
private fun InterstitialTrackingEventTrigger.createTrackingEvent(
    url: String,
    trackingEvent: InterstitialTrackingEvent,
) = when (this) {
    InterstitialTrackingEventTrigger.Mute -> AdTrackingEvent.Mute2(url)
    InterstitialTrackingEventTrigger.Unmute -> AdTrackingEvent.Unmute(url)
    InterstitialTrackingEventTrigger.Pause -> AdTrackingEvent.Pause(url)
    InterstitialTrackingEventTrigger.Resume -> AdTrackingEvent.Resume(url)
    InterstitialTrackingEventTrigger.Start -> AdTrackingEvent.Start(url)
    // A missing offset becomes 0.0, so a Progress event without an offset is placed at time zero.
    InterstitialTrackingEventTrigger.Progress -> AdTrackingEvent.Progress(
        url,
        ProgressOffset.Time(trackingEvent.offset ?: 0.0),
    )
    InterstitialTrackingEventTrigger.FirstQuartile -> AdTrackingEvent.FirstQuartile(url)
    InterstitialTrackingEventTrigger.Midpoint -> AdTrackingEvent.Midpoint(url)
    InterstitialTrackingEventTrigger.ThirdQuartile -> AdTrackingEvent.ThirdQuartile(url)
    InterstitialTrackingEventTrigger.Complete -> AdTrackingEvent.Complete(url)
    InterstitialTrackingEventTrigger.Error -> AdTrackingEvent.Error(url)
    // Impression and Click receive null for their second argument.
    InterstitialTrackingEventTrigger.Impression -> AdTrackingEvent.Impression(url, null)
    InterstitialTrackingEventTrigger.Clicked -> AdTrackingEvent.Click(url, null)
    InterstitialTrackingEventTrigger.Skip -> AdTrackingEvent.Skip(url)
    InterstitialTrackingEventTrigger.Loaded -> AdTrackingEvent.Loaded(url)
}

/**
 * Order follows map iteration, then each trigger's events, then each event's URLs; one trigger
 * with two events of two URLs each gives four entries, and events with no URLs contribute nothing.
 */
internal fun Map<InterstitialTrackingEventTrigger, List<InterstitialTrackingEvent>>.flattenTrackingEvents(): List<AdTrackingEvent> =
    flatMap { (key, value) ->
        value.flatMap { interstitialEvent ->
            interstitialEvent.urls.map { url ->
                key.createTrackingEvent(
                    url,
                    interstitialEvent,
                )
            }
        }
    }
