/*
 * Holds a named pathway with an optional textless cover asset and an optional program list, with
 * equality and hashing over all three fields.
 */
package unnamed

class CurrentPathway2(
    val name: String,
    val textlessCoverAsset: CoverAsset20?,
    val programs: List<ProgramData>?,
) {
    override fun toString(): String {
        return "CurrentPathway(name=$name, textlessCoverAsset=$textlessCoverAsset, programs=$programs)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentPathway2) return false
        if (name != other.name) return false
        if (textlessCoverAsset != other.textlessCoverAsset) return false
        if (programs != other.programs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // A null optional field adds 0, so a pathway with no cover and no programs hashes to 961 *
        // name.hashCode().
        result = 31 * result + (textlessCoverAsset?.hashCode() ?: 0)
        result = 31 * result + (programs?.hashCode() ?: 0)
        return result
    }
}
