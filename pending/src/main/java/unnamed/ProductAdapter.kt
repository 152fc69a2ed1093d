/*
 * Converts a Product to and from a JSON object for Apollo GraphQL. fromJson reads keys by their
 * index in FIELD_NAMES into nullable locals and then builds the Product, where name and trial are
 * required and playStoreId is optional. toJson writes the same three keys back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductAdapter : Adapter<Product> {

    /**
     * fromJson maps indexes 0, 1 and 2 to these names, so reordering the list changes which field
     * each value lands in.
     */
    val FIELD_NAMES = listOf("name", "trial", "playStoreId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
        var __name: String? = null
        var __trial: Boolean? = null
        var __playStoreId: String? = null
        while (true) {
            // Any index other than 0 to 2 ends the loop, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> __name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __trial = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                // playStoreId may be null or missing and stays null.
                2 -> __playStoreId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing name or trial throws NullPointerException here.
        return Product(
            name = __name!!,
            trial = __trial!!,
            playStoreId = __playStoreId
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("trial")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.trial)

        writer.name("playStoreId")
        // A null playStoreId is written as JSON null, not left out.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.playStoreId)
    }
}
