/*
 * Declares MeditationFragmentResourcePreview's Apollo adapter type, with companion helpers that
 * read and write its single string "subtype" field through StringAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader

abstract class MeditationFragmentResourcePreviewAdapter : Adapter2<MeditationFragmentResourcePreview> {
    companion object {
        val subtypeFieldName = listOf("subtype")

        fun readSubtype(reader:JsonReader, customScalarAdapters:CustomScalarAdapters):MeditationFragmentResourcePreview {
            var subtype: String? = null

            // Loops until selectName no longer returns 0, the index of "subtype"; a repeated key
            // keeps the last value read.
            loop@ while (true) {
                when (reader.selectName(subtypeFieldName)) {
                    0 -> subtype = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing "subtype" stays null, so the !! throws instead of building an
            // MeditationFragmentResourcePreview without one.
            @Suppress("NAME_SHADOWING")
            return MeditationFragmentResourcePreview(subtype = subtype!!)
        }

        /**
         * Writes only the field name and its value, so the caller must open and close the
         * enclosing JSON object.
         */
        fun writeSubtype(writer:JsonWriter, customScalarAdapters:CustomScalarAdapters, value:MeditationFragmentResourcePreview) {
            writer.name("subtype")
            StringAdapter.toJson(writer, customScalarAdapters, value.subtype)
        }
    }
}
