/*
 * Holds the user identity and integration list used to boot a targeting client, logs a warning
 * when neither identifier is given, and compares arrays by content.
 */
package unnamed

class AmplitudeBootOptions(
    userId: String?,
    deviceId: String?,
    val integrations: Array<Function1<*, *>>,
) {
    val user: AmplitudeEndUser = AmplitudeEndUser().apply {
        this.userId = userId
        this.deviceId = deviceId
        userProperties = emptyMap()
    }

    init {
        if (userId == null && deviceId == null) {
            NudgeController.LOGGER.log("User ID or Device ID must be set for targeting to work")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AmplitudeBootOptions
        // Integration arrays are compared element by element, so two options built from separate
        // arrays with equal elements are equal.
        return user == other.user && integrations.contentEquals(other.integrations)
    }

    override fun hashCode(): Int {
        // Mixes the user hash with the integrations' content hash, then multiplies once more by 31
        // as the final field's term.
        val result = user.hashCode() * 31 + integrations.contentHashCode()
        // The refresh interval is always null and adds nothing but the factor.
        return result * 31
    }

    override fun toString(): String =
        "AmplitudeBootOptions(user=$user, integrations=${integrations.contentToString()}, autoRefreshIntervalSeconds=null)"
}
