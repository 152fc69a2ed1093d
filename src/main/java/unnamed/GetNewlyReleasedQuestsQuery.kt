/*
 * Describes one GraphQL query for recently published quests. The query text fixes the sort,
 * membership, upcoming and owned filters, leaving only the page size first and the language list
 * as variables. serializeVariables writes those two in that order, and responses are parsed into
 * Data by JsonTreeAdapter.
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

data class GetNewlyReleasedQuestsQuery(val first: Int, val language: List<String?>) : Query<GetNewlyReleasedQuestsQuery.Data> {

    override fun adapter(): Adapter<Data> {
        return JsonTreeAdapter(Data::class.java)
    }

    override fun document(): String {
        return "query GetNewlyReleasedQuests(\$first: Int!, \$language: [String]!) { quests(first: \$first, sort: RECENTLY_PUBLISHED, membership: IN_MEMBERSHIP, upcoming: NOT_UPCOMING, language: \$language, owned: false) { edges { node { name language id type lessonsCount daysCount wordmarkAsset { url } headshotCoverAsset { url } authors { name bannerAsset { url } } } } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        val intAdapter: Adapter<Int> = IntAdapter
        // The also block writes the "language" name only after the int value of first, so each
        // name and value pair stays in order.
        intAdapter.toJson(writer, customScalarAdapters, first).also { writer.name("language") }
        // Each list element may be null, matching [String] in the query text, but the list itself
        // must be present.
        NullableStringAdapter.list().toJson(writer, customScalarAdapters, language)
        return
    }

    override fun id(): String {
        return "c1bde794e7875bd26ca303ed969c09eb9b00919b2bb089b0b45c4d1893b9f375"
    }

    override fun name(): String {
        return "GetNewlyReleasedQuests"
    }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  data class Data(val quests: DiscoverQuestConnection?) : Query.Data
}
