/*
 * Converts a series with an id, a title and a list of books to and from GraphQL JSON. Both
 * directions handle the list through the same list-of-optional-book adapter. fromJson accepts the
 * fields in any order by matching their names against FIELD_NAMES.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

public object SeriesResourcesAdapter : Adapter2<Series> {
    private val FIELD_NAMES = ListFactory.listOf("id", "title", "seriesResources")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: Series,
    ) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("seriesResources")
        // Neither the list nor its entries are wrapped in nullable, unlike the edges in the
        // connection adapter, so null entries are not handled on either side.
        Adapters.list(Adapters.optional(BookAdapter, true)).write(writer, customScalarAdapters, value.seriesResources)
    }

    override fun fromJson(
        reader: JsonReader3,
        customScalarAdapters: CustomScalarAdapters,
    ): Series {
        var id: String? = null
        var title: String? = null
        var seriesResources: List<Book>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> seriesResources =
                    Adapters.list(Adapters.optional(BookAdapter, true))
                        .read(reader, customScalarAdapters)

                else -> break
            }
        }
        // All three fields are asserted non-null, so a missing id, title or seriesResources throws
        // instead of producing a partial Series.
        return Series(
            id = (id)!!,
            title = (title)!!,
            seriesResources = (seriesResources)!!,
        )
    }
}
