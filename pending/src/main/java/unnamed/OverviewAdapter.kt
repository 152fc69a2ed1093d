/*
 * Converts lesson overview data, SummaryData3, to and from a JSON object with a title, a lesson
 * number and a list of lesson summaries. Keys are written in a fixed order and read in any order,
 * each matched by its index in RESPONSE_NAMES. The caller opens and closes the enclosing object.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2

object OverviewAdapter: Adapter2<SummaryData3> {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SummaryData3) {
      writer.name("overviewTitle")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.overviewTitle)
      writer.name("overviewLessonNumber")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.overviewLessonNumber)
      writer.name("lessonsSummaryData")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(ItemAdapter, false)))).toJson(writer, customScalarAdapters, value.lessonsSummaryData)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SummaryData3 {
      var overviewTitle: String? = null
      var overviewLessonNumber: String? = null
      var lessonsSummaryData: List<ItemAdapter?>? = null
      while (true) {
        // The loop stops when selectName returns an index outside 0..2. A repeated key keeps its
        // last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> overviewTitle = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> overviewLessonNumber = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lessonsSummaryData = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(ItemAdapter, false)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // overviewTitle and overviewLessonNumber are required: if either key never appeared, its !!
      // throws a NullPointerException. A missing lessonsSummaryData simply stays null.
      return SummaryData3(
        overviewTitle = overviewTitle!!,
        overviewLessonNumber = overviewLessonNumber!!,
        lessonsSummaryData = lessonsSummaryData
      )
    }

    val RESPONSE_NAMES: List<String> = listOf("overviewTitle", "overviewLessonNumber", "lessonsSummaryData")
}
