package com.obdavex.mva.core.compose.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp

// Window width classes: compact below 600 dp, medium from 600 dp to below 840 dp.

@Composable
fun isCompactWidth(): Boolean = LocalWindowInfo.current.containerDpSize.width < 600.dp

@Composable
fun isMediumWidth(): Boolean = LocalWindowInfo.current.containerDpSize.width.let { it >= 600.dp && it < 840.dp }
