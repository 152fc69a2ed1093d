/*
 * Maps a JSON object's primaryIdentity string to an IdentityType enum inside BrandIdentity and
 * writes it back as the enum's raw value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PrimaryIdentityAdapter2 : Adapter<BrandIdentity> {
    val RESPONSE_NAMES: List<String> = listOf("primaryIdentity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandIdentity {

        var brandIdentity: IdentityType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // A JSON null throws here, and a string matching no rawValue becomes
                    // UNKNOWN__, so the original text is not kept.
                    val responseString = reader.nextString()!!
                    brandIdentity = IdentityType.values().firstOrNull { it.rawValue == responseString } ?:
                    IdentityType.UNKNOWN__
                }
                else -> break
            }
        }

        // Throws NullPointerException if primaryIdentity was absent.
        return BrandIdentity(brandIdentity!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BrandIdentity) {
        writer.name("primaryIdentity")
        writer.value(value.primaryIdentity.rawValue)
    }
}
