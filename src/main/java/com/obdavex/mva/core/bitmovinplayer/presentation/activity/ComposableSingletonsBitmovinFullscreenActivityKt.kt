/*
 * Holds one shared composable lambda that draws the close drawable as a white icon without a
 * content description, so callers can pass the same instance wherever a slot expects it.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.activity

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.obdavex.mva.core.R

internal object ComposableSingletonsBitmovinFullscreenActivityKt {
    // White close icon shown in the fullscreen player.
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
