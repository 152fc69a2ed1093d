/*
 * Converts a Response3 to and from GraphQL JSON. fromJson reads the object's names in any order
 * into nullable locals via RESPONSE_NAMES indices and then builds Response3, while toJson writes
 * all eight fields in a fixed order. The caller handles entering and leaving the JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ResponseAdapter3 : Adapter<Response3> {
    /**
     * Index order here drives the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("footnote", "message", "messages", "responseType",
            "suggestedPrompts", "rankOrder", "urls", "recommendations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Response3 {
        var footnote: String? = null
        var message: String? = null
        var messages: List<Message4?>? = null
        var responseType: ResponseType? = null
        var suggestedPrompts: List<String?>? = null
        var rankOrder: List<Eng3?>? = null
        var urls: List<Url3?>? = null
        var recommendations: List<Recommendation4?>? = null
        while (true) {
            // Any index outside 0..7 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> footnote = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // messages may be null as a whole, and so may each element.
                2 -> messages = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(TypenameAdapter59, true)))).fromJson(reader, customScalarAdapters)
                3 -> {
                    // A JSON null here makes !! throw, since responseType is read directly rather
                    // than through a nullable adapter.
                    val rawValue = reader.nextString()!!
                    // Values this client does not know map to UNKNOWN__.
                    responseType = ResponseType.values().firstOrNull { it.rawValue == rawValue } ?: ResponseType.UNKNOWN__
                }

                4 -> suggestedPrompts = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
                // rankOrder is the only list here without a nullable outer adapter, so it must be
                // present as an array.
                5 -> rankOrder = Adapters.list(Adapters.nullable(EngAdapter)).fromJson(reader, customScalarAdapters)
                6 -> urls = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(UrlItemAdapter, false)))).fromJson(reader, customScalarAdapters)
                7 -> recommendations = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(ProgressFragmentAdapter, true)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only message, responseType and rankOrder are unwrapped with !!, so a response missing
        // any of them throws NullPointerException; the other five may be absent and stay null.
        return Response3(
            footnote = footnote,
            message = message!!,
            messages = messages,
            responseType = responseType!!,
            suggestedPrompts = suggestedPrompts,
            rankOrder = rankOrder!!,
            urls = urls,
            recommendations = recommendations
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Response3) {
        writer.name("footnote")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.footnote)
        writer.name("message")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("messages")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(TypenameAdapter59, true)))).toJson(writer, customScalarAdapters, value.messages)
        writer.name("responseType")
        // The enum's rawValue is written directly, so a value read as UNKNOWN__ goes out as
        // UNKNOWN__'s own rawValue, not the original string: reading a type this client lacks and
        // writing it back does not round-trip.
        writer.value(value.responseType.rawValue)
        writer.name("suggestedPrompts")
        Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.suggestedPrompts)
        writer.name("rankOrder")
        Adapters.list(Adapters.nullable(EngAdapter)).toJson(writer, customScalarAdapters, value.rankOrder)
        writer.name("urls")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(UrlItemAdapter, false)))).toJson(writer, customScalarAdapters, value.urls)
        writer.name("recommendations")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.optional(ProgressFragmentAdapter, true)))).toJson(writer, customScalarAdapters, value.recommendations)
    }
}
