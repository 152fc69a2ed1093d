/*
 * Supplies one title string to previews that take a String parameter, so each renders once.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.notification_views

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class TitleProvider : PreviewParameterProvider<String> {
  override val values: Sequence<String> = sequenceOf(
    "Allow notifications"
  )
}
