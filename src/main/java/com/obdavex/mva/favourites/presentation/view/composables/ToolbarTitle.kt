package com.obdavex.mva.favourites.presentation.view.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.obdavex.mva.core.compose.view.MVToolbarText

@Composable
internal fun AnimatedVisibilityScope.ToolbarTitle(
    title: MutableState<String>,
    it: String
) {
    // Shows the title this content was composed for, so the outgoing title fades out unchanged.
    MVToolbarText(it)
}
