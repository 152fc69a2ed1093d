package com.obdavex.mva.core.compose.utils

/**
 * Adaptive Size classes to use in your application
 */
enum class WindowSizeType {
  /**
   * Listed from narrowest to widest, matching the width checks in getWindowSizeClass.
   */
  Compact,
  Medium,
  Expanded,
}
