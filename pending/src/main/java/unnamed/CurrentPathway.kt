/*
 * Holds one pathway with value semantics: two instances are equal only when all seven properties
 * match, and hashCode mixes the same seven properties, so equal objects hash alike.
 */
package unnamed

class CurrentPathway(
    val id: kotlin.String,
    val name: kotlin.String,
    val slug: kotlin.String,
    val description: kotlin.String,
    val coverAsset: CoverAsset,
    val programsCount: kotlin.Int,
    val programs: List<Program>?,
) {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is CurrentPathway) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (slug != other.slug) return false
        if (description != other.description) return false
        if (coverAsset != other.coverAsset) return false
        if (programsCount != other.programsCount) return false
        // programs is nullable. != on two nulls is false, so two pathways with null programs still
        // match, while null against an empty list does not.
        if (programs != other.programs) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        var __result = id.hashCode()
        __result = 31 * __result + name.hashCode()
        __result = 31 * __result + slug.hashCode()
        __result = 31 * __result + description.hashCode()
        __result = 31 * __result + coverAsset.hashCode()
        __result = 31 * __result + programsCount.hashCode()
        // hashCode on a null programs yields 0 through Kotlin's Any?.hashCode. The repeated
        // multiplications by 31 may overflow Int and wrap, which does not affect hashing.
        __result = 31 * __result + programs.hashCode()
        return __result
    }

    override fun toString(): kotlin.String {
        return "CurrentPathway(id=$id, name=$name, slug=$slug, description=$description, " +
            "coverAsset=$coverAsset, programsCount=$programsCount, programs=$programs)"
    }
}
