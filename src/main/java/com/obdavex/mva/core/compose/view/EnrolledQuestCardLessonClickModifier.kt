/*
 * Turns a stored callback into a composable modifier factory: invoking it appends
 * noRippleClickable to the given modifier.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.extensions.noRippleClickable

internal class EnrolledQuestCardLessonClickModifier(
    private val onLessonClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier =
        modifier.noRippleClickable {
            // This runs on each tap, and onLessonClick cannot be swapped later, so a new callback
            // needs a new instance.
            onLessonClick()
        }
}
