/*
 * Converts a ContentItem to and from a JSON object for Apollo GraphQL. fromJson matches each key
 * against FIELD_NAMES, decodes its value into a local variable with a scalar or nested adapter,
 * and builds the ContentItem once the loop ends. toJson writes the same five fields, passing cover
 * assets to ContentItemCoverAssetAdapter and author entries to ContentItemNameAdapter. The object
 * holds no mutable state.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentItemAdapter : Adapter<ContentItem> {

    /**
     * The order here must match the indexes in fromJson.
     */
    val FIELD_NAMES = listOf("showOnPlatform", "id", "title", "coverAsset", "authors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentItem {
        // Each local starts as null so that an absent key can be detected after the loop. If a key
        // appears twice, the later value overwrites the earlier one.
        var __showOnPlatform: Boolean? = null
        var __id: String? = null
        var __title: String? = null
        var __coverAsset: ContentItem.CoverAsset? = null
        var __authors: List<ContentItem.Name?>? = null
        while (true) {
            // selectName gives the index of the current key within FIELD_NAMES; any result outside
            // 0 to 4 ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __showOnPlatform = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> __id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // coverAsset is a nested object that may also be JSON null.
                3 -> __coverAsset = Adapters.nullable(Adapters.obj(ContentItemCoverAssetAdapter, false)).fromJson(reader, customScalarAdapters)
                // Both the list and each of its entries may be null.
                4 -> __authors = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ContentItemNameAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing showOnPlatform, id or title throws NullPointerException here; coverAsset and
        // authors may be absent.
        return ContentItem(
            showOnPlatform = __showOnPlatform!!,
            id = __id!!,
            title = __title!!,
            coverAsset = __coverAsset,
            authors = __authors
        )
    }

    /**
     * Fields are written in FIELD_NAMES order, and nullable values are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentItem) {
        // All five keys are written every time, even when coverAsset or authors is null.
        writer.name("showOnPlatform")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.showOnPlatform)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("title")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("coverAsset")
        Adapters.nullable(Adapters.obj(ContentItemCoverAssetAdapter, false)).toJson(writer, customScalarAdapters, value.coverAsset)

        writer.name("authors")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ContentItemNameAdapter, false)))).toJson(writer, customScalarAdapters, value.authors)
    }
}
