/*
 * Defines the Apollo query that fetches quests in progress for the mastery and accelerator
 * programs, limited by first. The GraphQL text fixes every argument except first, which
 * serializeVariables sends as the only variable; JsonTreeAdapter parses responses into Data.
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

class GetOngoingMasteriesQuery(
  val first: Int,
) : Query<GetOngoingMasteriesQuery.Data> {
  /**
   * The identifier is a fixed string, returned unchanged for every value of first.
   */
  override fun id(): String  = "75f97ff5af1d838bc835b928353e39a09bf86633e827f9c5c3c048d04c3b6e35"

  override fun name(): String  = "GetOngoingMasteries"

  /**
   * ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template.
   */
  override fun document(): String  = "query GetOngoingMasteries(${'$'}first: Int!) { quests(first: ${'$'}first, programBrandNames: [\"mastery\",\"accelerator\"], progress: \"ongoing\") { edges { node { name language id type wordmarkAsset { url } authors { name } questResources(sortBy: POSITION, type: MEDITATION) { id } userProgress { totalDays totalLessons totalDaysCompleted totalLessonsCompleted resumePage { position type duration coverAsset { url } sections { type media { type mediaAsset { duration } } } } } } } } }"

  override fun adapter(): Adapter<Data> = JsonTreeAdapter(Data::class.java)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes first under its declared name, matching the $first: Int! parameter in document().
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, this.first)
  }

  override fun equals(other: Any?): Boolean {
    // Identity depends only on first: two queries with first 10 are equal and have the same hash.
    return other is GetOngoingMasteriesQuery && this.first == other.first
  }

  override fun hashCode(): Int  = Integer.hashCode(this.first)

  override fun toString(): String  = "GetOngoingMasteriesQuery(first=${first})"

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  data class Data(val quests: DiscoverQuestConnection?) : Query.Data
}
