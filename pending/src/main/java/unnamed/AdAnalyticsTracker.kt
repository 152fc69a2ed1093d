/*
 * Builds ad analytics events from an ad break and an optional ad sample and sends them through the
 * collector's data dispatcher. onAdStarted stamps the ad with its start position, records the
 * realtime clock, clears the playing flag and then reports at once. reportAdEvent needs an ad
 * manager to create the base event, so nothing is sent while adManager is null. Break fields come
 * from the break itself, the adBreakTimes map and the advertising service's player config, and ad
 * fields are copied only when a sample is passed. getElapsedTime derives a running time from
 * elapsedOffset and pauseTimestamp.
 */
package unnamed

import android.os.SystemClock

/** Collects ad break and ad sample data into ad event data and dispatches it through the analytics collector. */
class AdAnalyticsTracker(val analytics: AnalyticsCollector) {
    var currentAdBreak: AdBreak3? = null
    var currentAd: AdSample? = null
    var playing = false
    var timestamp: Long? = null
    var pauseTimestamp: Long? = null
    var pendingState = 0



    /**
     * Break times keyed by ad break id; reportAdEvent looks up the current break's id here, and a
     * missing key leaves adBreakTime null.
     */
    val adBreakTimes = HashMap<String, Long>()

    /**
     * Base value for getElapsedTime, returned unchanged while not playing.
     */
    var elapsedOffset: Long? = null
    var adManager: PlayerEventHandler? = null
    var advertisingService: PlayerEventBinder? = null


    /** Records the start position of the ad and reports it. */
    fun onAdStarted(adBreak: AdBreak3, ad: AdSample, startTime: Long?) {
        // Exit position and time played both start at the start time, and the percentage is
        // derived from it and the ad's duration, so the first report already carries a position.
        ad.exitPosition = startTime
        ad.timePlayed = startTime
        ad.playPercentage = TimestampCache.computePercentage(startTime, ad.ad.adDuration)
        timestamp = SystemClock.elapsedRealtime()
        playing = false

        reportAdEvent(adBreak, ad)
    }


    /** Returns the elapsed offset; while playing it is advanced by the time passed since pauseTimestamp. */
    fun getElapsedTime(): Long? {
        // Example while playing: offset 5000, pauseTimestamp 100000 and a clock of 103000 give
        // 103000 + 5000 - 100000 = 8000; a null offset or pause time yields null.
        if (!playing) return elapsedOffset
        val offset = elapsedOffset ?: return null
        val pause = pauseTimestamp ?: return null
        return SystemClock.elapsedRealtime() + offset - pause
    }


