/*
 * Converts a NetworkList to and from JSON with two fields: edges, a nullable list of nullable
 * items handled by EdgeAdapter4, and pageInfo, an object handled by TypenameFragmentAdapter4.
 * read() fills local variables in whatever order the names arrive and builds the result only when
 * it stops; write() emits both fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EdgesPageInfoAdapter4 : FieldAdapter<NetworkList> {
    private val RESPONSE_NAMES = listOf("edges", "pageInfo")

    /**
     * Fields may arrive in any order. Reading ends when selectName returns an index outside
     * RESPONSE_NAMES.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): NetworkList {
        var edges: List<NetworkConnectionItem?>? = null
        // pageInfo is required: if the field never appears, the !! in the return throws a
        // NullPointerException.
        var pageInfo: PageInfo12? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both the list and its entries may be null, and a missing edges field simply
                // leaves edges null.
                0 -> edges = FieldAdapters.nullable(
                    FieldAdapters.list(FieldAdapters.nullable(FieldAdapters.obj(EdgeAdapter4, false)))
                ).read(reader, customScalarAdapters)
                1 -> pageInfo = FieldAdapters.obj(TypenameFragmentAdapter4, true).read(reader, customScalarAdapters)
                else -> return NetworkList(edges = edges, pageInfo = pageInfo!!)
            }
        }
    }

    /**
     * Writes under the same names read() selects, so its output can be read back.
     */
    override fun write(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: NetworkList) {
        writer.name("edges")
        FieldAdapters.nullable(
            FieldAdapters.list(FieldAdapters.nullable(FieldAdapters.obj(EdgeAdapter4, false)))
        ).write(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        FieldAdapters.obj(TypenameFragmentAdapter4, true).write(writer, customScalarAdapters, value.pageInfo)
    }
}
