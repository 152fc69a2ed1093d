/*
 * Converts between JSON objects and Data values with Apollo's Adapter API. fromJson takes fields
 * in any order by looking each key up in RESPONSE_NAMES. It stops once selectName gives an index
 * with no branch. toJson writes all nine fields in one fixed order. Tags, cover asset and author
 * are handed to their own adapters, wrapped for nullability and, for tags, as a list.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object AudiobookAdapter2 : Adapter<Data> {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this exact order; reordering it would put values into the wrong fields.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "title", "totalDuration", "subtype", "tags", "averageRating", "coverAsset", "author")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var __typename:String? = null
        var id:String? = null
        var title:String? = null
        var totalDuration:Double? = null
        var subtype:String? = null
        var tags:List<Tag?>? = null
        var averageRating:Double? = null
        var coverAsset:CoverAsset? = null
        var author:Author? = null

        loop@while(true){
            when(reader.selectName(RESPONSE_NAMES)){
                // __typename is the only field read with the non-null StringAdapter, and the !! in
                // the constructor call below throws a NullPointerException when the key never
                // appeared.
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> totalDuration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> subtype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Reads a nullable list whose elements may also be null, with each non-null
                // element parsed as an object by TagAdapter.
                5 -> tags = TagAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                6 -> averageRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                7 -> coverAsset = CoverAssetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> author = AuthorAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Every field except __typename stays null when its key was absent.
        return Data(
            __typename = __typename!!,
            id = id,
            title = title,
            totalDuration = totalDuration,
            subtype = subtype,
            tags = tags,
            averageRating = averageRating,
            coverAsset = coverAsset,
            author = author
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        // Only name/value pairs are emitted here and no object is opened or closed, so the caller
        // must wrap these writes in an enclosing JSON object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)


        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("totalDuration")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalDuration)

        writer.name("subtype")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtype)

        writer.name("tags")
        // Mirrors the reader's chain, so a null list and null elements come back through fromJson
        // unchanged.
        TagAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)

        writer.name("averageRating")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)

        writer.name("coverAsset")
        CoverAssetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coverAsset)

        writer.name("author")
        AuthorAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.author)


    }


}
