/*
 * Converts InvitedUsers to and from JSON. The __typename string is handled here, and the users
 * connection is handed to ConnectionAdapter5, which reads and writes fields of the same JSON
 * object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter as Adapter2

object TypenameAdapter52 : Adapter2<InvitedUsers> {
    /**
     * Index 0 of this list is the value selectName returns when the next field is __typename.
     */
    val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ScalarAdapterRegistry, value: InvitedUsers) {
        writer.name("__typename")
        BuiltinAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val responseNames = ConnectionAdapter5.RESPONSE_NAMES
        // The users fields are written right after __typename, using the same writer.
        ConnectionAdapter5.writeConnection(writer, customScalarAdapters, value.users)
    }
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ScalarAdapterRegistry):
        InvitedUsers {
        var _typename: String? = null
        while (true) {
            // Only __typename is read here; the first other field ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = BuiltinAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinds so the connection adapter reads the same object from its start.
        reader.rewind()
        val users = ConnectionAdapter5.readConnection(reader, customScalarAdapters)
        // The !! throws a NullPointerException if no __typename field was read before the rewind.
        return InvitedUsers(
            __typename = _typename!!,
            users = users,
        )
    }
}
