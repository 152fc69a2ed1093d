/*
 * Queues ad break controllers and plays them one after another on a main-thread coroutine scope
 * while main content is paused. scheduleAdItem adds controllers to a deque and starts a single
 * processing job if none is active. That job drains the deque through a flow that loads each break
 * and hands it to the collector for playback, finishing the item only after the collector returns.
 * Each break plays its ads in order, falls back to the break's buffet when an ad fails, and counts
 * played time against the item's maximum duration. Once the deque is empty, played breaks are
 * reported, the ad player is reset and main content resumes.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdScheduleController
import com.bitmovin.player.core.ads3.AdItem
import com.bitmovin.player.core.ads3.AdItemPhase
import com.bitmovin.player.core.scope.CastCoroutineScopeProvider
import com.bitmovin.player.core.tracking2.PlaybackEventHandler
import com.bitmovin.player.core.adplayer.VideoAdPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlin.math.min
import kotlin.time.Duration.Companion.seconds

internal class AdScheduler(
    private val adPlaybackHandler: AdPlaybackHandler,
    private val mainContent: MainContent,
    private val adEventSender: AdEventSender,
    private val videoAdPlayer: VideoAdPlayer,
    private val adEventConsumer: PlaybackEventHandler,
    private val shouldPlayAdBreak: (LoadedAdBreak) -> Boolean,
    coroutineScope: CastCoroutineScopeProvider,
) : AdScheduleController {

    private val mainScope = coroutineScope.createMainScope()
    /**
     * Items are added at the front and taken from the back, so breaks play in the order they were
     * scheduled.
     */
    private val scheduledAdItems = ArrayDeque<AdBreakController>()

    private var adJob: Job? = null
    /**
     * Set for each ad break to report the remaining allowed time; null means the break has no
     * maximum duration.
     */
    private var durationProvider: () -> Double? = { null }

    /**
     * Caps the ad player's duration by the break's remaining time. For example, a 30 s maximum
     * with 12 s played gives 18 s for a 25 s ad; without a maximum the ad player's duration is
     * used as is.
     */
    override val duration: Double
        get() = durationProvider()?.let { min(it, videoAdPlayer.duration) } ?: videoAdPlayer.duration

    override var isAd: Boolean = false
        private set

    override fun pause() {
        adPlaybackHandler.pause()
    }

    override fun play() {
        adPlaybackHandler.resume()
    }

    override fun release() {
        adPlaybackHandler.dispose()
        scheduledAdItems.clear()
        mainScope.cancel()
    }

    override fun skip() {
        // Only a skip that the playback handler accepts marks the break as skipped, and
        // playAdBreak checks this flag after each ad.
        if (adPlaybackHandler.skip()) {
            skipped = true
        }
    }

    override fun scheduleAdItem(scheduledAdItem: AdBreakController) {
        scheduledAdItems.addFirst(scheduledAdItem)

        // A running job picks up the new item from the deque, so at most one queue-processing
        // coroutine runs at a time.
        if (adJob?.isActive != true) {
            adJob = mainScope.launch {
                processAdQueue()
            }
        }
    }

    fun setPlayingAd(value: Boolean) {
        isAd = value
    }

    // ------------------------------------------- Helpers --------------------------------------------

    private var skipped: Boolean = false

    private fun createAdFlow(): Flow<Pair<AdBreakController, LoadedAdBreak>> = flow {
        while (true) {
            // The loop ends as soon as the deque is empty, and items scheduled while a break plays
            // are picked up here.
            val adScheduledItem = scheduledAdItems.removeLastOrNull() ?: break
            val adBreak = loadAdBreak(adScheduledItem)
            if (adBreak != null) {
                emit(adScheduledItem to adBreak)
            }

            // emit suspends until the collector has played the break, so the item is finished
            // after its playback. It is also finished when loading produced no break.
            finishAdItem(adScheduledItem)
        }
    }

    private suspend fun playAdBreak(adScheduledItem: AdBreakController, adBreak: LoadedAdBreak): AdBreakResult {
        var totalDuration = 0.0
        // Cleared so that a skip from a previous break does not end this one.
        skipped = false

        // Remaining time of the ad break, based on what has been played so far
        val remainingDuration: () -> Double? = {
            adScheduledItem.adItemState.value.maxDuration?.let { it - totalDuration }
        }
        durationProvider = remainingDuration
        adEventSender.onAdBreakStarted(adBreak, adScheduledItem.adItemState)

        for (ad in adBreak.ads) {
            // A failed ad adds no played time, and a cancelled ad ends the whole break without
            // trying the remaining ads.
            when (val result = playAdWithFallback(adScheduledItem, ad, adBreak.adBuffet, remainingDuration)) {
                is AdPlaybackResult.Interrupted -> totalDuration += result.playedDuration
                is AdPlaybackResult.Completed -> totalDuration += result.playedDuration
                is AdPlaybackResult.Failed -> Unit
                AdPlaybackResult.Cancelled -> break
            }

            // A skip ends the break only while the item is still in the AdBreak phase; otherwise
            // the next ad plays.
            if (skipped && adScheduledItem.adItemState.value.phase == AdItemPhase.AdBreak) {
                break
            }
        }

        skipped = false
        // Resetting the provider makes duration fall back to the ad player's own value outside a
        // break.
        durationProvider = { null }
        adEventSender.onAdBreakFinished()
        return AdBreakResult(totalDuration)
    }

    private suspend fun processAdQueue() {
        val playedAdBreaks = mutableListOf<PlayedAdBreak>()
        // Breaks rejected by shouldPlayAdBreak neither pause content nor get recorded, though the
        // flow still finishes their item.
        createAdFlow().collect { (adBreakController, adBreak) ->
            if (!shouldPlayAdBreak(adBreak)) {
                return@collect
            }

            // Main content is paused and the ad state is set only before the first break that
            // actually plays in this run.
            if (playedAdBreaks.isEmpty()) {
                mainContent.pause()
                setPlayingAd(true)
            }

            val result = playAdBreak(adBreakController, adBreak)
            playedAdBreaks.add(PlayedAdBreak(adBreakController, adBreak, result.playedDuration.seconds))
        }

        // Runs once the queue is drained, whether or not any break was played, and reports each
        // played break with its played time.
        mainContent.onAdBreaksPlayed(playedAdBreaks)
        videoAdPlayer.reset()
        setPlayingAd(false)
        mainContent.resume()
    }

    // ------------------------------------------- Ad Load --------------------------------------------

    private suspend fun loadAdBreak(adScheduledItem: AdBreakController): LoadedAdBreak? {
        val adBreak = awaitAdBreak(adScheduledItem)
        // A missing break is reported as a general source error, while a break with no ads is
        // dropped without any event.
        if (adBreak == null) {
            val loadError = SourceEvent.Error(
                SourceErrorCode.General,
                "Cannot play ad: Ad break not loaded",
            )
            adEventSender.send(loadError)
            return null
        }
        if (adBreak.ads.isEmpty()) return null
        return adBreak as LoadedAdBreak
    }

    // ------------------------------------------ Ad Playback ------------------------------------------

    private suspend fun playAdWithFallback(
        adScheduledItem: AdBreakController,
        ad: AdItem,
        adBuffet: AdBuffet,
        remainingDuration: () -> Double?,
    ): AdPlaybackResult {
        var currentAd = ad
        while (true) {
            // Each failed attempt takes the next ad from the buffet and sends a warning, and the
            // error is sent only once the buffet is exhausted. An interrupted ad is reported but
            // not replaced.
            when (val result = playAd(adScheduledItem, currentAd, remainingDuration)) {
                is AdPlaybackResult.Completed, AdPlaybackResult.Cancelled -> return result
                is AdPlaybackResult.Interrupted -> {
                    adEventSender.sendAdError(result.error)
                    return result
                }
                is AdPlaybackResult.Failed -> {
                    val fallbackAd = adBuffet.next()
                    if (fallbackAd == null) {
                        adEventSender.sendAdError(result.error)
                        return AdPlaybackResult.Failed(result.error)
                    }
                    adEventSender.sendWarning(
                        "Unable to play back ad: Falling back to ad from ad buffet",
                        PlayerWarningCode.AdvertisingGeneral,
                    )
                    fallbackAd.toString()
                    currentAd = fallbackAd
                }
            }
        }
    }

    private suspend fun playAd(
        adScheduledItem: AdBreakController,
        ad: AdItem,
        remainingDuration: () -> Double?,
    ): AdPlaybackResult {
        // The ad is set on the controller only for the playback call and cleared afterwards, with
        // start and finish events sent around it.
        adScheduledItem.setAd(ad)
        adEventConsumer.onAdStarted(ad)
        val result = adPlaybackHandler.playAd(ad, remainingDuration)
        adScheduledItem.setAd(null)
        adEventConsumer.onAdFinished(ad)
        return result
    }
}
