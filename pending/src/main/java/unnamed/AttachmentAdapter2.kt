/*
 * Converts an Author20 to and from JSON. b reads each field by its position in RESPONSE_FIELDS and
 * builds the object at the end. a writes the same five names in the same order, using the same
 * adapter per field as b, so written output reads back the same. The three text fields share mh.h.
 * The two assets go through UrlAdapter46 and UrlAdapter25, each wrapped by mh.c(…, false) and then
 * mh.b.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object AttachmentAdapter2 : fh<Author20> {

    override fun b(reader: JsonReader2, customScalarAdapters: n94): Author20 {
        var name: String? = null
        var headline: String? = null
        var description: String? = null
        var portraitAsset: AuthorProfileDto? = null
        var bannerAsset: AuthorAvatarDto? = null

        while (true) {
            // The index is the field's position in RESPONSE_FIELDS, so the when branches depend on
            // that list's order. Any index outside 0..4 ends the loop, and a field that never
            // appears stays null in the result.
            val field = reader.nextFieldIndex(RESPONSE_FIELDS)
            when (field) {
                0 -> name = mh.h.b(reader, customScalarAdapters)
                1 -> headline = mh.h.b(reader, customScalarAdapters)
                2 -> description = mh.h.b(reader, customScalarAdapters)
                // Each call builds a new wrapped adapter for the asset rather than reusing one.
                3 -> portraitAsset = mh.b(mh.c(UrlAdapter46, false))
                    .b(reader, customScalarAdapters)
                4 -> bannerAsset = mh.b(mh.c(UrlAdapter25, false))
                    .b(reader, customScalarAdapters)
                else -> break
            }
        }

        return Author20(name, headline, description, portraitAsset, bannerAsset)
    }

    /**
     * Writes only name and value pairs, with no beginObject or endObject of its own, and emits
     * every field even when its value is null.
     */
    override fun a(writer: JsonWriter2, customScalarAdapters: n94, value: Author20) {
        writer.writeName("name")
        mh.h.a(writer, customScalarAdapters, value.name)
        writer.writeName("headline")
        mh.h.a(writer, customScalarAdapters, value.headline)
        writer.writeName("description")
        mh.h.a(writer, customScalarAdapters, value.description)
        writer.writeName("portraitAsset")
        mh.b(mh.c(UrlAdapter46, false)).a(writer, customScalarAdapters, value.portraitAsset)
        writer.writeName("bannerAsset")
        mh.b(mh.c(UrlAdapter25, false)).a(writer, customScalarAdapters, value.bannerAsset)
    }

    private val RESPONSE_FIELDS: List<String> = ListFactory.of("name", "headline", "description", "portraitAsset", "bannerAsset")
}
