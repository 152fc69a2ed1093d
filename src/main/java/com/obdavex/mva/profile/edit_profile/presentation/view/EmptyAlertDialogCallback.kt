package com.obdavex.mva.profile.edit_profile.presentation.view

/**
 * Does nothing when invoked, filling a no-argument callback slot with no action.
 */
private object EmptyAlertDialogCallback : () -> Unit {
  override fun invoke() {}
}
