/*
 * Holds a user id, a device id and user properties, and compares and hashes by all three.
 */
package unnamed

class Identity2(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<String, Any?> = mapOf()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Identity2) return false

        if (userId != other.userId) return false
        if (deviceId != other.deviceId) return false
        return userProperties == other.userProperties
    }

    override fun hashCode(): Int {
        // A null id contributes 0, through Kotlin's nullable hashCode, so two all-null identities
        // hash the same.
        return (userId.hashCode() * 31 + deviceId.hashCode()) * 31 + userProperties.hashCode()
    }

    override fun toString(): String {
        // The printed prefix is Identity, not the class name.
        return "Identity(userId=$userId, deviceId=$deviceId, userProperties=$userProperties)"
    }
}
