package com.obdavex.mva.profile.edit_profile.presentation.view

/**
 * Ignores the position passed in, so selecting a list item triggers nothing.
 */
private object EmptyListSelectCallback : (Int) -> Unit {
  override fun invoke(position: Int) {}
}
