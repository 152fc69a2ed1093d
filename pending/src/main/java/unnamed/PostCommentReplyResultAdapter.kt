/*
 * Converts PostCommentReplyResult to and from Apollo JSON. toJson writes the three fields in a
 * fixed order, while fromJson accepts them in any order, storing each in a local variable and
 * building the object once no known name remains. Nested objects are handled by GoalInputAdapter
 * and MessageAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object PostCommentReplyResultAdapter : Adapter<PostCommentReplyResult> {
  public override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostCommentReplyResult,
  ) {
    // All three names are always written, with null values written out rather than omitted.
    writer.name("result")
    Adapters.nullable(Adapters.obj(GoalInputAdapter, false)).toJson(writer, customScalarAdapters,
        value.result)
    writer.name("successful")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
    writer.name("messages")
    // Both the list and each element may be null, so a value such as [null, {...}] round-trips.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MessageAdapter, false)))).toJson(writer, customScalarAdapters, value.messages)
  }

  public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PostCommentReplyResult {
    // Each local starts as null, so a field whose name never appears stays null.
    var result: GoalInput? = null
    var successful: Boolean? = null
    var messages: List<Message?>? = null
    while (true) {
      // selectName gives the position in RESPONSE_NAMES, so that list's order must match these
      // branches. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> result = Adapters.nullable(Adapters.obj(GoalInputAdapter, false)).fromJson(reader,
            customScalarAdapters)
        1 -> successful = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> messages = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(MessageAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PostCommentReplyResult(
      result = result,
      successful = successful!!,
      messages = messages,
    )
  }

  public val RESPONSE_NAMES: List<String> = listOf("result", "successful", "messages")
}
