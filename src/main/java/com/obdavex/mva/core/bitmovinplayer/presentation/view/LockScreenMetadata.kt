/*
 * Holds the title, subtitle and artwork URL shown during lock-screen playback.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.view

data class LockScreenMetadata(
    val title: String,
    val subtitle: String,
    val imageUrl: String
)
