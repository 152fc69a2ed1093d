/*
 * Pairs a primary and an ambient media id, both empty by default.
 */
package com.obdavex.mva.audio.presentation.ui.v2

import androidx.compose.runtime.Stable

@Stable
data class MediaIdInfo(
  val primaryMediaId: String = "",
  val ambientMediaId: String = ""
)
