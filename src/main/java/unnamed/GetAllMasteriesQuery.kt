/*
 * Apollo query for mastery and accelerator quests sorted by most recently published, with the
 * first variable setting how many to fetch and an optional owned filter. serializeVariables always
 * writes first but writes owned only when it is present, so an absent owned leaves the variable
 * out instead of sending null. Responses are parsed by JsonTreeAdapter into Data, whose quests
 * field holds the connection. equals and hashCode both use the two variables, so queries with
 * equal values compare equal.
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
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class GetAllMasteriesQuery(
  val first: Int,
  val owned: Optional<Boolean?>,
) : Query<GetAllMasteriesQuery.Data> {
  override fun adapter(): Adapter<Data> = JsonTreeAdapter(Data::class.java)

  override fun document(): String = "query GetAllMasteries(${'$'}first: Int!, ${'$'}owned: Boolean) { quests(first: ${'$'}first, programBrandNames: [\"mastery\",\"accelerator\"], owned: ${'$'}owned, sort: RECENTLY_PUBLISHED) { edges { node { id name coverAsset { url } averageRating type lessonsCount daysCount enrollmentsCount language owned authors { name } outcomes { name } settings { perpetual } userProgress { completed enrolledAt } releases { id } } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // A Present that wraps null still writes owned as null, while Absent writes nothing.
    if (owned is Optional.Present) {
      writer.name("owned")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, owned)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GetAllMasteriesQuery) {
      return false
    }
    if (first != other.first) {
      return false
    }
    if (owned != other.owned) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var i = first.hashCode()
    // Equivalent to 31 * first + owned.hashCode(), so first = 2 gives 62 plus the hash of owned.
    return owned.hashCode() + (i * 31)
  }

  override fun id(): String {
    // Returns a fixed string that does not depend on the variables.
    return "441a2865cb2428fc5c1eb67a08534d93d6512d642072905a7a2373461d587105"
  }

  override fun name(): String {
    return "GetAllMasteries"
  }

  override fun toString(): String {
    val builder = StringBuilder().append("GetAllMasteriesQuery(").append("first=")
    builder.append(first).append(", ")
    builder.append("owned=")
    val sb = builder.append(owned).append(")")

    return sb.toString()
  }

  /**
   * The root field is named data and typed as the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  data class Data(val quests: DiscoverQuestConnection?) : Query.Data
}
