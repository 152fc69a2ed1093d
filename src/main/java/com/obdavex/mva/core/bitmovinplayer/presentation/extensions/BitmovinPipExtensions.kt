package com.obdavex.mva.core.bitmovinplayer.presentation.extensions

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.os.PowerManager

import com.obdavex.mva.core.utils.PreferenceManager

/**
 * Triggers system picture-in-picture mode if all eligibility conditions are met:
 *
 *  - The screen is interactive (not in standby/background)
 *  - The user has enabled PiP in app preferences
 *  - The video is currently playing
 *  - The activity is not already in PiP mode, finishing, or destroyed
 *  - The device supports PiP
 *
 * @param isPlaying - Whether the Bitmovin player is currently in PLAYING state.
 */
internal fun Activity.enterPictureInPictureIfEligible(isPlaying: Boolean) {
    // The && chain stops at the first false check, so later lookups like the feature query run
    // only when every earlier condition holds.
    if (
        isScreenInteractive() &&
        PreferenceManager.getBoolean("PICTURE_IN_PICTURE", true) &&
        isPlaying &&
        !isInPictureInPictureMode &&
        !isFinishing &&
        !isDestroyed &&
        packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    ) {
        // An IllegalStateException here is swallowed, and the activity simply stays out of PiP.
        try {
            // No aspect ratio or actions are set, so system defaults apply.
            enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        } catch (_: IllegalStateException) {
            // Ignored
        }
    }
}

/**
 * Returns `true` when the device screen is interactive (not in standby).
 * Falls back to `true` if the system service is unavailable.
 */
internal fun Activity.isScreenInteractive(): Boolean {
    val powerService = getSystemService(PowerManager::class.java) ?: return true
    return powerService.isInteractive
}
