/*
 * Converts a Page5 to and from GraphQL JSON field by field. fromJson loops over the object's
 * names, matches each to an index in RESPONSE_NAMES, reads its value with the matching adapter
 * into a local, and builds Page5 once the loop ends. toJson writes the same fields in the same
 * order. Neither method opens or closes the object, so the caller must have the reader or writer
 * positioned inside it.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ItemAdapter5 : Adapter<Page5> {
    /**
     * The position of each name is the index the when in fromJson matches on, so reordering or
     * inserting names requires renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "position", "name", "type", "authors", "locked", "duration",
            "globalId", "preview", "groupName", "completed", "isFavourite", "coverAsset", "sections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Page5 {
        // Each local starts as null to mean not seen; if a name appears twice, the later value
        // replaces the earlier one.
        var pageId: String? = null
        var position: Int? = null
        var name: String? = null
        var type: String? = null
        var authors: List<Author?>? = null
        var locked: Boolean? = null
        var duration: Double? = null
        var globalId: String? = null
        var preview: Boolean? = null
        var groupName: String? = null
        var completed: Boolean? = null
        var isFavourite: Boolean? = null
        var coverAsset: PageCoverAsset? = null
        var sections: List<Section?>? = null
        while (true) {
            // Any result outside 0..13 ends the loop, which is how reading stops at the end of the
            // object.
            when (reader.selectName(RESPONSE_NAMES)) {
                // The JSON key id is stored as pageId.
                0 -> pageId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> position = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Elements of the list may be null, but the list itself is required.
                4 -> authors = Adapters.list(Adapters.nullable(Adapters.optional(AuthorAdapter, false))).fromJson(reader, customScalarAdapters)
                5 -> locked = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                // duration and groupName use nullable adapters and are the only fields Page5
                // accepts as null.
                6 -> duration = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                7 -> globalId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> preview = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> groupName = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> completed = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> isFavourite = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                // Reads coverAsset with PageCoverAssetAdapter, giving a PageCoverAsset.
                12 -> coverAsset = Adapters.optional(PageCoverAssetAdapter, false).fromJson(reader, customScalarAdapters)
                13 -> sections = Adapters.list(Adapters.nullable(Adapters.optional(TypeFieldAdapter, false))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field other than duration and groupName goes through !!, so a missing required key
        // such as locked throws NullPointerException here instead of yielding a partial Page5.
        return Page5(
            pageId = pageId!!,
            position = position!!,
            name = name!!,
            type = type!!,
            authors = authors!!,
            locked = locked!!,
            duration = duration,
            globalId = globalId!!,
            preview = preview!!,
            groupName = groupName,
            completed = completed!!,
            isFavourite = isFavourite!!,
            coverAsset = coverAsset!!,
            sections = sections!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Page5) {
        // Writes the key id from pageId, mirroring the read side.
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.pageId)
        writer.name("position")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.position)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("authors")
        Adapters.list(Adapters.nullable(Adapters.optional(AuthorAdapter, false))).toJson(writer, customScalarAdapters, value.authors)
        writer.name("locked")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
        writer.name("duration")
        // A null duration or groupName is written as an explicit JSON null rather than left out.
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("globalId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.globalId)
        writer.name("preview")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.preview)
        writer.name("groupName")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupName)
        writer.name("completed")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
        writer.name("isFavourite")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavourite)
        writer.name("coverAsset")
        // coverAsset and the two lists reuse the exact adapter chains of fromJson, so the written
        // JSON reads back into the same shape.
        Adapters.optional(PageCoverAssetAdapter, false).toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("sections")
        Adapters.list(Adapters.nullable(Adapters.optional(TypeFieldAdapter, false))).toJson(writer, customScalarAdapters, value.sections)
    }
}
