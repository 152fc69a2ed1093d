/*
 * Converts a call-to-action between JSON and CtaWrapper. Text and url are nullable, and a required
 * target is parsed by the canvas target fragment adapter. toJson writes the same three keys in
 * FIELDS order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CTAAdapter : Adapter<CtaWrapper> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CtaWrapper {
        var text: String? = null
        var url: String? = null
        var target: CtaTarget? = null

        // Each known key's index in FIELDS picks its reader; the loop ends on the first result
        // outside 0 to 2.
        while (true) {
            when (reader.selectName(FIELDS)) {
                0 -> text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> target = Adapters.obj(CtaTarget.CanvasTargetFragmentAdapter, true)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Text and url may stay null, but a missing target makes the !! throw.
        return CtaWrapper(
            text = text,
            url = url,
            target = target!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CtaWrapper) {
        writer.name("text")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("target")
        Adapters.obj(CtaTarget.CanvasTargetFragmentAdapter, true)
            .toJson(writer, customScalarAdapters, value.target)
    }

    /**
     * This list is initialized with the object, before either method can run.
     */
    val FIELDS = listOf("text", "url", "target")
}
