/*
 * Reads and writes MutationResponse JSON by matching the three field names in RESPONSE_NAMES and
 * handing each value to its own adapter chain, so read and write handle the fields the same way.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

/**
 * Type response with information whether the mutation was successful, errors and results.
 */
object MutationResponseAdapter : Adapter2<MutationResponse> {
  val RESPONSE_NAMES = listOf(
    "successful",
    "messages",
    "result"
  )

  override fun read(reader: JsonReader3, customScalarAdapters: n94):
      MutationResponse {
    var successful: Boolean? = null
    var messages: List<Error4?>? = null
    var __result: PublicAuthorResponseDetailsFragment? = null
    while (true) {
      // Branches 0 to 2 follow the order of RESPONSE_NAMES, so reordering that list changes which
      // variable each value lands in; any other result ends the loop.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> successful = mh.f.read(reader, customScalarAdapters)
        1 -> messages = mh.b(mh.a(mh.b(mh.c(ErrorAdapter6,false)))).read(reader, customScalarAdapters)
        2 -> __result = mh.b(mh.c(ResultAdapter,false)).read(reader, customScalarAdapters)
        else -> break
      }
    }

    // The `!!` throws if "successful" was never read or was null, while messages and result may
    // stay null.
    return MutationResponse(
      successful = successful!!,
      messages = messages,
      result = __result
    )
  }

  /**
   * Field names are always emitted in the same order, with the same adapter chains read uses.
   */
  override fun write(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: MutationResponse
  ) {
    writer.Z("successful")
	mh.f.write(writer, customScalarAdapters, value.successful)
    writer.Z("messages")
	mh.b(mh.a(mh.b(mh.c(ErrorAdapter6,false)))).write(writer, customScalarAdapters, value.messages)
    writer.Z("result")
	mh.b(mh.c(ResultAdapter,false)).write(writer,
        customScalarAdapters, value.result)
  }
}
