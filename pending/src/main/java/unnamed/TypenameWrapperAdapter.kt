/*
 * Reads and writes a wrapper that pairs a __typename with recommendation fields. Reading consumes
 * the __typename entries, rewinds the reader, then lets RecommendationAdapter read the object.
 * Writing emits __typename before the recommendation fields.
 */
package unnamed

/**
 * Reads and writes the __typename field together with the recommendation fragment fields.
 */
object TypenameWrapperAdapter : fh<TypenameWrapper> {
    val typenameFields = listOf("__typename")

    override fun b(reader: oka, customScalarAdapters: n94): TypenameWrapper {
        var typename: String? = null
        while (reader.l0(typenameFields) == 0) {
            typename = mh.a.b(reader, customScalarAdapters)
        }
        // Rewinding lets RecommendationAdapter read the object again from its start.
        reader.rewind()
        val recommendationFields = RecommendationAdapter.fromJson(reader, customScalarAdapters)

        // If no __typename was read, the non-null assertion below throws.
        return TypenameWrapper(
            __typename = typename!!,
            recommendationFields = recommendationFields
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: TypenameWrapper) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.__typename)
        
        // Write all fields from the concrete type
        RecommendationAdapter.toJson(writer, customScalarAdapters, value.recommendationFields)
    }
}
