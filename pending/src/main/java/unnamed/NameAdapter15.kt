/*
 * An Apollo adapter that maps QuestOutcomeDto to and from JSON with one nullable string field,
 * "name".
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object NameAdapter : Adapter<QuestOutcomeDto> {
    public val fieldNames: List<String> = ListUtils2.singletonListOf("name")

    public override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: QuestOutcomeDto,
    ) {
        writer.name("name")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, `value`.name)
    }

    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
            QuestOutcomeDto {
        var name: String? = null
        // Reads until selectName returns anything other than 0. If "name" never appears, the DTO
        // is built with a null name.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> name = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return QuestOutcomeDto(
            name = name,
        )
    }
}
