/*
 * Apollo response adapter for QuestData that reads and writes __typename and a nullable list of
 * nullable category items, then handles the remaining fields through CourseDetailsAdapter2 over
 * the same JSON object. Reading takes two passes: the name loop picks out the two own fields, then
 * the reader is rewound so the fragment adapter can parse the object from its start.
 */
package unnamed

import kotlin.collections.List
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CategoriesDataAdapter : Adapter<QuestData> {
    val CATEGORY_FIELDS = listOf(
        "__typename",
        "categories",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestData {
        var typename: String? = null
        var categories: List<ItemData3?>? = null
        // Each selectName result is an index into CATEGORY_FIELDS, so 0 is __typename and 1 is
        // categories; any other result ends the loop.
        while(true) {
            when(reader.selectName(CATEGORY_FIELDS)) {
                0 ->typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->categories =
                    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ItemAdapter4, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, the fragment parse would start after the fields already consumed.
        reader.rewind()
        val detailsQuestFragment = CourseDetailsAdapter2.parse(reader, customScalarAdapters)
        return QuestData(
            typename = typename!!,
            categories = categories,
            detailsQuestFragment = detailsQuestFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: QuestData) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("categories")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ItemAdapter4, false)))).toJson(writer, customScalarAdapters, value.categories)
        CourseDetailsAdapter2.write(writer, customScalarAdapters, value.detailsQuestFragment)
    }
}
