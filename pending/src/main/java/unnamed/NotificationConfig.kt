/*
 * Holds push notification settings: an enabled flag, a list of device generators that defaults to
 * empty, and two boolean suppliers that every instance takes from the same DefaultValueSupplier
 * constants. Equality, hash and string form cover all four properties.
 */
package unnamed

class NotificationConfig(
    val pushNotificationsEnabled: Boolean,
    val pushDeviceGenerators: List<Any?> = emptyList()
) {
    val shouldShowNotificationOnPush: () -> Boolean = DefaultValueSupplier.SHOULD_SHOW_NOTIFICATION_ON_PUSH

    val requestPermissionOnAppLaunch: () -> Boolean = DefaultValueSupplier.REQUEST_PERMISSION_ON_APP_LAUNCH

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is NotificationConfig -> false
            pushNotificationsEnabled != other.pushNotificationsEnabled -> false
            pushDeviceGenerators != other.pushDeviceGenerators -> false
            // Every instance gets the same constant for this supplier and the next, so these two
            // checks never tell instances apart; equality is decided by the flag and the list.
            shouldShowNotificationOnPush != other.shouldShowNotificationOnPush -> false
            requestPermissionOnAppLaunch != other.requestPermissionOnAppLaunch -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // The flag becomes the hash seed as 1 or 0.
        var result = if (pushNotificationsEnabled) 1 else 0
        result = 31 * result + pushDeviceGenerators.hashCode()
        result = 31 * result + shouldShowNotificationOnPush.hashCode()
        result = 31 * result + requestPermissionOnAppLaunch.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationConfig(pushNotificationsEnabled=$pushNotificationsEnabled, " +
                "pushDeviceGenerators=$pushDeviceGenerators, " +
                "shouldShowNotificationOnPush=$shouldShowNotificationOnPush, " +
                "requestPermissionOnAppLaunch=$requestPermissionOnAppLaunch)"
    }
}
