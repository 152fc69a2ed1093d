/*
 * Forwards each intent it receives to the fragment's questReminderNotificationResult launcher.
 */
package com.obdavex.mva.profile.view_profile.presentation.view.profile

import android.content.Intent

internal class QuestReminderLaunchAction(private val fragment: ProfileFragment) : (Intent) -> Unit {

  override operator fun invoke(intent: Intent) {
    fragment.questReminderNotificationResult.launch(intent)
  }
}
