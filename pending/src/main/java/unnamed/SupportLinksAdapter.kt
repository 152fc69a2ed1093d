/*
 * Converts SupportLinks to and from JSON as four nullable strings: a guideline link and a support
 * link, each with a banner link. toJson writes every key in fieldNames order, including null
 * values. fromJson reads keys in any order and leaves a missing key null, so no input field is
 * required.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SupportLinksAdapter : Adapter<SupportLinks> {

    /**
     * A key's position in this list is its branch index in fromJson; for example, "supportUrl"
     * gives 2.
     */
    public val fieldNames: List<String> = listOf(
        "guidelineUrl",
        "guidelineBannerUrl",
        "supportUrl",
        "supportBannerUrl"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SupportLinks
    ) {
        writer.name("guidelineUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.guidelineUrl)
        writer.name("guidelineBannerUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.guidelineBannerUrl)
        writer.name("supportUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportUrl)
        writer.name("supportBannerUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportBannerUrl)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SupportLinks {
        var guidelineUrl: String? = null
        var guidelineBannerUrl: String? = null
        var supportUrl: String? = null
        var supportBannerUrl: String? = null
        // Stops when selectName returns a value outside 0..3, and a key seen twice keeps its last
        // value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> guidelineUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> guidelineBannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> supportUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> supportBannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, so an empty object yields SupportLinks with all four fields null.
        return SupportLinks(
            guidelineUrl,
            guidelineBannerUrl,
            supportUrl,
            supportBannerUrl,
        )
    }

}
