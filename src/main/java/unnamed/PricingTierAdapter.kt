/*
 * Reads and writes PricingTierWrapper, whose single pricingTier field is a nullable object parsed
 * and written by IdAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PricingTierAdapter : Adapter<PricingTierWrapper> {

    val RESPONSE_NAMES = listOf("pricingTier")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingTierWrapper {
        var pricingTier: IdValue? = null

        while (true) {
            // The loop ends on any result other than 0, so a missing pricingTier stays null and a
            // repeated one keeps the last value read.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {

                    pricingTier = IdAdapter.obj(false).nullable()
                        .fromJson(reader, customScalarAdapters)
                }                else -> break
            }
        }
        return PricingTierWrapper(pricingTier)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricingTierWrapper) {
        writer.name("pricingTier")

        // A null pricingTier is still written, as JSON null under the field name.
        IdAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pricingTier)
    }
}
