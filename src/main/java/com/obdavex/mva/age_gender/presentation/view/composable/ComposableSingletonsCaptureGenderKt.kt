package com.obdavex.mva.age_gender.presentation.view.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.obdavex.mva.R

// Selection mark shown while a gender option is selected.
@Suppress("ktlint")
@JvmField
public val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_purple_select),
            contentDescription = ""
        )
    }
