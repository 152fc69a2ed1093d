/*
 * Apollo adapter that reads and writes an InappropriateUser as a JSON object holding only its
 * auth0UserId string.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Auth0UserIdAdapter : Adapter<InappropriateUser> {
  val FIELD_NAMES = listOf("auth0UserId")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InappropriateUser {
    var auth0UserId: String? = null
    while (true) {
      // selectName gives the matched index in FIELD_NAMES, so 0 means auth0UserId. Any other
      // result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Throws NullPointerException if auth0UserId was never read.
    return InappropriateUser(
      auth0UserId = auth0UserId!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InappropriateUser) {
    writer.name("auth0UserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
  }
}
