/*
 * Converts EveResourceContentMessage to and from a JSON object for Apollo, with both directions in
 * the companion. read fills one nullable local per key, matching each key by its index in
 * fieldNames, and builds the message once selectName returns any other index. write emits the same
 * four keys in the same order. The nested resource goes through AudiobookAdapter2 wrapped in
 * Adapters.optional in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

abstract class ContentResourceAdapter : Adapter<EveResourceContentMessage> {
    companion object {
        val fieldNames: List<String> = listOf("content", "contentType", "order", "resource")

        fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): EveResourceContentMessage {
            var content: String? = null
            var contentType: ContentType? = null
            var order: Int? = null
            var resource: Resource6? = null

            while (true) {
                // All four fields are required, because the final build asserts each with !!, so a
                // missing key throws NullPointerException.
                when (reader.selectName(fieldNames)) {
                    0 -> content = Adapters.stringAdapter.read(reader, customScalarAdapters) as String?
                    1 -> {
                        val rawValue = ReaderHelpers.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // An unrecognised raw value falls back to UNKNOWN__ rather than failing.
                        contentType = ContentType.values().firstOrNull { it.rawValue == rawValue } ?: ContentType.UNKNOWN__
                    }
                    2 -> order = Adapters.intAdapter.read(reader, customScalarAdapters) as Int?
                    3 -> resource = Adapters.optional(AudiobookAdapter2, false).read(reader, customScalarAdapters) as Resource6?
                    else -> return EveResourceContentMessage(
                        content = content!!,
                        contentType = contentType!!,
                        order = order!!,
                        resource = resource!!
                    )
                }
            }
        }

        fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: EveResourceContentMessage) {
            writer.name("content")
            Adapters.stringAdapter.write(writer, customScalarAdapters, value.content)
            writer.name("contentType")
            writer.value(value.contentType.rawValue)
            writer.name("order")
            val intAdapter = Adapters.intAdapter
            // The helper takes the order value and the next key, resource, because no separate
            // name call precedes the resource write.
            WriterHelpers.writeIntAndName(value.order, intAdapter, writer, customScalarAdapters, "resource")
            Adapters.optional(AudiobookAdapter2, false).write(writer, customScalarAdapters, value.resource)
        }
    }
}
