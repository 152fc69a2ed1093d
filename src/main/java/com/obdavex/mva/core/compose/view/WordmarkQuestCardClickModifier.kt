/*
 * Invoked on a modifier, it appends noRippleClickable.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.extensions.noRippleClickable

internal class WordmarkQuestCardClickModifier(
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.noRippleClickable {
            // This is called on each tap, and the onClick passed to the constructor cannot be
            // changed afterwards.
            onClick()
        }
}
