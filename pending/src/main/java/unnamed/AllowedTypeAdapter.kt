/*
 * Parses Allowed from a JSON object through a static fromJson in the companion. The abstract class
 * adds no members of its own. Reading stops at the first selectName result other than 0 or 1, and
 * the object is built right there.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

abstract class AllowedTypeAdapter : Adapter<Allowed> {
    companion object {
        /**
         * selectName returns the position in this list, so index 0 means allowed and index 1 means
         * type.
         */
        val RESPONSE_NAMES = listOf(
            "allowed",
            "type"
        )

        @JvmStatic
        fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Allowed {
            var allowed: Boolean? = null
            var type: PermissionType? = null

            while (true) {
                // On any other index the loop returns Allowed at once. A field that never appeared
                // is still null, and its !! throws.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> allowed = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    1 -> type = reader.nextString()!!.let { value ->
                        PermissionType.values().find { it.rawValue == value } ?: PermissionType.UNKNOWN__
                    }
                    else -> return Allowed(
                        allowed = allowed!!,
                        type = type!!
                    )
                }
            }
        }
    }
}
