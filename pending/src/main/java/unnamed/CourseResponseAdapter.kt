/*
 * Converts a course JSON object to a Quest3 and back again. fromJson asks selectName for the index
 * of each key in RESPONSE_FIELDS, sends that index to a matching nullable scalar or nested-object
 * adapter, and holds each result in a local until the loop ends, then builds Quest3 once. toJson
 * writes the same eight keys through the same adapter chains. Neither method opens or closes the
 * enclosing object, so the caller must already be inside it when reading and must supply the
 * braces when writing. The only state is the immutable name list.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object CourseResponseAdapter : Adapter2<Quest3> {
    /**
     * A name's index in this list is its branch number in fromJson, so reorder both together.
     */
    private val RESPONSE_FIELDS = listOf("id", "name", "duration", "averageRating", "lessonsCount", "daysCount", "coverAsset", "authors")

    /**
     * Starts reading inside the object; for example {"id":"c1","lessonsCount":12} selects branches
     * 0 and 4, giving a Quest3 with id "c1", lessonsCount 12 and the other six fields null.
     */
    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): Quest3 {
        var id: String? = null
        var name: String? = null
        var duration: Double? = null
        var averageRating: Double? = null
        var lessonsCount: Int? = null
        var daysCount: Int? = null
        var coverAsset: UrlInput2? = null
        // Every field is nullable, so a missing key leaves null instead of throwing.
        var authors: List<ProfileBaseInput2?>? = null

        while (true) {
            // Any index outside 0..7 ends the loop; a repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> duration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> averageRating = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> lessonsCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> daysCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // Adapters.obj consumes the nested object's own braces around UrlAdapter's fields,
                // and nullable lets a JSON null come back as a null coverAsset.
                6 -> coverAsset = Adapters.nullable(Adapters.obj(UrlAdapter, false)).fromJson(reader, customScalarAdapters)
                // Both the list and each author entry inside it may be null.
                7 -> authors = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ProfileAdapter7, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Quest3(
            id = id,
            name = name,
            duration = duration,
            averageRating = averageRating,
            lessonsCount = lessonsCount,
            daysCount = daysCount,
            coverAsset = coverAsset,
            authors = authors
        )
    }

    /**
     * Every key is written in RESPONSE_FIELDS order, including keys whose value is null.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Quest3) {
        writer.name("id")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("duration")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("averageRating")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
        writer.name("lessonsCount")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.lessonsCount)
        writer.name("daysCount")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysCount)
        writer.name("coverAsset")
        // Same chain as branch 6 of fromJson; changing one without the other would make written
        // cover assets read back differently.
        Adapters.nullable(Adapters.obj(UrlAdapter, false))
            .toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("authors")
        // Mirrors branch 7 of fromJson, so a written list with null author entries reads back with
        // those nulls in the same positions.
        Adapters.nullable(Adapters.list(
            Adapters.nullable(
                Adapters.obj(ProfileAdapter7, false)
            )
        )).toJson(writer, customScalarAdapters, value.authors)
    }
}
