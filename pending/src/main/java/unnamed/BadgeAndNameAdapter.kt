/*
 * Converts GroupFeaturedQuery.Role to and from JSON under Apollo's Adapter contract. toJson writes
 * badge and then name, passing badge to a nullable object adapter and name to the string adapter.
 * fromJson reads fields in whatever order they arrive and builds the role once the name loop
 * stops.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BadgeAndNameAdapter : Adapter<GroupFeaturedQuery.Role> {
    val RESPONSE_NAMES = listOf("badge", "name")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupFeaturedQuery.Role) {
        writer.name("badge")
        BadgeAdapter.obj().nullable().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.badge
        )
        writer.name("name")
        Adapters.StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.name
        )
     }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupFeaturedQuery.Role {
        var __badge: GroupFeaturedQuery.Badge? = null
        var __name: String? = null
        loop@ while(true) {
            // selectName gives the field's index in RESPONSE_NAMES, so 0 is badge and 1 is name,
            // and any other result ends the loop. A repeated field overwrites the earlier read.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __badge = run {
                    BadgeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }
                1 -> __name = run {
                    Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // A missing badge stays null, but a missing name makes the !! throw NullPointerException.
        return GroupFeaturedQuery.Role(
                badge = __badge,
                name = __name!!
            )
     }
}
