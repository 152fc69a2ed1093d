/*
 * Converts RelationshipStatus to and from JSON through an Apollo Adapter. fromJson accepts the
 * three fields in any order, and toJson always writes them in the order of RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object RelationshipStatusAdapter : Adapter<RelationshipStatus> {
    val RESPONSE_NAMES: List<String> = listOf("primaryStatus", "blockedMe", "blockedByMe")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): RelationshipStatus {
        var primaryStatus: String? = null
        var blockedMe: Boolean? = null
        var blockedByMe: Boolean? = null
        while (true) {
            // selectName yields an index into RESPONSE_NAMES, so the branch numbers must follow
            // that list's order, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> primaryStatus = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> blockedMe = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> blockedByMe = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If blockedMe or blockedByMe was never read, the !! throws NullPointerException, while an
        // absent primaryStatus simply stays null.
        return RelationshipStatus(primaryStatus, blockedMe!!, blockedByMe!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: RelationshipStatus) {
        writer.name("primaryStatus")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
        writer.name("blockedMe")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.blockedMe)
        writer.name("blockedByMe")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.blockedByMe)
    }
}
