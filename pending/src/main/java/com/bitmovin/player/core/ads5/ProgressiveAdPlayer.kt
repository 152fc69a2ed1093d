/*
 * Queues scheduled ad items and plays them one at a time on a single video ad player, returning to
 * content between them. scheduleAdItem queues any non-terminal item, and loadNextAdItem takes one
 * from the queue only while no item is current. A loaded item is checked with shouldPlayAdBreak
 * and then attached on a later main-thread pass, which rebuilds its ad break, registers player
 * listeners and loads the media. Items still loading wait on adItemListener until their status
 * changes. When an ad finishes, is skipped or a cast connection starts, stopCurrentAd schedules
 * content playback, marks the item DESTROYED and, except for casting, pulls the next item,
 * flushing the store if no ad follows.
 */
package com.bitmovin.player.core.ads5

import android.os.Handler
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.adplayer.VideoAdPlayer2
import com.bitmovin.player.core.ads.AdBreakController
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.ads.PlaybackState2
import unnamed.ScheduledAdStatusListener
import com.bitmovin.player.core.ads.isTerminal
import com.bitmovin.player.core.ads3.AdBreakItem
import com.bitmovin.player.core.ads3.DefaultAdBreak
import com.bitmovin.player.core.ads3.DefaultLinearAd
import com.bitmovin.player.core.cast.ConnectionState
import com.bitmovin.player.core.coroutines.CastCoroutineScopeProvider
import com.bitmovin.player.core.events.EventEmitter3
import com.bitmovin.player.core.source2.PlaybackScheduler
import com.bitmovin.player.core.source2.PlaybackService
import com.bitmovin.player.core.source3.PlayerStore
import com.bitmovin.player.core.source3.StateFlows
import com.bitmovin.player.core.time.PlaybackTimeProvider
import com.bitmovin.player.core.time.TimeService
import java.util.concurrent.LinkedBlockingQueue
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Plays scheduled ad items one after another through [adPlayer].
 */
