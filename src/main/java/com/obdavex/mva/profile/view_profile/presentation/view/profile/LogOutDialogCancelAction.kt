/*
 * A stateless singleton whose invocation does nothing at all.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.profile

internal object LogOutDialogCancelAction : () -> Unit {

  override operator fun invoke() {
  }
}
