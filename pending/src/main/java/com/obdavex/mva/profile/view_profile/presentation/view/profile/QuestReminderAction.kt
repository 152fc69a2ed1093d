/*
 * Wraps ProfileFragment.handleQuestReminder as a no-argument function value, calling it on each
 * invocation.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.profile

internal class QuestReminderAction(private val fragment: ProfileFragment) : () -> Unit {

  override operator fun invoke() {
    fragment.handleQuestReminder()
  }
}
