/*
 * Pairs a notification settings category fragment with its GraphQL __typename, with equality,
 * hashing and toString over both fields.
 */
package unnamed

import fragment.NotificationSettingsCategory

class PushNotificationCategoryConfig(
    val __typename: String,
    val notificationSettingsCategory: NotificationSettingsCategory
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PushNotificationCategoryConfig) {
            return false
        }
        if (this.__typename != other.__typename) {
            return false
        }
        if (this.notificationSettingsCategory != other.notificationSettingsCategory) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, typename hash times 31 plus the category's hash, so
        // equal instances hash alike when the category's hash follows its own equals.
        return this.notificationSettingsCategory.hashCode() + (this.__typename.hashCode() * 31)
    }

    override fun toString(): String {
        return "PushNotificationCategoryConfig(__typename=" + this.__typename + ", notificationSettingsCategory=" + this.notificationSettingsCategory + ")"
    }
}
