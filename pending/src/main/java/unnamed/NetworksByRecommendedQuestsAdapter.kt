/*
 * Apollo adapter that reads and writes RecommendedQuestsData2. Its single
 * networksByRecommendedQuests field is a list of nullable Show items, and each element is handled
 * by ShowAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

@Suppress("NAME_SHADOWING")
internal object NetworksByRecommendedQuestsAdapter : Adapter<RecommendedQuestsData2> {
  val RESPONSE_NAMES = listOf("networksByRecommendedQuests")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RecommendedQuestsData2 {
    var networksByRecommendedQuests: List<Show?>? = null

    // selectName yields 0 for the networksByRecommendedQuests key, and any other result ends the
    // loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> networksByRecommendedQuests = Adapters.list(Adapters.obj(ShowAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If the key never appeared, the variable is still null and the !! throws, so the field is
    // required.
    return RecommendedQuestsData2(
      networksByRecommendedQuests = networksByRecommendedQuests!!
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: RecommendedQuestsData2) {
    // This method writes the field name and value but no beginObject or endObject.
    writer.name("networksByRecommendedQuests")
    Adapters.list(Adapters.obj(ShowAdapter, false)).toJson(writer, customScalarAdapters, value.networksByRecommendedQuests)

  }
}
