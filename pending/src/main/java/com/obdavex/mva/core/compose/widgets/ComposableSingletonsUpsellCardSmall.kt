/*
 * Two composables render UpsellCardSmall with the same padding, empty text and a click handler
 * that does nothing, differing only in serial number and the eye-assessment flag.
 */
package com.obdavex.mva.core.compose.widgets

import androidx.compose.runtime.Composable

import unnamed.SpacingTokens

@Composable
fun invokeFirstUpsellPreview() {
    UpsellCardSmall(
        bottomPadding = SpacingTokens.space16,
        serialNumber = 1,
        upsellText = "",
        onClick = { },
        isEyeAssessmentCompleted = false
    )
}

@Composable
fun invokeSecondUpsellPreview() {
    // Serial number 3 with isEyeAssessmentCompleted true pairs with the first call's 1 and false.
    UpsellCardSmall(
        bottomPadding = SpacingTokens.space16,
        serialNumber = 3,
        upsellText = "",
        onClick = { },
        isEyeAssessmentCompleted = true
    )
}
