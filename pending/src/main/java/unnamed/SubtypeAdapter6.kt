/*
 * Reads a JSON object that may hold a subtype string into a SubtypeModel.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

abstract class SubtypeAdapter6 : ResponseAdapter {

    companion object {
        @JvmField
        val RESPONSE_FIELDS: List<String> = ListBuildersKt.listOfOne("subtype")

        @JvmStatic
        fun fromJson(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): SubtypeModel {
            var subtype: String? = null
            // selectName returns 0 only for subtype, so the loop ends at the first other result. A
            // repeated subtype keeps the last value, and a missing one leaves null.
            while (reader.selectName(RESPONSE_FIELDS) == 0) {
                subtype = BuiltInAdapters.nullableString.read(reader, customScalarAdapters) as String?
            }
            return SubtypeModel(subtype)
        }
    }
}
