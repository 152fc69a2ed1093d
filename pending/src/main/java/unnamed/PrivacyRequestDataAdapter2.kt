/*
 * Reads and writes PrivacyRequestData as JSON under the single name privacyRequest. The value goes
 * through TypenameAdapter24, wrapped by the mh helpers with true as the flag. Reading stops at the
 * first name other than privacyRequest, so an absent field yields a null privacyRequest.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PrivacyRequestDataAdapter2 : fh<PrivacyRequestData> {
  private val RESPONSE_NAMES = listOf<String>("privacyRequest")

  override fun b(reader: JsonReader2, customScalarAdapters: n94): PrivacyRequestData {
    var privacyRequest: PrivacyRequest? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> privacyRequest = mh.b(mh.c(TypenameAdapter24, true)).b(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return PrivacyRequestData(privacyRequest)
  }

  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: PrivacyRequestData
  ) {
    writer.name("privacyRequest")
    mh.b(mh.c(TypenameAdapter24, true)).a(writer, customScalarAdapters,
        value.privacyRequest)
  }
}
