/*
 * Supplies the animation used when the toolbar title text changes, and picks the slide direction
 * from how the old and new strings compare.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.with

// A title that sorts after the previous one slides in from below, otherwise from above.
@OptIn(ExperimentalAnimationApi::class)
internal object ToolbarContentTransform : (AnimatedContentScope<String>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentScope<String>): ContentTransform {
        return scope.using(
            if (scope.targetState > scope.initialState) {
                slideInVertically(
                    initialOffsetY = SlideInFromBelowOffset
                ) + fadeIn() with slideOutVertically(targetOffsetY = SlideOutUpwardsOffset) + fadeOut()
            } else {
                slideInVertically(
                    initialOffsetY = SlideInFromAboveOffset
                ) + fadeIn() with slideOutVertically(targetOffsetY = SlideOutDownwardsOffset) + fadeOut()
            },
            SizeTransform(clip = false)
        )
    }
}
