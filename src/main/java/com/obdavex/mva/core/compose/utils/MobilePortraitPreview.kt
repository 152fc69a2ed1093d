/*
 * Previews a composable at a 411 by 891 dp phone size, in both light and dark night mode, each
 * drawn on its own background colour and grouped under themes.
 */
package com.obdavex.mva.core.compose.utils

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Phone Portrait- Light Mode with Background",
    group = "themes",
    showBackground = true,
    backgroundColor = 0xffffffff,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    device = "spec:width=411dp,height=891dp"
)
@Preview(
    name = "Phone Portrait- Dark Mode with Background",
    group = "themes",
    showBackground = true,
    backgroundColor = 0xff000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    device = "spec:width=411dp,height=891dp"
)
annotation class MobilePortraitPreview
