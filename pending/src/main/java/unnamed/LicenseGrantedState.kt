/*
 * Holds the license key and optional feature configs of the granted state, a
 * LayoutInflaterProvider subtype compared by value on both fields.
 */
package unnamed

internal class LicenseGrantedState(
    val licenseKey: String,
    val featureConfigContainer: FeatureConfigs?,
) : LayoutInflaterProvider() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LicenseGrantedState) {
            return false
        }
        if (licenseKey != other.licenseKey) {
            return false
        }
        if (featureConfigContainer != other.featureConfigContainer) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Multiplying by 31 and adding the container's hash keeps the field order significant. A
        // null container adds 0, so a key hash of 5 gives 155.
        val hashCode = licenseKey.hashCode() * 31
        return hashCode + (featureConfigContainer?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Granted(licenseKey=$licenseKey, featureConfigContainer=$featureConfigContainer)"
    }
}
