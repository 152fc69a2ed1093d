/*
 * Defines the GetSearchPeopleCount query: its name, a fixed id string, the query text, the adapter
 * for the root response field and how its one variable is written. The query asks searchPeople for
 * zero items and selects only count, so a response gives a total without any records.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Optional

data class GetSearchPeopleCountQuery(val searchKeyword: Optional<String?>) : Query2 {
    override fun name(): String = "GetSearchPeopleCount"

    override fun rootField(): ResponseAdapter4 = Adapters.obj(SearchPeopleAdapter2, false)

    override fun id(): String =
        "8ce9cf17d307d1ab0fce85c7f0a8793850e9ddc229ec879ee84307f099f79441"

    override fun document(): String =
            """query GetSearchPeopleCount(${'$'}searchKeyword: String = "" ) { searchPeople(first: 0, search: ${'$'}searchKeyword) { count } }"""

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        // An absent keyword is left out entirely, so the default declared in document() applies.
        if (searchKeyword is Optional.Present) {
            writer.name("searchKeyword")
            // A Present holding null still writes the name, and the null value goes through
            // NullableStringAdapter rather than being left out.
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, searchKeyword)
        }
    }
}
