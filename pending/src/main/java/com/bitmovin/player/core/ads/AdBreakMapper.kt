/*
 * Converts ad items between a form whose sources carry an AdSourceType tag and a form whose
 * sources are one subclass per type. The forward direction, toAdBreak, validates first: an empty
 * source list, any Unknown source or a mix of source types is reported through
 * emitIncorrectApiUsage and yields null. The reverse direction, toAdItem, maps every source and
 * never fails.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.core.ads3.ReplaceContentDuration
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.events.emitIncorrectApiUsage
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun AdItem.toAdBreak(eventEmitter: EventEmitter): com.bitmovin.player.api.advertising.AdItem? {
    // No sources: the error is emitted and control falls through to the final return null.
    if (sources.isEmpty()) {
        eventEmitter.emitIncorrectApiUsage("Cannot schedule Ads with no ad source")
    } else {
        // The item-level flag is read once and only affects IMA sources, as loadWithBitmovin.
        val useBitmovinAdTagLoading = bitmovinAdTagLoading
        val mappedSources = this.sources.map { it.toBreakSource(useBitmovinAdTagLoading) }

        // A single source of unknown type makes the whole item unschedulable
        if (mappedSources.any { it == null }) {
            eventEmitter.emitIncorrectApiUsage("Cannot schedule Ads of source type UNKNOWN")
            return null
        }

        val sources = mappedSources.filterNotNull()

        // The first() call cannot fail, because the list is non-empty and has no nulls at this
        // point. Runtime classes are compared, so [Ima, Ima] passes while [Ima, Progressive] is
        // rejected.
        val invalidSourceTypesFound = sources.any { it::class != sources.first()::class }

        if (!invalidSourceTypesFound) {
            // The replace duration is read as seconds, so 15.0 becomes a fixed 15-second duration.
            return com.bitmovin.player.api.advertising.AdItem(
                sources = sources,
                position = position,
                replaceContentDuration = ReplaceContentDuration.FixedDuration(replaceContentDuration.toDuration(DurationUnit.SECONDS)),
                preloadOffset = preloadOffset
            )
        }

        eventEmitter.emitIncorrectApiUsage("Scheduling an ad with different source types is not supported.")
    }

    return null
}

private fun AdSource.toBreakSource(useBitmovinAdTagLoading: Boolean): com.bitmovin.player.api.advertising.AdSource? {
    return when (type) {
        AdSourceType.Bitmovin -> com.bitmovin.player.api.advertising.AdSource.Bitmovin(tag, vastLoadTimeout, videoLoadTimeout)
        AdSourceType.Ima -> com.bitmovin.player.api.advertising.AdSource.Ima(
            identifier = tag,
            vastLoadTimeout = vastLoadTimeout,
            videoLoadTimeout = videoLoadTimeout,
            loadWithBitmovin = useBitmovinAdTagLoading
        )
        AdSourceType.Progressive -> com.bitmovin.player.api.advertising.AdSource.Progressive(tag)
        // Returning null here makes toAdBreak reject the whole item.
        AdSourceType.Unknown -> null
    }
}

/**
 * A missing replace duration comes back as 0.0 seconds.
 */
fun com.bitmovin.player.api.advertising.AdItem.toAdItem(): AdItem {
    return AdItem(
        sources = sources.map { it.toAdSource() }.toTypedArray(),
        position = position,
        replaceContentDuration = replaceContentDuration.duration?.toDouble(DurationUnit.SECONDS) ?: 0.0,
        preloadOffset = preloadOffset
    )
}

fun com.bitmovin.player.api.advertising.AdSource.toAdSource(): AdSource {
    // Interstitial sources come back tagged as Bitmovin with only the identifier, so converting
    // forward again yields a Bitmovin source, not an Interstitial one.
    return when (this) {
        is com.bitmovin.player.api.advertising.AdSource.Bitmovin -> AdSource(AdSourceType.Bitmovin, identifier, vastLoadTimeout, videoLoadTimeout)
        is com.bitmovin.player.api.advertising.AdSource.Ima -> AdSource(AdSourceType.Ima, identifier, vastLoadTimeout, videoLoadTimeout)
        is com.bitmovin.player.api.advertising.AdSource.Progressive -> AdSource(AdSourceType.Progressive, url)
        is com.bitmovin.player.api.advertising.AdSource.Interstitial -> AdSource(AdSourceType.Bitmovin, identifier)
    }
}
