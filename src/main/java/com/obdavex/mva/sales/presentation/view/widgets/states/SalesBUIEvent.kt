/*
 * Pairs a sales-screen event kind with an optional untyped payload.
 */
package com.obdavex.mva.sales.presentation.view.widgets.states

data class SalesBUIEvent(
  val type: Type,
  val data: Any? = null
) {
  enum class Type {
    PURCHASE,
    CLOSE_SCREEN,
    PLAN_CHANGE,
    TOS
  }
}
