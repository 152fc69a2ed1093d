/*
 * Converts the id and title pair of InvitedNetworkInfo to and from GraphQL JSON. It reads id
 * through the UUID4 custom scalar adapter and title as a plain string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.UUID4

object IdTitleAdapter2 : Adapter<InvitedNetworkInfo> {
    @JvmField
    val FIELD_NAMES: List<String> = listOf("id", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitedNetworkInfo {
        var id: String? = null
        var title: String? = null
        while (true) {
            // selectName gives a field's position in FIELD_NAMES, so this when must follow that
            // list's order. Any other result ends the loop, and a missing id or title then fails
            // at !!.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return InvitedNetworkInfo(id = id!!, title = title!!)
            }
        }
    }

    /**
     * Writes id first, then title, each as a name followed by its value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitedNetworkInfo) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
