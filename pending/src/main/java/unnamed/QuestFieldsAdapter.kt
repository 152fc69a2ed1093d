/*
 * Converts the Page object of QuestDetailsQuery to and from JSON through Apollo's Adapter
 * interface. fromJson reads field names one at a time, matches each against RESPONSE_FIELDS by
 * index, and stores the value in a local. When selectName gives an index outside the list, the
 * loop ends and a Page is built from those locals. toJson writes the same eight fields in the same
 * order. The nested cover asset and quest are handed to CoverAssetAdapter and QuestAdapter, each
 * wrapped as a nullable object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestFieldsAdapter : Adapter<QuestDetailsQuery.Page> {
    /**
     * The position of each name here must match the index of its branch in fromJson. Reordering
     * this list would send values into the wrong fields.
     */
    val RESPONSE_FIELDS: List<String> = listOf(
        "id",
        "name",
        "duration",
        "position",
        "type",
        "averageRating",
        "coverAsset",
        "quest"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): QuestDetailsQuery.Page {
        var id: String? = null
        var name: String? = null
        var duration: Double? = null
        var position: Int? = null
        var type: String? = null
        var averageRating: Double? = null
        var coverAsset: QuestDetailsQuery.CoverAsset? = null
        var quest: QuestDetailsQuery.Quest? = null
        // The loop has no exit of its own. It ends only through the return in the else branch, so
        // fields can arrive in any order.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> duration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> position = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> type = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // averageRating is the only field read with a non-nullable adapter, so a JSON null
                // here fails to decode.
                5 -> averageRating = Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters)
                // The nullable wrapper turns a JSON null into a null coverAsset instead of handing
                // it to CoverAssetAdapter.
                6 -> coverAsset =
                    Adapters.nullable(Adapters.obj(CoverAssetAdapter, false))
                        .fromJson(reader, customScalarAdapters)

                7 -> quest =
                    Adapters.nullable(Adapters.obj(QuestAdapter, false))
                        .fromJson(reader, customScalarAdapters)
                else -> {
                    // Fields that never appeared stay null. averageRating!! throws if the rating
                    // was absent. A response holding only id and averageRating yields a Page with
                    // just those two values set.
                    return QuestDetailsQuery.Page(
                        id, name, duration, position, type, averageRating!!,
                        coverAsset, quest
                    )
                }
            }
        }
    }

    /**
     * Writes only name and value pairs with no beginObject or endObject here, emitting every field
     * even when its value is null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: QuestDetailsQuery.Page
    ) {
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("duration")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("position")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
        writer.name("type")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("averageRating")
        Adapters.DoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
        writer.name("coverAsset")
        Adapters.nullable(Adapters.obj(CoverAssetAdapter, false))
            .toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("quest")
        Adapters.nullable(Adapters.obj(QuestAdapter, false))
            .toJson(writer, customScalarAdapters, value.quest)
    }
}
