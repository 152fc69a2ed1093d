/*
 * Converts between a JSON object with the string fields name, id and reason and
 * MvaErr.NodeWithReason. Each field is read and written through Adapters.StringAdapter, and the
 * fields are written back in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorFieldsAdapter : Adapter<MvaErr.NodeWithReason> {
   val RESPONSE_NAMES = listOf(
      "name",
      "id",
      "reason",
   )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MvaErr.NodeWithReason {
      var name: String? = null
      var id: String? = null
      var reason: String? = null
      // Fields may arrive in any order, and a repeated name overwrites the earlier value. Any
      // selectName result other than 0, 1 or 2 ends the loop.
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> reason = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // All three fields must have been read, or the non-null assertions throw a
      // NullPointerException.
      return MvaErr.NodeWithReason(
         name = name!!,
         id = id!!,
         reason = reason!!
      )
   }

   /**
    * Writes only the three name/value pairs; the caller opens and closes the enclosing object.
    */
   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MvaErr.NodeWithReason) {
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("reason")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.reason)
   }
}
