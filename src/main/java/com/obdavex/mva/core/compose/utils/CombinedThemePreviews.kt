/*
 * Shows a composable twice, in light and in dark night mode, without a background and without a
 * fixed device size.
 */
package com.obdavex.mva.core.compose.utils

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Deprecated("This preview annotation is deprecated")
@Preview(name = "Light Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class CombinedThemePreviews
