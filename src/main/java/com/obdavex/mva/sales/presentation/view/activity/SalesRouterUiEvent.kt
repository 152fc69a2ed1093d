package com.obdavex.mva.sales.presentation.view.activity

sealed interface SalesRouterUiEvent {
  object FinishActivity : SalesRouterUiEvent

  object ContinueSales : SalesRouterUiEvent
}
