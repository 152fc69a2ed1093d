/*
 * Enumerates the five home tabs in declaration order.
 */
package com.obdavex.mva.core.common.home

enum class HomeTab {
  TODAY,
  PROGRAMS,
  EVENTS,
  MEDITATIONS,
  CONNECT
}
