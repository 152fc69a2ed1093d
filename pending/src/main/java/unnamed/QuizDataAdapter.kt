/*
 * Converts the collection-page quiz payload to and from JSON, with a type string and a nullable
 * list of nullable sections. Each section object is read and written by InfoFieldAdapter. fromJson
 * reads fields in any order and stops at the first selectName result other than 0 or 1, so fields
 * absent from the JSON stay null. toJson always writes both names, writing null values as well.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object QuizDataAdapter : Adapter<CollectionsQuizQuery.ContentDataAsCollectionPageResponseData4> {
    /**
     * Order matters: selectName returns the position in this list, which fromJson matches as 0 for
     * type and 1 for sections.
     */
    val RESPONSE_KEYS =
        listOf(
            "type",
            "sections"
        )

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): CollectionsQuizQuery.ContentDataAsCollectionPageResponseData4 {
        var type: String? = null
        var sections: List<CollectionsQuizQuery.InfoField?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> type = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The composed adapter handles one level per layer: the outer nullable allows a
                // null list, list reads each element, the inner nullable allows null entries, and
                // obj reads each object through InfoFieldAdapter.
                1 -> sections = (Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(InfoFieldAdapter)))))
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CollectionsQuizQuery.ContentDataAsCollectionPageResponseData4(
            type = type,
            sections = sections
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: CollectionsQuizQuery.ContentDataAsCollectionPageResponseData4
    ) {
        // Both keys are written even when their values are null, so the output always has the same
        // shape.
        writer.name("type")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("sections")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(InfoFieldAdapter))))
            .toJson(
                writer,
                customScalarAdapters,
                value.sections
            )
    }
}
