package com.obdavex.mva.core.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

/**
 * Nested scrolling between a Compose list and the View that hosts it (e.g. a bottom sheet), through
 * Compose UI's own interop connection.
 */
@Composable
fun rememberViewInteropNestedScrollConnection(): NestedScrollConnection =
  rememberNestedScrollInteropConnection()
