/*
 * Translates parsed VMAP ad breaks into the player's ad break items, and rewrites a configured ad
 * source so it carries a break's ad tag URI or inline VAST data. The public functions are thin
 * wrappers over private extension functions. Each extension dispatches with an exhaustive when.
 * Sources or break times that VMAP handling cannot serve end in an exception rather than a
 * fallback value.
 */
package com.bitmovin.player.core.vmap

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.core.ads3.AdBreakItem
import com.bitmovin.player.core.adconfig.AdSourceConfig
import com.bitmovin.player.core.ads3.DefaultAdBreak
import com.bitmovin.player.core.ads.AdPlayerType
import com.bitmovin.player.core.ads.AdSourceSettings
import com.bitmovin.player.core.ads4.AdSchedule
import kotlin.time.DurationUnit
import unnamed.AdBreak
import unnamed.AdTagUri
import unnamed.BreakTime
import unnamed.DurationBreakTime
import unnamed.EndBreakTime
import unnamed.IdGenerator
import unnamed.MessageBreakTime
import unnamed.PercentBreakTime
import unnamed.StartBreakTime
import unnamed.XmlElement

/**
 * Holds no state, so its functions can be called in any order and from any caller.
 */
internal object AdBreakMapper {
    /**
     * isIma selects an AdSchedule instead of a DefaultAdBreak; duration is the content length in
     * seconds, or null while it is unknown.
     */
    fun createAdBreak(adBreak: AdBreak, duration: Double?, isIma: Boolean): AdBreakItem {
        return adBreak.buildAdBreak(duration, isIma)
    }

    /**
     * Keeps the source's existing tag and timeouts and replaces only its settings with VAST
     * settings built from the inline data.
     */
    fun applyAdTagData(adTagData: XmlElement, adSource: AdSourceConfig): AdSourceConfig {
        return adSource.buildAdSourceWithData(adTagData)
    }

    /**
     * Replaces the tag with the break's URI and resets settings to default VAST settings, while
     * the timeouts carry over unchanged.
     */
    fun applyAdTagUri(adTagUri: AdTagUri, adSource: AdSourceConfig): AdSourceConfig {
        return adSource.buildAdSourceWithUri(adTagUri)
    }

    fun getAdOpportunityLabel(adOpportunity: BreakTime): String {
        return adOpportunity.formatAdOpportunity()
    }

    fun getAdSourceType(adSource: AdSourceConfig): AdPlayerType {
        return adSource.resolveAdSourceType()
    }

    private fun AdBreak.buildAdBreak(duration: Double?, isIma: Boolean): AdBreakItem {
        // Id precedence is the break's own id, then its source's id, and only then a freshly
        // generated one.
        val identifier = breakId ?: source?.id ?: IdGenerator.generateId("toString(...)")
        // IMA breaks also carry the formatted opportunity label and an AdTag of type Vast; other
        // players get a DefaultAdBreak with an empty list and null for its remaining arguments.
        return if (isIma) {
            AdSchedule(
                id = identifier,
                scheduleTime = getAdOpportunityOffset(duration),
                adOpportunity = timeOffset.formatAdOpportunity(),
                adTag = AdTag("", AdTagType.Vast),
            )
        } else {
            DefaultAdBreak(
                id = identifier,
                scheduleTime = getAdOpportunityOffset(duration),
                emptyList(),
                null,
            )
        }
    }

    /**
     * Returns the schedule time in seconds, with positive infinity marking a break that cannot be
     * placed on the timeline yet.
     */
    private fun AdBreak.getAdOpportunityOffset(duration: Double?): Double {
        return when (timeOffset) {
            is DurationBreakTime -> (timeOffset as DurationBreakTime).duration.toDouble(DurationUnit.SECONDS)

            // A post-roll sits at the content duration, e.g. 600.0 for a ten-minute video; with no
            // known duration it is pushed to infinity.
            EndBreakTime -> duration ?: Double.POSITIVE_INFINITY
            StartBreakTime -> 0.0
            is MessageBreakTime -> Double.POSITIVE_INFINITY
            is PercentBreakTime -> if (duration != null) {
                // percentage is a fraction here, so 0.25 of a 120-second duration gives 30.0.
                duration * (timeOffset as PercentBreakTime).percentage
            } else {
                Double.POSITIVE_INFINITY
            }
        }
    }

    /**
     * Only Bitmovin and Ima sources are valid in VMAP flows; Interstitial or Progressive sources
     * throw IllegalStateException through error().
     */
    private fun AdSourceConfig.buildAdSourceWithUri(adTagUri: AdTagUri): AdSourceConfig {
        return when (this) {
            is AdSourceConfig.Bitmovin -> AdSourceConfig.Bitmovin(
                tag = adTagUri.uri,
                vastLoadTimeout = vastLoadTimeout,
                videoLoadTimeout = videoLoadTimeout,
                settings = AdSourceSettings.VastAd(),
            )

            is AdSourceConfig.Ima -> AdSourceConfig.Ima(
                tag = adTagUri.uri,
                vastLoadTimeout = vastLoadTimeout,
                videoLoadTimeout = videoLoadTimeout,
                settings = AdSourceSettings.VastAd(),
            )

            is AdSourceConfig.Interstitial -> error("Interstitial ad source found in VMAP ad handling")
            is AdSourceConfig.Progressive -> error("Progressive ad source found in VMAP ad handling")
        }
    }

    /**
     * Mirrors buildAdSourceWithUri, except that the tag is kept and the inline XML becomes the
     * VAST settings.
     */
    private fun AdSourceConfig.buildAdSourceWithData(adTagData: XmlElement): AdSourceConfig {
        return when (this) {
            is AdSourceConfig.Bitmovin -> AdSourceConfig.Bitmovin(
                tag = tag,
                vastLoadTimeout = vastLoadTimeout,
                videoLoadTimeout = videoLoadTimeout,
                settings = AdSourceSettings.VastAd(adTagData),
            )

            is AdSourceConfig.Ima -> AdSourceConfig.Ima(
                tag = tag,
                vastLoadTimeout = vastLoadTimeout,
                videoLoadTimeout = videoLoadTimeout,
                settings = AdSourceSettings.VastAd(adTagData),
            )

            is AdSourceConfig.Interstitial -> error("Interstitial ad source found in VMAP ad handling")
            is AdSourceConfig.Progressive -> error("Progressive ad source found in VMAP ad handling")
        }
    }

    /**
     * Builds the position label: 0.25 becomes "25%", and toInt truncates, so 0.125 gives "12%". A
     * 90-second offset becomes "90.0", and message break times throw.
     */
    private fun BreakTime.formatAdOpportunity(): String {
        return when (this) {
            StartBreakTime -> "pre"
            EndBreakTime -> "post"
            is PercentBreakTime -> buildString { append((percentage * 100).toInt()).append('%') }
            is DurationBreakTime -> duration.toDouble(DurationUnit.SECONDS).toString()
            is MessageBreakTime -> throw UnsupportedOperationException("AdOpportunity scheduling " +
                    "is not supported")
        }
    }

    /**
     * Interstitial sources map to the Bitmovin ad player type, because they have no type of their
     * own.
     */
    private fun AdSourceConfig.resolveAdSourceType(): AdPlayerType {
        return when (this) {
            is AdSourceConfig.Bitmovin -> AdPlayerType.Bitmovin
            is AdSourceConfig.Ima -> AdPlayerType.Ima
            is AdSourceConfig.Interstitial -> AdPlayerType.Bitmovin
            is AdSourceConfig.Progressive -> AdPlayerType.Progressive
        }
    }
}
