/*
 * Picks tracking events of one kind out of the ad's trackingPixel list carried by a tracked ad
 * event. Each public function calls a private extension, and each extension goes through
 * getAdsOfType and filterAdsOfType, which keep the list's order. Impressions are then sorted by
 * id, viewable impressions are sorted and matched on the viewable flag, and progress events are
 * matched against the playback window of a time change.
 */
package com.bitmovin.player.core.tracking

import com.bitmovin.player.core.tracking2.AdTrackingEvent
import com.bitmovin.player.core.tracking2.ProgressOffset
import com.bitmovin.player.core.tracking2.TrackedAdEvent
import kotlin.reflect.KClass

internal fun getSortedAds(adBreak: TrackedAdEvent): List<AdTrackingEvent.Impression> = adBreak
    .sortAds()

internal fun <T : Any> getAdsOfType(adBreak: TrackedAdEvent, type: KClass<T>): List<T> = adBreak
    .filterAdsOfType(type)

internal fun getOverlayAds(overlayAdBreak: TrackedAdEvent.TimeChanged): List<AdTrackingEvent.Progress> = overlayAdBreak
    .filterOverlayAds()

internal fun getLinearAds(linearAdBreak: TrackedAdEvent.Viewability): List<AdTrackingEvent.ViewableImpression> = linearAdBreak
    .filterLinearAds()

/**
 * sortedBy is stable, so impressions with equal ids keep their list order.
 */
private fun TrackedAdEvent.sortAds(): List<AdTrackingEvent.Impression> =
    getAdsOfType(this, AdTrackingEvent.Impression::class)
        .sortedBy { it.id }

/**
 * filterIsInstance also keeps subclasses of the requested type.
 */
private fun <T : Any> TrackedAdEvent.filterAdsOfType(type: KClass<T>): List<T> =
    ad.trackingPixel.filterIsInstance(type.java)

// Keeps the progress events whose offset lies in (previousTime, currentTime]
private fun TrackedAdEvent.TimeChanged.filterOverlayAds(): List<AdTrackingEvent.Progress> =
    getAdsOfType(this, AdTrackingEvent.Progress::class)
        .filter { ad ->
            val previousTime = this.previousTime
            val currentTime = this.currentTime

            // A backward seek or an unchanged time fires nothing.
            if (previousTime != null && previousTime >= currentTime) {
                return@filter false
            }

            // With no previous time, every offset up to the current time fires.
            val previousProgress = previousTime?.div(duration)
            val currentProgress = currentTime / duration
            // Example: duration 20 and times 4 then 6 give progress 0.2 to 0.3, so relative 0.25
            // and absolute 5 fire, while relative 0.2 fired on the update before.
            when (val offset = ad.offset) {
                is ProgressOffset.Relative ->
                    (previousProgress == null || previousProgress < offset.value) && offset.value <= currentProgress
                is ProgressOffset.Absolute ->
                    (previousTime == null || previousTime < offset.value) && offset.value <= currentTime
            }
        }

/**
 * Keeps viewable impressions whose viewable flag equals the event's, in id order.
 */
private fun TrackedAdEvent.Viewability.filterLinearAds(): List<AdTrackingEvent.ViewableImpression> =
    getAdsOfType(this, AdTrackingEvent.ViewableImpression::class)
        .sortedBy { it.id }
        .filter { ad ->
            ad.viewable == viewable
        }
