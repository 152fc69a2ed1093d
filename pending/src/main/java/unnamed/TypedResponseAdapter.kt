/*
 * Reads an object whose typename comes first, then rewinds and parses the same object again with
 * ItemAdapter2. The first pass collects only __typename. The second pass sees all of the object's
 * fields and supplies the nested onResource value.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

abstract class TypedResponseAdapter : Adapter<OnResource2> {
  companion object {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("__typename")

    @JvmStatic
    fun parseObject(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnResource2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // Reading stops at the first name that is not __typename.
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Rewinding restarts the current object, so ItemAdapter2 also gets fields the first
            // pass already read past.
            reader.rewind()
            val onResource = ItemAdapter2.parseObject(reader, customScalarAdapters)
            return OnResource2(
              __typename = __typename!!,
              onResource = onResource
            )
          }
        }
      }
    }
  }
}
