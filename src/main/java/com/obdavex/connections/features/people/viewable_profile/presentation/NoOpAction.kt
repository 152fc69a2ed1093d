/*
 * Zero-argument callback that does nothing and returns Unit.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

private data object NoOpAction : Function0<Unit> {
  override fun invoke() = Unit
}
