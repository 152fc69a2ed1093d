/*
 * Converts a JSON object with `edges` and `pageInfo` fields into a `Members` value and back.
 * `read` walks the object one field at a time, matching names against `RESPONSE_NAMES` and
 * delegating each value to nested wrappers around `EdgeAdapter` and `TypenameValueAdapter`.
 * `write` emits the same two fields in the same order with the same wrappers.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object EdgesPageInfoAdapter5 : ResponseAdapter<Members> {
    /**
     * `selectField` returns a position in this list, and `read` treats 0 as edges and 1 as
     * pageInfo, so the order here matters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): Members {
        var edges: List<Members2?>? = null
        var pageInfo: Members5? = null

        while (true) {
            val index = reader.selectField(RESPONSE_NAMES)
            if (index != 0) {
                if (index == 1) {
                    pageInfo =
                        AdapterWrappers.obj(TypenameValueAdapter, true).read(reader, customScalarAdapters)
                } else {
                    // Any index other than 0 or 1 ends the loop.
                    break
                }
            } else {
                // Both the list and each element are nullable, so `[null, {...}]` reads as a
                // two-element list whose first entry is null. A repeated field keeps the last
                // value read.
                edges = AdapterWrappers.nullable(
                    AdapterWrappers.list(
                        AdapterWrappers.nullable(
                            AdapterWrappers.obj(
                                EdgeAdapter,
                                false,
                            ),
                        ),
                    ),
                ).read(reader, customScalarAdapters)
            }
        }

        // `pageInfo` is required. If the field never appeared, the non-null assertion throws
        // `NullPointerException`, while missing edges simply stay null.
        return Members(edges, pageInfo!!)
    }

    override fun write(
        writer: JsonWriter2,
        customScalarAdapters: ScalarAdapterRegistry,
        value: Members,
    ) {
        writer.writeName("edges")
        AdapterWrappers.nullable(
            AdapterWrappers.list(
                AdapterWrappers.nullable(
                    AdapterWrappers.obj(
                        EdgeAdapter,
                        false,
                    ),
                ),
            ),
        ).write(writer, customScalarAdapters, value.edges)
        writer.writeName("pageInfo")
        AdapterWrappers.obj(TypenameValueAdapter, true)
            .write(writer, customScalarAdapters, value.pageInfo)
    }
}
