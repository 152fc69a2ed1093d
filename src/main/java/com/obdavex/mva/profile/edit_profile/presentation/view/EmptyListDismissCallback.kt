package com.obdavex.mva.profile.edit_profile.presentation.view

/**
 * Invoking it has no effect, so dismissing a list triggers nothing.
 */
private object EmptyListDismissCallback : () -> Unit {
  override fun invoke() {}
}
