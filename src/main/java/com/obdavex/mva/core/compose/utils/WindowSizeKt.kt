/*
 * Classifies the activity's window by width into Compact, Medium or Expanded.
 * rememberWindowSizeClass reads the window bounds in pixels, converts them to dp with the current
 * density, and passes them to getWindowSizeClass, which buckets on width alone but keeps the full
 * size.
 */
@file:JvmName("WindowSizeKt")

package com.obdavex.mva.core.compose.utils

import android.app.Activity
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetricsCalculator

/**
 * Adaptive sizes
 */
@VisibleForTesting
fun getWindowSizeClass(windowDpSize: DpSize): WindowSize {
  // Zero width is accepted and maps to Compact; only negative widths throw.
  if (windowDpSize.width < 0.dp) {
    throw IllegalArgumentException("Dp value cannot be negative")
  }
  return when {
    // Upper bounds are exclusive: 579dp is Compact, 580dp is Medium, and exactly 840dp is
    // Expanded.
    windowDpSize.width < 580.dp -> WindowSize(WindowSizeType.Compact, windowDpSize)
    windowDpSize.width < 840.dp -> WindowSize(WindowSizeType.Medium, windowDpSize)
    else -> WindowSize(WindowSizeType.Expanded, windowDpSize)
  }
}

/**
 * Is compact window.
 */
fun WindowSize.isCompact(): Boolean = windowSizeType == WindowSizeType.Compact

/**
 * Size of the current window bounds, recomputed when the configuration changes
 */
@Composable
private fun rememberWindowSize(activity: Activity): Size {
  val configuration = LocalConfiguration.current
  // Keyed on the configuration, so rotation or resizing recomputes the metrics; otherwise the
  // cached bounds are reused.
  val windowMetricsCalculator = remember(configuration) {
    WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
  }
  return windowMetricsCalculator.bounds.toComposeRect().size
}

/**
 * To get [WindowSize] adaptive to current window
 */
@Composable
fun Activity.rememberWindowSizeClass(): WindowSize {
  val windowSize = rememberWindowSize(this)
  // For example, 1080 px at density 2.625 becomes about 411 dp, which is Compact.
  return getWindowSizeClass(with(LocalDensity.current) { windowSize.toDpSize() })
}
