/*
 * Pairs a notification settings event type with whether it is allowed.
 */
package unnamed

data class PushNotificationTypeData(
    val type: PostCommentNotificationSettingsEvent,
    val allowed: Boolean,
) {
    override fun toString(): String = "PushNotificationTypeData(type=$type, allowed=$allowed)"
}
