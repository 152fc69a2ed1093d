/*
 * Converts an UpdateCurrentProfileResult to and from JSON. fromJson reads a required successful
 * flag and an optional result object by key index, and toJson writes them back in that same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Parses data from an [UpdateCurrentProfileResult].
 */
public object ResultAdapter2 : Adapter<UpdateCurrentProfileResult> {
  @Suppress("DuplicatedCode")
  override public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      UpdateCurrentProfileResult {
    var _successful: Boolean? = null
    var _result: ProfileResult? = null

    while (true) {
      when (reader.selectName(RESULT_KEYS)) {
        // selectName returns an index into RESULT_KEYS, so 0 reads successful and 1 reads result,
        // and the loop ends on any other value.
        0 -> _successful = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _result = Adapters.nullable(Adapters.obj(TypenameAdapter35, true)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // If the successful key never appeared, the !! throws a NullPointerException here, while a
    // missing result simply stays null.
    return UpdateCurrentProfileResult(
      successful = _successful!!,
      result = _result
    )
  }

  override public fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateCurrentProfileResult,
  ) {
    writer.name("successful")
    // The result key is not written by a name call here; the string "result" is passed to
    // notifyAndSend, and the nullable result value follows directly.
    JsonWriteHelpers.notifyAndSend(value.successful, Adapters.BooleanAdapter, writer,
        customScalarAdapters, "result")
    Adapters.nullable(Adapters.obj(TypenameAdapter35, true)).toJson(writer,
        customScalarAdapters, value.result)
  }

  public val RESULT_KEYS: List<String> = listOf("successful", "result")
}
