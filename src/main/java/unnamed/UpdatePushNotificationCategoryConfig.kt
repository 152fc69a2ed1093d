/*
 * Holds a __typename string together with a NotificationSettingsCategory, with value-based
 * toString, equals and hashCode over exactly those two fields.
 */
package unnamed

import fragment.NotificationSettingsCategory

class UpdatePushNotificationCategoryConfig(val typename: String, val notificationSettingsCategory: NotificationSettingsCategory) {
    override fun toString(): String = "UpdatePushNotificationCategoryConfig(__typename=$typename, notificationSettingsCategory=$notificationSettingsCategory)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePushNotificationCategoryConfig) return false
        val config = other
        if (typename != config.typename) return false
        if (notificationSettingsCategory != config.notificationSettingsCategory) return false
        return true
    }

    /**
     * Combines both fields with the multiplier 31, so configs that are equal also hash alike.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + notificationSettingsCategory.hashCode()
        return result
    }
}
