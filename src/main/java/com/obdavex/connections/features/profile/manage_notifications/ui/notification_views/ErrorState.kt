/*
 * Tells network failures apart from every other kind of error.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.notification_views

sealed interface ErrorState {
  object NetworkError : ErrorState
  object GenericError : ErrorState
}
