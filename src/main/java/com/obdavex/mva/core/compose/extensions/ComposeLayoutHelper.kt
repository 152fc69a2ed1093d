package com.obdavex.mva.core.compose.extensions

import androidx.compose.runtime.Composable
import unnamed.isCompactWidth
import unnamed.isMediumWidth

/**
 * Screen size classes read from the window width: small is compact width, medium is medium width.
 */
object ComposeLayoutHelper {
    val isSmallScreenSize: Boolean
        @Composable get() = isCompactWidth()

    val isMediumScreenSize: Boolean
        @Composable get() = isMediumWidth()
}
