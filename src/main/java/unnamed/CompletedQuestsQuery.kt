/*
 * Defines the Apollo GraphQL query CompletedQuests, which fetches one page of quests filtered to
 * progress "completed". first sets the page size, and after is the cursor to continue from. The
 * document selects page info through PageInfoFragment and, for each quest, its id, name, settings,
 * authors, cover URL and user progress. id() returns a fixed hash string for the operation.
 * Responses are parsed by JsonTreeAdapter into Data, whose quests field may be null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/** Paginated query to get completed quests */
data class CompletedQuestsQuery(val first: Int, val after: Optional<String?>) : Query<CompletedQuestsQuery.Data> {
  /**
   * Must match the operation name declared in document().
   */
  override fun name(): String = "CompletedQuests"

  override fun document(): String =
      "query CompletedQuests(\$first: Int!, \$after: String) { quests(first: \$first, after: \$after, progress: \"completed\") { pageInfo { __typename ...PageInfoFragment } edges { node { id name type language owned settings { perpetual } enrollmentsCount authors { name } coverAsset { url } userProgress { totalDays totalLessons enrolledAt } } } } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"

  override fun id(): String = "6979ac0a363b68f5ee2ef96a7cecd93995f065afd03724d276e78628dfff7769"

  override fun adapter(): Adapter<Data> = JsonTreeAdapter(Data::class.java)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("first")
    // first is declared Int! in the document, so it is always written.
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // after is written only when it is Present. Otherwise the variable is left out of the request
    // entirely.
    if (after is Optional.Present) {
      writer.name("after")
      // present() lets the nullable adapter take the Optional, so Optional.Present(null) is sent
      // as an explicit null rather than being left out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }

  /**
   * The response root is the "data" field, typed as the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  /**
   * Holds the quests connection from the response, which is null when the server returns none.
   */
  data class Data(val quests: DiscoverQuestConnection?) : Query.Data
}
