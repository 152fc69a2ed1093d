/*
 * Holds a user's push token and provider; providerName may be null.
 */
package unnamed

data class UserPushToken(
    val userId: String,
    val token: String,
    val pushProvider: String,
    val providerName: String?
)
