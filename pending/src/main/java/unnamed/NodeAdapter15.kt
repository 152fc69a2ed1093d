/*
 * Reads and writes MasterclassItemDto as a JSON object holding one optional "node" field. The
 * field is delegated to EventDetailsAdapter, wrapped so that it accepts null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeAdapter15 : Adapter<MasterclassItemDto> {
    val RESPONSE_NAMES: List<String> = singletonListOf(element = "node")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: MasterclassItemDto
    ) {
        writer.name("node")
        // A null value.node is written as JSON null, not by omitting the key.
        Adapters.nullable(Adapters.obj(EventDetailsAdapter, false))
            .toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): MasterclassItemDto {
        var node: ContentNode3? = null
        // Reading repeats while the next name is "node" and stops at any other result. If the key
        // is missing, node stays null; if it repeats, the last value is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = Adapters.nullable(Adapters.obj(EventDetailsAdapter, false)).fromJson(
                reader,
                customScalarAdapters
            )
        }
        return MasterclassItemDto(
            node = node
        )
    }
}
