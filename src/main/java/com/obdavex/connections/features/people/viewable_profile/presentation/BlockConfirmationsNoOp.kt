/*
 * Zero-argument callback that does nothing and returns Unit.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

private data object BlockConfirmationsNoOp : Function0<Unit> {
  override fun invoke() = Unit
}
