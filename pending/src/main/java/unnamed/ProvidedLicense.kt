/*
 * Wraps a license key. toString includes the full key, and data-class equality compares only
 * licenseKey.
 */
package unnamed

internal data class ProvidedLicense(val licenseKey: String) : PinnedMarker {
    override fun toString() = "Provided(licenseKey=$licenseKey)"
}
