/*
 * Converts between a course JSON object and CourseData using Apollo's streaming JsonReader and
 * JsonWriter. fromJson accepts fields in any order: it matches each name against FIELD_NAMES and
 * hands the value to that field's adapter. toJson writes the same nine fields in a fixed order.
 * Sub-objects are delegated to NameAdapter21, CoverAssetAdapter and CompletedStatsAdapter, so each
 * direction must wrap them the same way.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional

object CourseAdapter2 : Adapter<CourseData> {
    /**
     * selectName returns a position in this list, so the order here must match the when branches 0
     * to 8 in fromJson.
     */
    val FIELD_NAMES = listOf("id", "name", "type", "language", "owned", "enrollmentsCount", "authors", "coverAsset", "userProgress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseData {
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var language: String? = null
        var owned: Boolean? = null
        var enrollmentsCount: Int? = null
        var authors: List<NameData?>? = null
        var coverAsset: CoverAsset2? = null
        var userProgress: UserProgress5? = null

        // The loop exits only through the else branch, which builds the result; each !! there
        // throws if that field never arrived or was null, so all nine fields are required.
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> language = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> owned = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> enrollmentsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                // The authors list may hold null elements, and each element is read through
                // NameAdapter21 wrapped in Adapters.Optional.
                6 -> authors = Adapters.Nullable(Adapters.Optional(NameAdapter21, false)).list().fromJson(reader, customScalarAdapters)
                // Cover asset and user progress use the same Adapters.Optional wrapping as toJson,
                // which keeps reading and writing symmetric.
                7 -> coverAsset = Adapters.Optional(CoverAssetAdapter, false).fromJson(reader, customScalarAdapters)
                8 -> userProgress = Adapters.Optional(CompletedStatsAdapter, false).fromJson(reader, customScalarAdapters)
                else -> return CourseData(id!!, name!!, type!!, language!!, owned!!, enrollmentsCount!!, authors!!, coverAsset!!, userProgress!!)
            }
        }
    }

    /**
     * Only names and values are written, with no beginObject or endObject, so the caller must open
     * and close the enclosing JSON object around this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseData) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("language")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.language)
        writer.name("owned")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.owned)
        writer.name("enrollmentsCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.enrollmentsCount)
        writer.name("authors")
        // Must stay the same composition as the authors branch in fromJson, or written JSON will
        // not read back.
        val adapter = Adapters.Nullable(Adapters.Optional(NameAdapter21, false)).list()
        adapter.toJson(writer, customScalarAdapters, value.authors)
        writer.name("coverAsset")
        Adapters.Optional(CoverAssetAdapter, false).toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("userProgress")
        Adapters.Optional(CompletedStatsAdapter, false).toJson(writer, customScalarAdapters, value.userProgress)
    }
}
