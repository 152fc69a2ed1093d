/*
 * Supplies both boolean values so a preview renders each case.
 */
package com.obdavex.mva.core.compose.utils

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class BooleanProvider : PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(true, false)
}
