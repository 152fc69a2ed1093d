/*
 * Data holder pairing a __typename string with its Allowed category type.
 */
package unnamed

data class UpdatePushNotificationTypeConfig(val __typename: String,
    val notificationSettingsCategoryType: Allowed)
