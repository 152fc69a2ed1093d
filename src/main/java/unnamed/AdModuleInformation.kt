/*
 * Holds an ad module's version. Equality and hashing use only the version, with the hash offset by
 * a fixed constant, and toString always reports the name DefaultAdvertisingService.
 */
package unnamed

class AdModuleInformation(val version: String) {
    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            other is AdModuleInformation && this.version == other.version
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        return this.version.hashCode() + -990305458
    }

    override fun toString(): String {
        val serviceNameAndVersion = "DefaultAdvertisingService"
        return "AdModuleInformation(name=" + serviceNameAndVersion + ", version=" + this.version + ')'
    }
}
