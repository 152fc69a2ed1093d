/*
 * Shows a composable in light and dark night mode, both with a background, and marks its parameter
 * for filling from the true and false values of the boolean provider.
 */
package com.obdavex.mva.core.compose.utils

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

@Deprecated("This preview annotation is deprecated")
@Preview(
    name = "Light Mode",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
/**
 * Only the dark variant sets its own background colour; the light one keeps the preview default.
 */
@Preview(
    name = "Dark Mode",
    showBackground = true,
    backgroundColor = 0xFF000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@PreviewParameter(
    provider = BooleanProvider::class
)
annotation class CombinedThemePreviewsWithBackground
