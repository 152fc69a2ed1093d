/*
 * Holds an optional snackbar message and a flag for whether to show it.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.notification_views

data class SnackbarState(
  val snackBarMessage: String? = null,
  val showSnackBar: Boolean = false
)
