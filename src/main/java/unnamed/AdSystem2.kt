/*
 * Holds an ad system name and an optional version, comparing and hashing by both.
 */
package unnamed

class AdSystem(val name: String, val version: String?) {

    override fun equals(other: Any?) = this === other || (
            other is AdSystem &&
                    name == other.name &&
                    version == other.version
            )

    /**
     * A null version hashes as 0.
     */
    override fun hashCode() = name.hashCode() * 31 + (version?.hashCode() ?: 0)

    override fun toString() = "AdSystem(name=$name, version=$version)"
}
