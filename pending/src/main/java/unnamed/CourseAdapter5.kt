/*
 * Converts a course card node between JSON and CourseCard.Node field by field. Plain fields use
 * the standard Apollo scalar adapters, and nested objects use the adapters for authors, cover,
 * progress and settings. fieldNames fixes both the order in which toJson writes and the index that
 * fromJson dispatches on. The list, the when branches and the Node constructor arguments therefore
 * have to change together. Reading accepts keys in any order. userProgress and settings may be
 * null, and every other field must be present.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object CourseAdapter5 : Adapter<CourseCard.Node> {

    /**
     * A key's position in this list is its branch number in fromJson; for example, selectName
     * returning 5 means the next key is "owned".
     */
    public val fieldNames: List<String> = listOf(
        "id",
        "name",
        "authors",
        "coverAsset",
        "enrollmentsCount",
        "owned",
        "type",
        "userProgress",
        "settings",
        "language",
        "duration",
        "lessonsCount",
        "daysCount"
    )

    /**
     * Writes only the name and value pairs, in fieldNames order; opening and closing the
     * surrounding object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseCard.Node) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("authors")
        // Authors is a non-null list whose items may be null, and each non-null item is written as
        // a nested object.
        IdNameAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.authors)
        writer.name("coverAsset")
        // coverAsset is not wrapped in nullable(), so it is required when writing and when
        // reading.
        UrlAdapter.obj(false).toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("enrollmentsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.enrollmentsCount)
        writer.name("owned")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.owned)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("userProgress")
        // userProgress and settings are the only nullable object fields, and either is written as
        // JSON null when absent.
        UserProgressAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.userProgress)
        writer.name("settings")
        PerpetualAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.settings)
        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("duration")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("lessonsCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.lessonsCount)
        writer.name("daysCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.daysCount)
    }

    /**
     * Loops over keys, filling the local nullable slots, until selectName returns an index outside
     * 0..12. A key that appears twice overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseCard.Node {
        var id: String? = null
        var name: String? = null
        var authors: List<CourseCard.Author?>? = null
        var coverAsset: CourseCard.CoverAsset? = null
        var enrollmentsCount: Int? = null
        var owned: Boolean? = null
        var type: String? = null
        var userProgress: CourseCard.UserProgress? = null
        var settings: CourseCard.Settings? = null
        var language: String? = null
        var duration: Double? = null
        var lessonsCount: Int? = null
        var daysCount: Int? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> authors = IdNameAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
                3 -> coverAsset = UrlAdapter.obj(false).fromJson(reader, customScalarAdapters)
                4 -> enrollmentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> owned = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> userProgress = UserProgressAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                8 -> settings = PerpetualAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                9 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> duration = DoubleAdapter.fromJson(reader, customScalarAdapters)
                11 -> lessonsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                12 -> daysCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing required field fails here as a NullPointerException from !!. For example, JSON
        // lacking "daysCount" fails even when all the other keys are present.
        return CourseCard.Node(
            id!!,
            name!!,
            authors!!,
            coverAsset!!,
            enrollmentsCount!!,
            owned!!,
            type!!,
            userProgress,
            settings,
            language!!,
            duration!!,
            lessonsCount!!,
            daysCount!!,
        )
    }

}
