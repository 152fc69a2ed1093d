/*
 * Defines an Apollo query that fetches one page of quests for a pathway and a language list,
 * sorted by enrollment count. serializeVariables turns the constructor arguments into the GraphQL
 * variables. id() and document() identify the operation text, and adapter() parses the response
 * into Data, then Quests, then Edge. equals and hashCode use all four variables, so two requests
 * with the same arguments compare equal.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class GetPathwayQuestsQuery(
  val first: Int,
  val after: Optional<String?>,
  val pathway: String,
  val language: List<String?>,
) : Query<GetPathwayQuestsQuery.Data> {
  /**
   * A constant operation id that does not depend on the variable values.
   */
  override fun id(): String = "886bc6f4a2c573ab7ca5d2c0a794af5b03731e040a3ef51dd5e9c28d8f34cce6"

  /**
   * first, pathway and language are required and after is optional. owned false and sort
   * MOST_ENROLLED are fixed. PageInfoFragment supplies endCursor and hasNextPage for fetching the
   * next page.
   */
  override fun document(): String = "query GetPathwayQuests(\$first: Int!, \$after: String, \$pathway: ID!, \$language: [String]!) { quests(owned: false, first: \$first, after: \$after, pathway: \$pathway, language: \$language, sort: MOST_ENROLLED) @languageBackfill { edges { node { id name type language enrollmentsCount coverAsset { url } authors { name } userProgress { completed enrolledAt totalDays totalLessons totalDaysCompleted totalLessonsCompleted } } } pageInfo { __typename ...PageInfoFragment } } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"

  override fun name(): String = "GetPathwayQuests"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // An Absent after leaves the key out entirely, while Present(null) writes an explicit null.
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
    writer.name("pathway")
    StringAdapter.toJson(writer, customScalarAdapters, pathway)
    writer.name("language")
    // Entries in the language list may be null, and each one is written through the nullable
    // string adapter.
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, language)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPathwayQuestsQuery) return false
    return first == other.first && after == other.after && pathway == other.pathway && language ==
        other.language
  }

  override fun hashCode(): Int {
    var result = first.hashCode()
    result = 31 * result + after.hashCode()
    result = 31 * result + pathway.hashCode()
    result = 31 * result + language.hashCode()
    return result
  }

  override fun adapter(): Adapter<Data> = GetPathwayQuestsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data, which matches the Data wrapper that adapter() produces.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  data class Data(val quests: Quests?) : Query.Data

  /**
   * edges may hold null entries, while pageInfo is always present.
   */
  data class Quests(val edges: List<Edge?>, val pageInfo: PageInfoFragment)

  data class Edge(val node: PathwayQuestNode)

  override fun toString(): String = "GetPathwayQuestsQuery(first=$first, after=$after, pathway=$pathway, language=$language)"
}
