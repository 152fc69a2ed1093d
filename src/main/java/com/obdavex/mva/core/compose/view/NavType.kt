/*
 * Enumerates three navigation choices as plain constants with no attached values.
 */
package com.obdavex.mva.core.compose.view

enum class NavType {
  CLOSE,
  UP,
  NONE
}
