/*
 * Previews a composable at a 1280 by 800 dp tablet landscape size, in both light and dark night
 * mode, each drawn on its own background colour and grouped under themes.
 */
package com.obdavex.mva.core.compose.utils

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Tablet Landscape- Light Mode with Background",
    group = "themes",
    showBackground = true,
    backgroundColor = 0xffffffff,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    device = "spec:width=1280dp,height=800dp"
)
@Preview(
    name = "Tablet Landscape- Dark Mode with Background",
    group = "themes",
    showBackground = true,
    backgroundColor = 0xff000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:width=1280dp,height=800dp"
)
annotation class TabletLandscapePreview
