/*
 * Reads and writes InvitedUsersConnection, which holds a __typename string and a connection taken
 * from the same JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object TypenameAdapter34 : Adapter<InvitedUsersConnection> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: InvitedUsersConnection,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    writeConnection(writer, customScalarAdapters, value.connection)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitedUsersConnection {
    var typename: String? = null
    // Only __typename is consumed here; the loop stops at the first other name.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // Rewinding lets readConnection read the whole object again from its start, including the
    // fields skipped above.
    reader.rewind()
    val connection = readConnection(reader, customScalarAdapters)
    // A missing __typename leaves typename null, so the !! throws.
    return InvitedUsersConnection(
      typename = typename!!,
      connection = connection,
    )
  }
}
