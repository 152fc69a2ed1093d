/*
 * Apollo adapter that reads and writes a response object whose only field is "members". The nested
 * value is handled by EdgesPageInfoAdapter wrapped with obj().
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MembersAdapter2 : Adapter<MembersData2> {
    val RESPONSE_NAMES: List<String> = listOf("members")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembersData2 {
        var _members: Members? = null
        while (true) {
            // selectName gives the position of the next field within RESPONSE_NAMES. Index 0
            // parses members, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _members = EdgesPageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "members" never appeared, _members is still null and the !! throws, so the field is
        // in effect required.
        return MembersData2(members = _members!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembersData2) {
        writer.name("members")
        EdgesPageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.members)
    }
}
