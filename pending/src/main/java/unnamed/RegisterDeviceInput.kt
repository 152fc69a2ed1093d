/*
 * Pairs a distinct identifier with a Platform as input for registering a device.
 */
package unnamed

data class RegisterDeviceInput(
    val distinctId: String,
    val platform: Platform
)
