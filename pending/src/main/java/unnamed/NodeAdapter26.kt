/*
 * Converts a QuestItemDto to and from a JSON object whose only field is a nullable node. The
 * course node adapter handles the nested value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NodeAdapter26 : Adapter<QuestItemDto> {
    private val nodeFieldNames: List<String> =
        listOf("node")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: QuestItemDto,
    ) {
        writer.name("node")
        Adapters
            .nullable<CourseNode2>(Adapters.obj<CourseNode2>(CourseNodeAdapter, false))
            .toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): QuestItemDto {
        var node: CourseNode2? = null

        // selectName returns 0 only for "node", and the loop ends at the first other name or at
        // the end of the object. A repeated node key therefore keeps the last value, and a missing
        // one leaves it null.
        while (reader.selectName(nodeFieldNames) == 0) {
            node =
                Adapters.nullable(Adapters.obj(CourseNodeAdapter, false))
                    .fromJson(reader, customScalarAdapters)
        }
        return QuestItemDto(node)
    }
}
