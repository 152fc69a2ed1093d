/*
 * Reads and writes a MediaPage as a JSON object with two fields, edges and pageInfo. fromJson
 * matches field names by their position in RESPONSE_NAMES, and toJson writes the same two fields
 * with the same element adapters.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Builds a [Onboarding_goalsQuery.MediaPage] from Json input
 */
public object MediaPageAdapter : Adapter<Onboarding_goalsQuery.MediaPage> {

  /**
   * The order here is the index selectName returns, so 0 must stay edges and 1 must stay pageInfo.
   */
  private val RESPONSE_NAMES = listOf(
    "edges",
    "pageInfo"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Onboarding_goalsQuery.MediaPage {
    var edges: List<Onboarding_goalsQuery.Edge?>? = null
    var pageInfo: Onboarding_goalsQuery.QuestConnectionPageInfo? = null
    loop@ while (true) {
      // Any result other than 0 or 1 ends the loop. If either field was never read, the !! below
      // throws NullPointerException.
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each edge may itself be null. The second obj argument selects unbuffered reading here
        // and buffered reading for pageInfo.
        0 -> edges = Adapters.list(
            Adapters.nullable(
                Adapters.obj(EdgeAdapter13, false)
            )
        ).fromJson(reader, customScalarAdapters)
        1 -> pageInfo = Adapters.obj(PageInfoAdapter6, true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Onboarding_goalsQuery.MediaPage(
      edges = edges!!,
      pageInfo = pageInfo!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Onboarding_goalsQuery.MediaPage) {
    writer.name("edges")
    Adapters.list(
      Adapters.nullable(
        Adapters.obj(EdgeAdapter13, false)
      )
    ).toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    Adapters.obj(PageInfoAdapter6, true).toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
