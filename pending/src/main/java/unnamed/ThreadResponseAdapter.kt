/*
 * Reads and writes the EveChat JSON object with Apollo adapters, field by field. read loops over
 * selectName against FIELD_NAMES, decoding each known field into a local until selectName returns
 * something outside 0..9, then builds the EveChat. message, rankOrder and responseType must have
 * appeared by then. write emits the ten names in FIELD_NAMES order, using the same adapter chain
 * per field as read.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ThreadResponseAdapter: Adapter<EveChat> {
    /**
     * Each name's index is its branch number in read, so reordering or inserting names here needs
     * matching changes to the when branches.
     */
    val FIELD_NAMES = listOf("threadId", "threadTitle", "message", "messages", "footnote", "rankOrder", "responseType", "suggestedPrompts", "urls", "recommendations")
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EveChat {
        var threadId: String? = null
        var threadTitle: String? = null
        var message: String? = null
        var messages: List<ChatMessage?>? = null
        var footnote: String? = null
        var rankOrder: List<Any?>? = null
        var responseType: ResponseType? = null
        var suggestedPrompts: List<String?>? = null
        var urls: List<EveChatResponse.Url?>? = null
        var recommendations: List<EveChatResponse.Recommendation?>? = null
        loop@ while(true) {
            // Any return value other than 0 through 9 ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> threadId = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> threadTitle = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                // message is read with the non-nullable string adapter, while threadId and
                // threadTitle accept null.
                2 -> message = Adapters.stringAdapter.read(reader, customScalarAdapters)
                // The chain reads inside out: optional wraps the object adapter, nullable lets
                // single elements be null, list reads the array, and the outer nullable lets the
                // whole field be null.
                3 -> messages = Adapters.nullable(Adapters.list((Adapters.nullable<ChatMessage>(Adapters.optional<ChatMessage>(ObjectTypeAdapter2, true))))).read(reader, customScalarAdapters)
                4 -> footnote = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                // rankOrder has no outer nullable, so the array itself must be non-null, though
                // its elements may be null.
                5 -> rankOrder = Adapters.list((Adapters.nullable<Any>(ScalarAdapters.engAdapter))).read(reader, customScalarAdapters)
                6 -> {
                    // The raw string is matched against each ResponseType rawValue in declaration
                    // order, and the first match wins.
                    val rawValue = AdapterUtils.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // Unknown raw values map to UNKNOWN__
                    responseType = ResponseType.values().firstOrNull { it.rawValue == rawValue } ?: ResponseType.UNKNOWN__
                }
                7 -> suggestedPrompts = Adapters.nullable(Adapters.list(Adapters.nullableStringAdapter)).read(reader, customScalarAdapters)
                8 -> urls = Adapters.nullable(Adapters.list((Adapters.nullable<EveChatResponse.Url>(Adapters.optional<EveChatResponse.Url>(DescriptionUrlAdapter, false))))).read(reader, customScalarAdapters)
                9 -> recommendations = Adapters.nullable(Adapters.list((Adapters.nullable<EveChatResponse.Recommendation>(Adapters.optional<EveChatResponse.Recommendation>(TypenameWrapperAdapter, true))))).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The !! on message, rankOrder and responseType throw NullPointerException when those
        // names never appeared; the other seven fields stay null if absent.
        return EveChat(threadId = threadId, threadTitle = threadTitle, message = message!!, messages = messages, footnote = footnote, rankOrder = rankOrder!!, responseType = responseType!!, suggestedPrompts = suggestedPrompts, urls = urls, recommendations = recommendations)
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EveChat) {
        writer.name("threadId")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.threadId)
        writer.name("threadTitle")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.threadTitle)
        writer.name("message")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.message)
        writer.name("messages")
        Adapters.nullable(Adapters.list((Adapters.nullable<ChatMessage>(Adapters.optional<ChatMessage>(ObjectTypeAdapter2, true))))).write(writer, customScalarAdapters, value.messages)
        writer.name("footnote")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.footnote)
        writer.name("rankOrder")
        Adapters.list((Adapters.nullable<Any>(ScalarAdapters.engAdapter))).write(writer, customScalarAdapters, value.rankOrder)
        writer.name("responseType")
        writer.value(value.responseType.rawValue)
        writer.name("suggestedPrompts")
        Adapters.nullable(Adapters.list(Adapters.nullableStringAdapter)).write(writer, customScalarAdapters, value.suggestedPrompts)
        writer.name("urls")
        Adapters.nullable(Adapters.list((Adapters.nullable<EveChatResponse.Url>(Adapters.optional<EveChatResponse.Url>(DescriptionUrlAdapter, false))))).write(writer, customScalarAdapters, value.urls)
        writer.name("recommendations")
        Adapters.nullable(Adapters.list((Adapters.nullable<EveChatResponse.Recommendation>(Adapters.optional<EveChatResponse.Recommendation>(TypenameWrapperAdapter, true))))).write(writer, customScalarAdapters, value.recommendations)
    }
}
