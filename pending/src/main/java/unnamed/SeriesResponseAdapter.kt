/*
 * Converts a CurrentPathway2 to and from a field-by-field form with three named fields: name,
 * textlessCoverAsset and programs. Reading and writing use the same nested adapter wrappers around
 * CoverAsset20Adapter and CurrentPathway3Adapter.
 */
package unnamed

public object SeriesResponseAdapter: fh<CurrentPathway2> {
    /**
     * Positions in this list must match the when branches 0, 1 and 2 in b.
     */
    public val RESPONSE_NAMES: List<String> = listOf("name", "textlessCoverAsset", "programs")

    /**
     * Fields may arrive in any order. The loop keeps the last value seen for each field and builds
     * the result on the first index outside 0 to 2. If name was never read, name!! throws
     * NullPointerException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun b(reader: oka, customScalarAdapters: n94): CurrentPathway2 {
        var name: String? = null
        var textlessCoverAsset: CoverAsset20? = null
        var programs: List<CurrentPathway3?>? = null

        while (true) {
            when(reader.l0(RESPONSE_NAMES)) {
                0 -> name = mh.a.b(reader, customScalarAdapters) as String?
                1 -> textlessCoverAsset = mh.b(mh.c(CoverAsset20Adapter, false)).b(reader, customScalarAdapters) as CoverAsset20?
                2 -> programs = mh.b(mh.a(mh.b(mh.c(CurrentPathway3Adapter, false)))).b(reader, customScalarAdapters) as List<CurrentPathway3?>?
                else -> return CurrentPathway2(name!!, textlessCoverAsset, programs)
            }
        }
    }

    /**
     * Writes all three fields in list order, including the nullable ones, each with the same
     * wrapper chain that b reads it with.
     */
    override fun a(writer: tla, customScalarAdapters: n94, value: CurrentPathway2) {
        writer.Z("name");mh.a.a(writer, customScalarAdapters, value.name)
        writer.Z("textlessCoverAsset");mh.b(mh.c(CoverAsset20Adapter, false)).a(writer, customScalarAdapters, value.textlessCoverAsset)
        writer.Z("programs");mh.b(mh.a(mh.b(mh.c(CurrentPathway3Adapter, false)))).a(writer, customScalarAdapters, value.programs)
    }
}
