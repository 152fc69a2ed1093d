/*
 * Holds a shared composable that draws the ic_icon_right drawable tinted with the theme's panda
 * color.
 */
package com.obdavex.mva.onboarding.presentation.view.composables

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.panda

object ComposableSingletons {
    /**
     * With a null content description, accessibility services do not announce it. Held as a val in
     * an object, so every caller reuses one lambda instance.
     */
    internal val rightIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_icon_right),
            contentDescription = null,
            tint = MaterialTheme.colors.panda
        )
    }
}
