/*
 * Converts a Media object to and from a JSON object with nine keys. fromJson reads each key that
 * RESPONSE_NAMES indexes into a nullable local and builds Media from whatever was found. toJson
 * writes all nine keys in the same order, nulls included. The three nested objects go through
 * other adapters wrapped in nullable and obj.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ResourceAdapter4 : Adapter<Media> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Media {
        var id: kotlin.String? = null
        var description: kotlin.String? = null
        var ratingsCount: kotlin.Int? = null
        var averageRating: kotlin.Double? = null
        var title: kotlin.String? = null
        var coverAsset: CoverAsset15? = null
        var mediaAsset: MediaAsset6? = null
        var type: kotlin.String? = null
        var author: MediaAuthor? = null

        while (true) {
            // The index from selectName picks the branch, so RESPONSE_NAMES must keep this order;
            // any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> ratingsCount = Adapters.nullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> averageRating = Adapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> title = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The true passed to obj makes the nested object be buffered before its adapter
                // reads it; this is done for coverAsset and mediaAsset but not for author.
                5 -> coverAsset = Adapters.nullable(Adapters.obj(TypenameFieldAdapter, true)).fromJson(reader, customScalarAdapters)
                6 -> mediaAsset = Adapters.nullable(Adapters.obj(TypenameAdapter28, true)).fromJson(reader, customScalarAdapters)
                7 -> type = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> author = Adapters.nullable(Adapters.obj(NameAdapter2, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field may be null, so a missing key or even an empty object still yields a Media,
        // in that case with all nine fields null.
        return Media(id, description, ratingsCount, averageRating, title, coverAsset, mediaAsset, type, author)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Media) {
        // toJson writes every key even when its value is null, so an all-null Media comes out as
        // nine keys set to null rather than as an empty object.
        writer.name("id")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("description")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("ratingsCount")
        Adapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.ratingsCount)
        writer.name("averageRating")
        Adapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
        writer.name("title")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("coverAsset")
        Adapters.nullable(Adapters.obj(TypenameFieldAdapter, true)).toJson(writer, customScalarAdapters, value.coverAsset)
        writer.name("mediaAsset")
        Adapters.nullable(Adapters.obj(TypenameAdapter28, true)).toJson(writer, customScalarAdapters, value.mediaAsset)
        writer.name("type")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("author")
        Adapters.nullable(Adapters.obj(NameAdapter2, false)).toJson(writer, customScalarAdapters, value.author)
    }

    val RESPONSE_NAMES = listOf("id", "description", "ratingsCount", "averageRating", "title", "coverAsset", "mediaAsset", "type", "author")
}
