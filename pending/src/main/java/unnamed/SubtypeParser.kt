/*
 * Reads a Subtype from Apollo JSON through a static fromJson, taking the subtype string if present
 * and null otherwise.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

abstract class SubtypeParser : Adapter<Subtype> {

  companion object {

    val KEYS = listOf("subtype")

    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Subtype {
      var subtype: String? = null
      while (true) {
        // Any selectName result other than 0 ends reading and returns the subtype read so far.
        when (reader.selectName(KEYS)) {
          0 -> subtype = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return Subtype(subtype)
        }
      }
    }
  }
}
