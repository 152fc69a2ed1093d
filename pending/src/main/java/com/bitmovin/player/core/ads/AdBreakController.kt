/*
 * Holds the live state of one scheduled ad break: the break and its ad item as state flows, a
 * playback status, an active flag, the index of the source being played and a preload offset.
 * Status and active changes are pushed synchronously to their listeners, but only when the new
 * value differs from the stored one, so repeated setter calls never re-notify. The listener sets
 * are copy-on-write, so a listener may add or remove listeners while it is being notified.
 * Changing the preload offset recomputes the resolved offset from the current ad item and hands
 * the new value to setScheduleTime.
 */
package com.bitmovin.player.core.ads

import android.view.ViewGroup
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.ads3.AdBreakItem
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.core.util.DoubleUtil
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AdBreakController(
    adItem: AdItem,
    val adHandler: AdSourceType2,
    adBreak: AdBreakItem,
) {
    private val adBreakState = MutableStateFlow(adBreak)
    val adBreakFlow: StateFlow<AdBreakItem> = adBreakState.asStateFlow()

    private val adItemState = MutableStateFlow(adItem)
    /**
     * Reads always reflect the latest updateAdItem call, and getBreakItemCount and
     * setPreloadOffset both read from here.
     */
    val adItemFlow: StateFlow<AdItem> = adItemState

    fun updateAdBreak(adBreak: AdBreakItem) {
        adBreakState.update { adBreak }
    }

    fun updateAdItem(newAdItem: AdItem) {
        adItemState.update { newAdItem }
    }

    private var currentStatus = PlaybackState2.NOT_LOADED
    val status: PlaybackState2
        get() = currentStatus

    private var preloadOffsetValue: Double? = null
    val preloadOffset: Double?
        get() = preloadOffsetValue

    var adConfig: AdConfig? = null
    var ad: Ad? = null
    var sourceConfig: SourceConfig? = null
    var currentIndex = 0
        private set
    var isSkipped = false

    private var active = false

    val isActive
        get() = active

    private var hasView = false

    /**
     * Resolved with no preload offset at construction and kept until setPreloadOffset receives a
     * different value.
     */
    private var resolvedOffset: Double? = AdDurationResolver.resolve(adItem, null)

    private val statusListeners = CopyOnWriteArraySet<AdBreakEvent>()
    private val vmapListeners = CopyOnWriteArraySet<VmapStatusListener>()
    private val errorListeners = CopyOnWriteArraySet<EventListener<PlayerEvent.Error>>()

    // Forwards an error to all registered error listeners
    val errorForwarder = EventListener<PlayerEvent.Error> { event ->
        for (adErrorListener in errorListeners) {
            adErrorListener.onEvent(event)
        }
    }

    // Number of sources of the current ad item
    fun getBreakItemCount() = adItemFlow.value.sources.size

    fun advanceIndex(): Boolean {
        // With three sources the index goes 0 to 1 to 2, returning true twice, and the next call
        // returns false and leaves it at 2; with no sources the bound is -1, so the index never
        // moves.
        return if (currentIndex < getBreakItemCount() - 1) {
            currentIndex++
            true
        } else {
            false
        }
    }

    fun deactivate() {
        setActive(false)
    }

    fun resetSkipped() {
        isSkipped = false
    }

    fun setVisibleInView(visible: Boolean) {
        hasView = visible
    }

    fun setActive(isActive: Boolean) {
        // The guard keeps listeners from hearing the same state twice, e.g. deactivate on an
        // already inactive break sends nothing.
        if (active != isActive) {
            active = isActive
            for (vmapStatusListener in vmapListeners) {
                vmapStatusListener.onActiveChanged(this, isActive)
            }
        }
    }

    fun setStatus(value: PlaybackState2) {
        // Same rule as setActive: listeners are told only of real transitions.
        if (currentStatus != value) {
            currentStatus = value
            for (statusListener in statusListeners) {
                statusListener.onStatusChanged(this, value)
            }
        }
    }

    fun removeStatusListener(statusListener: AdBreakEvent) {
        statusListeners.remove(statusListener)
    }

    fun addStatusListener(statusListener: AdBreakEvent) {
        statusListeners.add(statusListener)
    }

    fun removeVmapListener(vmapStatusListener: VmapStatusListener) {
        vmapListeners.remove(vmapStatusListener)
    }

    fun addVmapListener(vmapStatusListener: VmapStatusListener) {
        vmapListeners.add(vmapStatusListener)
    }

    fun addErrorListener(adErrorListener: EventListener<PlayerEvent.Error>) {
        errorListeners.add(adErrorListener)
    }

    fun clearErrorListeners() {
        errorListeners.clear()
    }

    fun setPreloadOffset(value: Double?): Double? {
        // An unchanged offset, including null to null, skips recomputation and returns the cached
        // resolved value.
        if (!DoubleUtil.areEqual(preloadOffsetValue, value)) {
            preloadOffsetValue = value
            resolvedOffset = AdDurationResolver.resolve(adItemFlow.value, value)
            setScheduleTime(this, value)
        }
        return resolvedOffset
    }

    fun getPreloadOffsetOrZero(value: Double): Double {
        // This also stores value as the preload offset, and a null resolved offset becomes 0.0.
        return setPreloadOffset(value) ?: 0.0
    }

    /**
     * True when the visibility flag matches whether a group is present, e.g. hasView true with a
     * null group gives false.
     */
    fun isViewConsistent(group: ViewGroup?): Boolean {
        if (hasView && group != null) return true
        if (!hasView && group == null) return true
        return false
    }
}
