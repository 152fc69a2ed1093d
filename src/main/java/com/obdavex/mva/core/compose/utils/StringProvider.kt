/*
 * Yields the given text, an empty string and null, in that order.
 */
package com.obdavex.mva.core.compose.utils

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class StringProvider(text: String) : PreviewParameterProvider<String?> {
    override val values = sequenceOf(text, "", null)
}
