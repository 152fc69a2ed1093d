/*
 * Converts a set of device state requirements into a media3 Requirements by OR-ing in the flag for
 * each entry; an empty set yields Requirements(0).
 */
package com.bitmovin.player.core.offline

import com.bitmovin.media3.exoplayer.scheduler.Requirements
import com.bitmovin.player.api.offline.DeviceStateRequirement

internal fun Set<DeviceStateRequirement>.toRequirements(): Requirements {
    var requirements = 0
    forEach {
        // The when has no else branch, so it must cover every requirement value; e.g. {Network,
        // DeviceCharging} gives NETWORK or DEVICE_CHARGING.
        requirements = requirements or when (it) {
            DeviceStateRequirement.Network -> Requirements.NETWORK
            DeviceStateRequirement.NetworkUnmetered -> Requirements.NETWORK_UNMETERED
            DeviceStateRequirement.DeviceIdle -> Requirements.DEVICE_IDLE
            DeviceStateRequirement.DeviceCharging -> Requirements.DEVICE_CHARGING
            DeviceStateRequirement.DeviceStorageNotLow -> Requirements.DEVICE_STORAGE_NOT_LOW
        }
    }

    return Requirements(requirements)
}
