/*
 * An Apollo adapter that reads and writes an EventItemsFragment as a JSON object with pageInfo and
 * edges fields. fromJson walks the object's names and decodes each known field with its adapter
 * until selectName yields an index other than 0 or 1. toJson writes the same two fields with the
 * same adapters, so a value written and read back keeps both fields.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PageInfoEdgesAdapter : Adapter<EventItemsFragment> {
    /**
     * Positions here are the indices selectName returns: 0 selects the pageInfo branch, 1 the
     * edges branch. Reordering this list would swap the decoders.
     */
    val fieldNames = listOf("pageInfo", "edges")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): EventItemsFragment {

        var pageInfo: PageInfo16? = null

        var edges: List<HolderFactory?>? = null

        // The only exit is the else branch, taken once selectName no longer matches pageInfo or
        // edges.
        loop@while (true) {

            when (reader.selectName(fieldNames)) {

                // pageInfo is read with obj's second argument true, while each edge item uses
                // false. toJson keeps the same pairing.
                0 -> pageInfo = Adapters.obj(TypeNameAdapter2.INSTANCE, true)
                    .fromJson(reader, customScalarAdapters) as PageInfo16?

                1 -> edges = Adapters.nullable(
                    Adapters.list(
                        Adapters.nullable(
                            Adapters.obj(CursorNodeAdapter.ADAPTER, false)
                        )
                    )
                )
                    .fromJson(reader, customScalarAdapters) as List<HolderFactory?>?

                else -> break@loop
            }
        }

        // If pageInfo was absent or null, the !! throws a NullPointerException. A missing edges
        // field is left as null.
        return EventItemsFragment(pageInfo!!, edges)
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: EventItemsFragment
    ) {
        // Fields are written in the same order as fieldNames.
        writer.name("pageInfo")
        Adapters.obj(TypeNameAdapter2.INSTANCE, true)
            .toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        Adapters.nullable(
            Adapters.list(
                Adapters.nullable(
                    Adapters.obj(CursorNodeAdapter.ADAPTER, false)
                )
            )
        )
            .toJson(writer, customScalarAdapters, value.edges)
    }
}
