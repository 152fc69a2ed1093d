/*
 * Previews a composable at an 800 by 1280 dp tablet portrait size, in both light and dark night
 * mode, each drawn on its own background colour and grouped under themes.
 */
package com.obdavex.mva.core.compose.utils

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Tablet Portrait- Light Mode with Background",
    group = "themes",
    showBackground = true,
    backgroundColor = 0xffffffff,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    device = "spec:width=800dp,height=1280dp"
)
@Preview(
    name = "Tablet Portrait - Dark Mode with Background",
    group = "themes",
    showBackground = true,
    backgroundColor = 0xff000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:width=800dp,height=1280dp"
)
annotation class TabletPortraitPreview
