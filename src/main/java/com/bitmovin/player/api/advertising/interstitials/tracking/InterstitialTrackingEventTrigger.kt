package com.bitmovin.player.api.advertising.interstitials.tracking

/**
 * Represents the events that can trigger interstitial tracking. Related to the
 * [InterstitialTrackingEvent].
 */
enum class InterstitialTrackingEventTrigger {
    /**
     * Triggered when the interstitial playback gets muted.
     */
    Mute,

    /**
     * Triggered when the interstitial playback gets unmuted.
     */
    Unmute,

    /**
     * Triggered when the interstitial playback gets paused.
     */
    Pause,

    /**
     * Triggered when the interstitial playback gets resumed.
     */
    Resume,

    /**
     * Triggered when the interstitial playback is loaded and ready to be played.
     */
    Loaded,

    /**
     * Triggered when the interstitial playback begins.
     */
    Start,

    /**
     * Triggered on interstitial playback progress.
     */
    Progress,

    /**
     * Triggered when the interstitial playback reaches the first quartile.
     */
    FirstQuartile,

    /**
     * Triggered when the interstitial playback reaches the midpoint.
     */
    Midpoint,

    /**
     * Triggered when the interstitial playback reaches the third quartile.
     */
    ThirdQuartile,

    /**
     * Triggered when the interstitial playback is completed.
     */
    Complete,

    /**
     * Triggered when the interstitial playback encounters an error during playback.
     */
    Error,

    /**
     * Triggered on an impression of the interstitial.
     */
    Impression,

    /**
     * Triggered when the interstitial playback is clicked.
     */
    Clicked,

    /**
     * Triggered when the interstitial is being skipped.
     */
    Skip,
}
