/*
 * Converts DeletePostCommentReplyInput to and from a JSON object with a single "id" field, passing
 * the value through the adapter registered for IdScalarType.
 */
package unnamed

import kotlin.collections.listOf
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object IdAdapter5 : Adapter2<DeletePostCommentReplyInput> {
    val responseNames = listOf("id")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: DeletePostCommentReplyInput) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(IdScalarType.type).toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): DeletePostCommentReplyInput {
      var id: String? = null

      while (true) {
        // Reads fields until selectName returns anything other than 0, so only "id" is consumed.
        when (reader.selectName(responseNames)) {
          0 -> id = customScalarAdapters.responseAdapterFor<String>(IdScalarType.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "id" was never read, id!! throws NullPointerException.
      return DeletePostCommentReplyInput(
        id = id!!
      )
    }
  }
