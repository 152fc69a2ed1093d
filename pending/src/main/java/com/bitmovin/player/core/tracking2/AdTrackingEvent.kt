/*
 * Defines a closed set of ad tracking event types, each a value holding the URL it reports to, so
 * a `when` over AdTrackingEvent can be exhaustive without an else branch.
 */
package com.bitmovin.player.core.tracking2

/**
 * An ad tracking event and the URL it is reported to.
 */
internal sealed interface AdTrackingEvent {
    data class Start(override val url: String) : AdTrackingEvent
    data class FirstQuartile(override val url: String) : AdTrackingEvent
    data class Midpoint(override val url: String) : AdTrackingEvent
    data class ThirdQuartile(override val url: String) : AdTrackingEvent
    data class Complete(override val url: String) : AdTrackingEvent
    /**
     * Only Progress also carries a ProgressOffset, which joins equals, so same-URL Progress events
     * with different offsets differ.
     */
    data class Progress(override val url: String, val offset: ProgressOffset) : AdTrackingEvent
    data class Pause(override val url: String) : AdTrackingEvent
    data class Resume(override val url: String) : AdTrackingEvent
    data class Rewind(override val url: String) : AdTrackingEvent
    data class Skip(override val url: String) : AdTrackingEvent
    data class Mute(override val url: String) : AdTrackingEvent
    data class Unmute(override val url: String) : AdTrackingEvent
    data class Error(override val url: String) : AdTrackingEvent
    /**
     * The id may be null and is part of equals and hashCode, so events that differ only by id are
     * distinct.
     */
    data class Click(override val url: String, val id: String?) : AdTrackingEvent
    data class Loaded(override val url: String) : AdTrackingEvent
    data class Impression(override val url: String, val id: String?) : AdTrackingEvent
    data class AcceptInvitationLinear(override val url: String) : AdTrackingEvent
    data class CustomClick(override val url: String, val id: String?) : AdTrackingEvent
    data class TimeSpentViewing(override val url: String) : AdTrackingEvent
    /**
     * viewable is a nullable Boolean, giving three states: true, false or null.
     */
    data class ViewableImpression(override val url: String, val id: String?, val viewable: Boolean?) : AdTrackingEvent
    data class OtherAdInteraction(override val url: String) : AdTrackingEvent

    /**
     * Each subclass overrides url in its constructor, so callers can read it without matching the
     * type.
     */
    val url: String
}