internal class ProgressiveAdPlayer(
    private val adPlayer: VideoAdPlayer2,
    private val mainHandler: Handler,
    private val store: PlayerStore,
    coroutineScope: CastCoroutineScopeProvider,
    private val timeService: TimeService,
    private val playbackTimeProvider: PlaybackTimeProvider,
    private val playbackService: PlaybackService,
    private val eventSender: AdEventReporter,
    private val eventEmitter: EventEmitter3,
    private val shouldPlayAdBreak: (AdBreakItem) -> Boolean,
) : AdPlayer {
    /**
     * The ad item that is currently active.
     */
    private var currentAdBreak: AdBreakController? = null

    /**
     * Ad items waiting to be played, in the order they were scheduled.
     */
    private val pendingAdItems = LinkedBlockingQueue<AdBreakController>()
    /**
     * Runs the cast-state collector; release cancels it.
     */
    private val mainScope = coroutineScope.createMainScope("ProgressiveAdPlayer")

    /**
     * A single shared instance, so removeStatusListener with the same reference detaches it; the
     * second callback argument is ignored.
     */
    private val adItemListener = ScheduledAdStatusListener { scheduledAdItem, _ ->
        onAdItemStateChanged(scheduledAdItem)
    }

    init {
        mainScope.launch {
            // Connecting or Connected discards the active ad without loading the next one; every
            // other state is ignored.
            store.cast.connectionState.collect {
                when (it) {
                    ConnectionState.Connecting,
                    ConnectionState.Connected -> discardAdForCast()
                    else -> { /* No op */ }
                }
            }
        }
        adPlayer.register(eventSender)
    }

    override val duration: Double
        get() = adPlayer.duration

    /**
     * True only once attachAdItem has assigned an ad, so an item that is current but still loading
     * or waiting on the posted start counts as no ad, and pause, play and skip do nothing then.
     */
    override fun isAd(): Boolean = currentAdBreak?.ad != null

    override fun pause() {
        if (!isAd()) return
        adPlayer.pause(mainHandler)
    }

    override fun play() {
        if (!isAd()) return
        adPlayer.unpause(mainHandler)
    }

    override fun release() {
        mainScope.cancel()
        adPlayer.off(::onSourceLoad)
        adPlayer.off(::onPlaying)
        adPlayer.off(::onPlaybackFinished)
        adPlayer.unregister(eventSender)
    }

    /**
     * Skips the current ad and schedules the next ad.
     */
    override fun skip() {
        if (!isAd()) return

        // Pausing first halts the ad before stopCurrentAd schedules content and stops the ad
        // player.
        adPlayer.pause(mainHandler)
        stopCurrentAd()
    }

    /**
     * Terminal items are dropped without being queued.
     */
    override fun scheduleAdItem(scheduledAdItem: AdBreakController) {
        // We on purpose don't want to handle terminated ads
        if (scheduledAdItem.status.isTerminal) return

        // Enqueue ad and start it if possible
        enqueueAdItem(scheduledAdItem)
        loadNextAdItem()
    }

    /**
     * Takes the next ad item from [pendingAdItems] and makes it the [currentAdBreak].
     * Does nothing while another ad item is active.
     */
    private fun loadNextAdItem() {
        // Prevent loading next event, ad is playing
        if (currentAdBreak != null) return
        // If there are no more ads events, terminate.
        val adItem = pendingAdItems.poll() ?: return

        // NOT_LOADED and LOADING items become current and wait for the listener to start them.
        // LOADED items are tried now. DESTROYED and ERROR items are skipped by recursing to the
        // next queued item.
        when (adItem.status) {
            PlaybackState2.NOT_LOADED, PlaybackState2.LOADING -> adItem.addStatusListener(adItemListener)
            PlaybackState2.LOADED -> {
                adItem.addStatusListener(adItemListener)
                // On rejection tryStartAd has already run resetAndLoadNext, which may have made
                // another item current, so returning keeps this item from overwriting it.
                if (!tryStartAd(adItem)) {
                    adItem.removeStatusListener(adItemListener)
                    return
                }
            }
            PlaybackState2.DESTROYED, PlaybackState2.ERROR -> {
                adItem.removeStatusListener(adItemListener)
                loadNextAdItem()
                return
            }
        }
        // Set after the checks so a waiting item also blocks further loads.
        currentAdBreak = adItem
    }

    private fun detachAdItem() {
        currentAdBreak?.ad = null
    }

    private fun stopCurrentAd(loadNext: Boolean = true) {
        currentAdBreak?.also { adItem ->
            adPlayer.off(adItem.errorForwarder)
            adPlayer.off(::onPlaybackFinished)

            // The preload offset of the content duration, read as seconds; for example 30.0
            // becomes 30s.
            val startPositionActual = adItem.preloadOffsetOrZero(timeService.duration)
                .toDuration(DurationUnit.SECONDS)

            // No skip offset means a zero duration
            val skipOffsetDuration = adItem.adItemSnapshot.value.replaceContentDuration.skipOffset
            val skipOffsetActual = skipOffsetDuration ?: Duration.ZERO
            // Hands playback back to content at the item's position; the callback emits an Info
            // event when duration replacement is applied.
            PlaybackScheduler.schedule(
                playbackService = playbackService,
                store = store,
                playbackTimeProvider = playbackTimeProvider,
                positionActual = startPositionActual,
                skipOffsetActual = skipOffsetActual,
                onDurationReplaced = { emitDurationReplaced() },
            )

            // Clears currentAdBreak before reporting and stopping, so loadNextAdItem below can
            // take a new item.
            releaseCurrentAd()

            eventSender.onAdFinished(adItem)
            adPlayer.stop()

            // The cast discard passes false, leaving the queue untouched.
            if (loadNext) {
                loadNextAdItem()
                // A newly current item that is still loading has no ad yet, so the store is
                // flushed in that case too.
                if (!isAd()) {
                    flushStore()
                }
            }
        }
    }

    private fun releaseCurrentAd() {
        currentAdBreak?.also { adItem ->
            with(adItem) {
                // The status listener is removed before status is set to DESTROYED below, so that
                // change does not re-enter onAdItemStateChanged.
                removeStatusListener(adItemListener)
                adPlayer.off(errorForwarder)
                clearErrorListeners()
                detachAdItem()
                status = PlaybackState2.DESTROYED
            }
            currentAdBreak = null
        }
    }

    /**
     * Used when the current item turns terminal or its break is rejected by shouldPlayAdBreak.
     */
    private fun resetAndLoadNext() {
        releaseCurrentAd()
        loadNextAdItem()
        if (!isAd()) {
            flushStore()
        }
    }

    private fun flushStoreWithEmit() {
        // Same flush as flushStore but with emitAfterAnyFlowUpdates false; flushStore uses the
        // default.
        StateFlows.flush(store, eventEmitter, emitAfterAnyFlowUpdates = false)
    }

    private fun flushStore() {
        StateFlows.flush(store, eventEmitter)
    }

    private fun discardAdForCast() {
        if (!isAd()) return
        adPlayer.pause(mainHandler)
        eventEmitter.emit(
            PlayerEvent.Warning(
                PlayerWarningCode.AdDiscarded,
                "Discarding current ad because a cast session is started. Ad playback is not supported during casting." // ktlint-disable max-line-length
            )
        )
        // Stops the ad without loading the next one, because ads are not played while casting.
        stopCurrentAd(false)
    }

    /**
     * Reads the item's current status: LOADED starts it (the result of tryStartAd is ignored), and
     * any terminal status releases the current item and moves on.
     */
    private fun onAdItemStateChanged(adItem: AdBreakController) {
        val oldState = adItem.status
        if (oldState == PlaybackState2.LOADED) {
            tryStartAd(adItem)
        } else if (oldState.isTerminal) {
            resetAndLoadNext()
        }
    }

    /*
     * Event handling
     */

    private fun onPlaybackFinished(
        finieshed: PlayerEvent.PlaybackFinished,
    ) {
        // Finish events arriving while no ad is attached are ignored.
        if (!isAd()) return
        stopCurrentAd()
    }

    private fun onPlaying(
        playing: PlayerEvent.Playing,
    ) {
        val ad = currentAdBreak ?: return
        // Reports the break start for each Playing event received while an item is current.
        eventSender.onAdBreakStarted(ad)
    }

    /**
     * Starts ad playback once the ad source has loaded.
     */
    private fun onSourceLoad(load: SourceEvent.Load) {
        adPlayer.unpause(mainHandler)
    }

    /**
     * Returns true once the start is posted, and false after a rejection has already advanced to
     * the next item.
     */
    private fun tryStartAd(adItem: AdBreakController): Boolean {
        val adBreak = buildAdBreak(adItem)
        if (shouldPlayAdBreak(adBreak)) {
            // Wait for the next main thread pass to play the ad.
            postAdStart(adPlayer, adItem, adBreak)
            return true
        } else {
            // The ad break is not to be played, continue with the next ad item.
            resetAndLoadNext()
        }
        return false
    }

    private fun postAdStart(
        adPlayer: VideoAdPlayer2,
        adItem: AdBreakController,
        adBreak: AdBreakItem,
    ) {
        // The attach runs as a later message on the main handler, not inside the current call.
        mainHandler.post { attachAdItem(adItem, adBreak, adPlayer) }
    }

    private fun attachAdItem(
        scheduledAdItem: AdBreakController,
        adBreak: AdBreakItem,
        newPlaybackSource: VideoAdPlayer2,
    ) {
        // Flushes the store before the ad is assigned and the break is loaded.
        flushStoreWithEmit()
        assignAdBreakAds(scheduledAdItem, adBreak)

        // Listeners are registered before loadAdBreak, so the load, playing and finish events of
        // this break reach them.
        newPlaybackSource.next(SourceEvent.Load::class, ::onSourceLoad)
        newPlaybackSource.next(PlayerEvent.Playing::class, ::onPlaying)
        newPlaybackSource.next(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)
        newPlaybackSource.on(PlayerEvent.Error::class.java, scheduledAdItem.errorForwarder)

        newPlaybackSource.loadAdBreak(scheduledAdItem.mediaFileUrl())
    }

    private fun enqueueAdItem(adItem: AdBreakController) {
        pendingAdItems.add(adItem)
    }

    private fun buildAdBreak(scheduledAdItem: AdBreakController): AdBreakItem {
        // The cast throws ClassCastException if the flow holds any other break type.
        val adBreakSnapshot = scheduledAdItem.adBreakFlow.value as DefaultAdBreak

        val startPositionActual =
            scheduledAdItem.preloadOffsetOrZero(timeService.duration)
        // Only DefaultLinearAd entries are kept, each given the player's duration and the item's
        // media URL; a break with two linear ads and one other ad yields two ads.
        val ads = adBreakSnapshot.ads.mapNotNull {
            if (it is DefaultLinearAd) {
                it.copy(
                    duration = adPlayer.duration,
                    mediaFileUrl = scheduledAdItem.mediaFileUrl(),
                )
            } else {
                null
            }
        }
        // The schedule time is replaced with the item's preload offset.
        val adBreak = adBreakSnapshot.copy(
            scheduleTime = startPositionActual,
            ads = ads,
        )
        // Stores the rebuilt break on the controller before shouldPlayAdBreak sees it;
        // assignAdBreakAds stores it again on attach.
        scheduledAdItem.updateAdBreak(adBreak)
        return adBreak
    }

    private fun assignAdBreakAds(adBreakController: AdBreakController, adBreak: AdBreakItem) {
        // Only the first ad is played; an empty list leaves ad null, so isAd stays false.
        adBreakController.ad = adBreak.ads.firstOrNull()
        adBreakController.updateAdBreak(adBreak)
    }

    /**
     * Passed as the onDurationReplaced callback from stopCurrentAd.
     */
    private fun emitDurationReplaced() {
        eventEmitter.emit(
            PlayerEvent.Info(
                "Applied ad content duration replacement."
            )
        )
    }
}