    /**
     * Creates ad event data, populates it from the given ad break and ad sample,
     * and dispatches it via analytics.dataDispatcher.dispatch(event).
     * Does nothing while no ad manager is set.
     */
    fun reportAdEvent(adBreak: AdBreak3, ad: AdSample?) {
        val manager = adManager ?: return
        val analyticsEvent = manager.createAndNotifyEvent()
        // The analytics event from the manager is wrapped into an ad event tagged as client-side.
        val adEvent = PatternCanvas.Companion.create(analyticsEvent, AdSource2.CLIENT_SIDE)
        adEvent.sdkVersion = "3.21.1"
        // The advertising module version is only reported when an advertising service is set.
        val adPlugin = advertisingService?.let { LazyHolder2.lazyFactory.value as String }
        val adModule = adPlugin?.let {
            AdModuleInformation().apply {
                version = it
            }
        }
        // Without an advertising service adModule is null, and the ad system name and version are
        // not assigned here.
        if (adModule != null) {
            adEvent.adSystemName = "DefaultAdvertisingService"
            adEvent.adSystemVersion = adModule.version
        }
        adEvent.adBreakTime = adBreakTimes[adBreak.id]

        adEvent.schemaVersion = 1L
        // A null at any link of service, player, config or playback config leaves autoplayEnabled
        // null.
        val player = advertisingService?.player
        val config = player?.config
        val playbackConfig = config?.playbackConfig
        val autoplayEnabled = playbackConfig?.isAutoplayEnabled
        adEvent.autoplayEnabled = autoplayEnabled
        val positionEnum = adBreak.position
        // Enum values are reported by their toString name, or as null when the break has none.
        adEvent.adBreakPosition = positionEnum?.toString()
        adEvent.adBreakTagSource = null
        adEvent.adBreakScheduleTime = adBreak.scheduleTime
        adEvent.adBreakReplaceDuration = adBreak.replaceContentDuration
        adEvent.adBreakTagVersion = null
        // The tag URL is split once; first is taken as the host and second as the path.
        val tagUrlParts = TimestampCache.splitUrl(adBreak.tagUrl)
        adEvent.tagUrlHost = tagUrlParts.first as String?
        adEvent.tagUrlPath = tagUrlParts.second as String?

        val tagTypeEnum = adBreak.tagType
        adEvent.tagType = tagTypeEnum?.toString()

        adEvent.tagUrl = adBreak.tagUrl
        adEvent.adBreakFormat = null
        adEvent.fallbackIndex = adBreak.fallbackIndex
        adEvent.adBreakId = adBreak.id
        // With a null ad only break-level fields are filled, and the media and ad-state fields
        // stay unset.
        if (ad != null) {
            // ad sample wrapper fields
            val adContext = ad.ad
            adEvent.sourceId = adContext.sourceId
            adEvent.mediaTitle = adContext.title
            adEvent.mediaDescription = adContext.description
            adEvent.mediaProvider = adContext.provider
            adEvent.mediaDetails = adContext.details
            adEvent.adDuration = adContext.adDuration
            adEvent.mediaAdvertiser = adContext.advertiser
            adEvent.mediaCategory = adContext.category
            adEvent.mediaGenre = adContext.genre
            adEvent.mediaLanguage = adContext.language
            adEvent.mediaRating = adContext.rating
            adEvent.mediaWidth = adContext.width
            adEvent.mediaHeight = adContext.height
            adEvent.mediaBitrate = adContext.bitrate
            adEvent.mediaCodec = adContext.codec
            adEvent.mediaPlaylistId = adContext.playlistId
            adEvent.mediaVersion = adContext.version
            val mediaUrl = adContext.url
            adEvent.mediaUrl = mediaUrl
            adEvent.mediaSize = adContext.size
            adEvent.mediaContainer = adContext.container
            adEvent.mediaFormat = adContext.format
            adEvent.mediaHash = adContext.hash
            adEvent.mediaChecksum = adContext.checksum
            adEvent.mediaFlags = adContext.flags

            // A null media URL is passed to splitUrl as an empty string instead of null.
            val mediaUrlParts = TimestampCache.splitUrl(mediaUrl ?: "")
            adEvent.mediaHost = mediaUrlParts.first as String?
            adEvent.mediaPath = mediaUrlParts.second as String?

            // ad state fields
            adEvent.adStartupTime = ad.adStartupTime
            adEvent.clicked = ad.clicked
            adEvent.clickPosition = ad.clickPosition
            adEvent.closed = ad.closed
            adEvent.closePosition = ad.closePosition
            adEvent.completed = ad.completed
            adEvent.midpoint = ad.midpoint
            adEvent.quartile1 = ad.quartile1
            adEvent.quartile3 = ad.quartile3
            adEvent.skipped = ad.skipped
            adEvent.skipPosition = ad.skipPosition
            adEvent.started = ad.started
            adEvent.timePlayed = ad.timePlayed
            adEvent.adPodPosition = ad.adPodPosition
            adEvent.exitPosition = ad.exitPosition
            adEvent.playPercentage = ad.playPercentage
            adEvent.skipPercentage = ad.skipPercentage
            adEvent.clickPercentage = ad.clickPercentage
            adEvent.closePercentage = ad.closePercentage
            adEvent.errorPosition = ad.errorPosition
            adEvent.errorPercentage = ad.errorPercentage
            adEvent.timeToContent = ad.timeToContent
            adEvent.timeFromContent = ad.timeFromContent
            adEvent.errorCode = ad.errorCode
            adEvent.errorData = ad.errorData
            adEvent.errorMessage = ad.errorMessage
            adEvent.errorSeverity = ad.errorSeverity
        }
        // Each report gets its own impression id from generateId.
        adEvent.impressionId = ComposeNodeHelper.generateId("toString(...)")
        analytics.dataDispatcher.dispatch(adEvent)
    }
}
