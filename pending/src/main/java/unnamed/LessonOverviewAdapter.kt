/*
 * Converts lesson overview summary data to and from JSON for an Apollo GraphQL response. write
 * emits the title, the lesson number and the lesson list in a fixed order. read matches each
 * incoming field name by its position in RESPONSE_KEYS and builds SummaryData2 once no listed key
 * is left.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2

public object LessonOverviewAdapter : Adapter2<SummaryData2> {
    val RESPONSE_KEYS: List<String> = listOf("overviewTitle", "overviewLessonNumber", "lessonsSummaryData")

    override fun write(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, `value`: SummaryData2) {
        writer.name("overviewTitle")
        AdapterUtils.stringAdapter.write(writer, customScalarAdapters, `value`.title)
        writer.name("overviewLessonNumber")
        AdapterUtils.stringAdapter.write(writer, customScalarAdapters, `value`.lessonNumber)
        writer.name("lessonsSummaryData")
        // The lesson list may be null and its entries may be null, and each present entry goes
        // through ContentResultAdapter; read uses the same chain, so both directions agree.
        AdapterUtils.nullable(
            AdapterUtils.list(
                AdapterUtils.nullable(
                    AdapterUtils.optional(ContentResultAdapter, false)
                )
            )
        ).write(writer, customScalarAdapters, `value`.lessons)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): SummaryData2 {
        var title: String? = null
        var lessonNumber: String? = null
        var lessons: List<ContentResult?>? = null
        while (true) {
            // selectName gives the index of the current name in RESPONSE_KEYS, so 0, 1 and 2
            // follow the list order; any other result ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> title = AdapterUtils.stringAdapter.read(reader, customScalarAdapters)
                1 -> lessonNumber = AdapterUtils.stringAdapter.read(reader, customScalarAdapters)
                2 -> lessons = AdapterUtils.nullable(
                    AdapterUtils.list(
                        AdapterUtils.nullable(
                            AdapterUtils.optional(ContentResultAdapter, false)
                        )
                    )
                ).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Title and lesson number are required: if either key is absent, !! throws
        // NullPointerException, while an absent lesson list simply stays null.
        return SummaryData2(
            title = title!!,
            lessonNumber = lessonNumber!!,
            lessons = lessons
        )
    }
}
