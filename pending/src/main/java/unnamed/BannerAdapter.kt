/*
 * Converts a QuoteOfTheDay to and from GraphQL JSON through Apollo's Adapter interface. fromJson
 * reads fields by their position in RESPONSE_NAMES, and toJson writes the same three fields in
 * that order. The nested author object goes through AuthorData2Adapter, wrapped as a nullable
 * object adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object BannerAdapter : Adapter<QuoteOfTheDay> {
    /**
     * selectName returns indices in this order, so the when branches in fromJson must match it.
     */
    val RESPONSE_NAMES: List<String> = listOf("text", "backgroundImageUrl", "author")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): QuoteOfTheDay {
        var text: String? = null
        var backgroundImageUrl: String? = null
        var author: AuthorData2? = null

        // Fields may arrive in any order, and selectName skips unlisted names. The loop ends when
        // it returns -1 at the end of the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> text = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> backgroundImageUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> author = Adapters.nullable(Adapters.obj(AuthorData2Adapter, false))
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // text!! throws if the response had no text field. backgroundImageUrl and author simply
        // stay null when they are absent.
        return QuoteOfTheDay(
            text = text!!,
            backgroundImageUrl = backgroundImageUrl,
            author = author
        )
    }

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: QuoteOfTheDay
    ) {

            // Only name/value pairs are written here, so the enclosing object must already be
            // opened by the caller.
            writer.name("text")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("backgroundImageUrl")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
            writer.name("author")
            Adapters.nullable(Adapters.obj(AuthorData2Adapter, false))
                .toJson(writer, customScalarAdapters, value.author)
        }


}
