/*
 * Holds a single ManageNotificationSettingsRepository as a public property of an internal class.
 */
package unnamed

import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepository

internal class NotificationSettingsHolder(
    val manageNotificationSettingsRepository: ManageNotificationSettingsRepository
)
