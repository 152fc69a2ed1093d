/*
 * An Apollo query that requests upcoming quests. Only the count and the languages are variables;
 * the other filters and the sort order are fixed in the query text. serializeVariables writes the
 * two variables under names that must match $first and $language in document. The response is
 * parsed by JsonTreeAdapter into Data, and equality depends only on the two variables.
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

class GetComingSoonQuestsQuery(val first: Int, val language: List<String?>) : Query<GetComingSoonQuestsQuery.Data> {

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, this.first)
        writer.name("language")
        // Entries of language may be null, but the list itself is required, which matches the
        // query's [String]! type.
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, this.language)
    }

    override fun adapter(): Adapter<Data> {
        return JsonTreeAdapter(Data::class.java)
    }

    override fun id(): String {
        return "aa6a4e67fec4e5086eb79eb55f1b41dc0bc36651549cc055b04ace85997c3bde"
    }

    override fun document(): String {
        return "query GetComingSoonQuests(\$first: Int!, \$language: [String]!) { quests(first: \$first, upcoming: UPCOMING, owned: false, language: \$language, membership: IN_MEMBERSHIP, sort: RECENTLY_PUBLISHED) { edges { node { name id description language type lessonsCount daysCount authors { name } coverAsset { url } } } } }"
    }

    override fun name(): String {
        return "GetComingSoonQuests"
    }

    /**
     * Two queries are equal only when both first and language are equal; for example, first=10
     * with ["en"] equals another query with first=10 and ["en"].
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is GetComingSoonQuestsQuery) {
                if (this.first == other.first && this.language == other.language) {
                    return true
                }
            }

            return false
        }
    }

    override fun hashCode(): Int {
        // The hash combines the same two values that equals compares, so equal queries hash alike.
        return this.first.hashCode() * 31 + this.language.hashCode()
    }

    override fun toString(): String {
        val builder: StringBuilder = StringBuilder().append("GetComingSoonQuestsQuery(first=").append(this.first)
        return builder.append(", language=").append(this.language).append(')').toString()
    }

  /**
   * The root field is named "data" and has the Query type, and Data is read from this field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  /**
   * quests is nullable, so a response without a connection still parses.
   */
  data class Data(val quests: DiscoverQuestConnection?) : Query.Data
}
