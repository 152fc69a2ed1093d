/*
 * Reads and writes RecommendedResourcesData, whose single recommendedResources field is handled by
 * RecommendationsAdapter2 wrapped through mh.c with false. Reading stops at the first index from
 * reader.l0 other than 0.
 */
package unnamed

object RecommendedResourcesAdapter2 : fh<RecommendedResourcesData> {
    @JvmField
    val recommendedResourceKeys = listOf("recommendedResources")

    override fun b(reader: oka, customScalarAdapters: n94): RecommendedResourcesData {
        var _recommendedResources: RecommendedResources? = null
        loop@while(true) {
            when(reader.l0(recommendedResourceKeys)) {
                0 -> _recommendedResources = mh.c(RecommendationsAdapter2, false).b(reader, customScalarAdapters) as RecommendedResources?
                else -> break@loop
            }
        }
        // The field is required: if its key never appears, the local stays null and the !! throws
        // NullPointerException.
        return RecommendedResourcesData(
            recommendedResources = _recommendedResources!!
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: RecommendedResourcesData
    ) {
        writer.Z("recommendedResources")
        mh.c(RecommendationsAdapter2, false).a(writer, customScalarAdapters, value.recommendedResources)
    }
}
