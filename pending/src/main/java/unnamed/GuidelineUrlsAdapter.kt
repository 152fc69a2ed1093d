/*
 * Converts a CommunityLinks value to and from its GraphQL JSON object, whose four fields are all
 * nullable strings handled by one built-in adapter. write emits the fields by name in a fixed
 * order. read matches incoming names against RESPONSE_NAMES and builds the value once no further
 * match is returned.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object GuidelineUrlsAdapter : GraphqlAdapter<CommunityLinks> {
    /**
     * This order fixes the indices that read's when expects: 0 guidelineUrl, 1 guidelineBannerUrl,
     * 2 supportUrl, 3 supportBannerUrl. Reordering the list means changing read too.
     */
    val RESPONSE_NAMES: List<String> =
        ListFactory.listOf("guidelineUrl", "guidelineBannerUrl", "supportUrl", "supportBannerUrl")

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: ScalarAdapterRegistry,
        value: CommunityLinks
    ) {
        writer.name("guidelineUrl")
        val stringAdapter = BuiltInAdapters.nullableStringAdapter
        stringAdapter.write(writer, customScalarAdapters, value.guidelineUrl)
        writer.name("guidelineBannerUrl")
        stringAdapter.write(writer, customScalarAdapters, value.guidelineBannerUrl)
        writer.name("supportUrl")
        stringAdapter.write(writer, customScalarAdapters, value.supportUrl)
        writer.name("supportBannerUrl")
        stringAdapter.write(writer, customScalarAdapters, value.supportBannerUrl)
    }

    /**
     * Fields not present in the JSON stay null. If a name appears twice, its last value wins.
     */
    override fun read(
        reader: JsonReader2,
        customScalarAdapters: ScalarAdapterRegistry
    ): CommunityLinks {
        var guidelineUrl: String? = null
        var guidelineBannerUrl: String? = null
        var supportUrl: String? = null
        var supportBannerUrl: String? = null
        while (true) {
            // Any result other than 0 to 3 ends the loop and returns the links read so far.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> guidelineUrl = BuiltInAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> guidelineBannerUrl =
                    BuiltInAdapters.nullableStringAdapter.read(reader, customScalarAdapters)

                2 -> supportUrl = BuiltInAdapters.nullableStringAdapter.read(reader, customScalarAdapters)
                3 -> supportBannerUrl =
                    BuiltInAdapters.nullableStringAdapter.read(reader, customScalarAdapters)

                else -> return CommunityLinks(
                    guidelineUrl,
                    guidelineBannerUrl,
                    supportUrl,
                    supportBannerUrl
                )
            }
        }
    }
}
