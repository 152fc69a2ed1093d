package com.obdavex.mva.core.compose.autoplay

/**
 * State for the autoplay countdown.
 */
internal data class AutoplayCountdownState(
    val countdown: Int,
    val isHidden: Boolean,
    val onCancel: () -> Unit
)
