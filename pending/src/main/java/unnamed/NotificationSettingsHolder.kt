package unnamed

/**
 * Carries only the repository and has no behaviour of its own.
 */
internal class NotificationSettingsHolder(
    val manageNotificationSettingsRepository: ManageNotificationSettingsRepository
)
