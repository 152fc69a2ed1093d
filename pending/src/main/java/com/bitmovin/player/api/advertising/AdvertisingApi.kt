/*
 * Reads the scheduled ad breaks, schedules ad items, skips ads and sets the ad view group.
 */
package com.bitmovin.player.api.advertising

import android.view.ViewGroup

interface AdvertisingApi {
    val schedule: List<AdBreak>

    fun schedule(adItem: AdItem)
    fun skip()
    fun setViewGroup(adViewGroup: ViewGroup?)
}
