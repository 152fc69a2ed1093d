/*
 * Supplies the current display mode size as a GridPoint. It is queried once on first access and
 * then cached, so later display mode changes are not picked up.
 */
package com.bitmovin.player.core.media

import android.content.Context
import com.bitmovin.media3.common.util.Util

internal class DisplaySizeProvider(private val context: Context) : DisplaySizeSource {
    override val displaySize: GridPoint by lazy {
        queryDisplaySize()
    }

    private fun queryDisplaySize(): GridPoint {
        return Util.getCurrentDisplayModeSize(context).toGridPoint()
    }
}
