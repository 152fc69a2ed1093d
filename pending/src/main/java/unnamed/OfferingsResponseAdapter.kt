/*
 * Reads and writes the offerings response, whose one field is a list of nullable pathway offerings
 * handled by the item adapter.
 */
package unnamed

/** Response adapter */
object OfferingsResponseAdapter : ApiAdapter<OfferingsData> {
    private val RESPONSE_FIELDS = listOf("offerings")
    override fun fromJson(reader: ApiJsonReader, customScalarAdapters: ApiScalarAdapters): OfferingsData {
        // Starts as null, so a response without the field fails at the non-null assertion below
        // instead of yielding an empty list.
        var offerings: List<PathwayOffering?>? = null
        while (true) {
            // Any result other than the offerings index ends the loop.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> offerings = ApiAdapters.list(ApiAdapters.optional(PathwayOfferingAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return OfferingsData(
            offerings = offerings!!
        )
    }

    override fun toJson(writer: ApiJsonWriter, customScalarAdapters: ApiScalarAdapters, value: OfferingsData) {
        writer.name("offerings")
        ApiAdapters.list(ApiAdapters.optional(PathwayOfferingAdapter, true)).toJson(writer, customScalarAdapters, value.offerings)
    }
}
