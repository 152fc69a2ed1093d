/*
 * Converts GetChatUsersQuery.Data to and from JSON, passing its one getChatUsers key to
 * ChatUsersConnectionAdapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object GetChatUsersAdapter : Adapter<GetChatUsersQuery.Data> {
    /**
     * selectName returns a key's position in this list, so index 0 must stay getChatUsers to match
     * the branch below.
     */
    val FIELD_NAMES = listOf("getChatUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetChatUsersQuery.Data {
        var chatUsers: GetChatUsersData? = null
        // Reading stops at the first name not in FIELD_NAMES.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() reads getChatUsers as a nested JSON object.
                0 -> chatUsers = ChatUsersConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The !! makes getChatUsers required: if the key never appeared, chatUsers is still null
        // and this throws NullPointerException.
        return GetChatUsersQuery.Data(
            chatUsers = chatUsers!!
        )
    }

    /**
     * Writes the key before its nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetChatUsersQuery.Data) {
        writer.name("getChatUsers")
        ChatUsersConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.chatUsers)
    }
}
