/*
 * Serializable license request payload; the two-argument constructor supplies a fixed
 * analyticsVersion.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LicenseCallData(val key: String, val analyticsVersion: String, val domain: String) {
  constructor(key: String, domain: String) : this(key, "3.21.1", domain)
}
