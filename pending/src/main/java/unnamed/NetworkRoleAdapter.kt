/*
 * Converts a Role2 to and from a JSON object for Apollo. write puts out the five fields in a fixed
 * order. read matches each name against RESPONSE_KEYS with selectName, keeps each value in a
 * local, and builds the Role2 once selectName gives a value outside 0 to 4. networkId and roleId
 * go through the adapter registered for IdScalarType in customScalarAdapters, not through the
 * string adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object NetworkRoleAdapter : Adapter<Role2> {
    /**
     * Indices here are the branch numbers in read, so keep both in the same order.
     */
    val RESPONSE_KEYS = listOf("name", "networkId", "roleId", "permissions", "badge")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Role2) {
        writer.name("name")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("networkId")
        // The same scalar adapter is used again in read, so an ID is written and read back by the
        // same registered adapter.
        customScalarAdapters.adapterFor<Any>(IdScalarType).write(writer, customScalarAdapters, value.networkId)
        writer.name("roleId")
        customScalarAdapters.adapterFor<Any>(IdScalarType).write(writer, customScalarAdapters, value.roleId)
        writer.name("permissions")
        // Each element of permissions is written by RolePermissionAdapter. The list has no
        // nullable wrapper, so it must not be null here.
        Adapters.list(Adapters.optional(RolePermissionAdapter, false)).toJson(writer, customScalarAdapters, value.permissions)
        writer.name("badge")
        Adapters.nullable(Adapters.optional(NetworkRoleBadge, false))
            .write(writer, customScalarAdapters, value.badge)
    }

    /**
     * name, networkId, roleId and permissions are asserted with !! at the end, so if any of them
     * is missing, read throws NullPointerException. badge may stay null.
     */
    override fun read(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Role2 {
        var name: String? = null
        var networkId: String? = null
        var roleId: String? = null
        var permissions: ArrayList<*>? = null
        var badge: Badge3? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
                // The ID scalar adapter returns Any. This cast expects a String or null.
                1 -> networkId = customScalarAdapters.adapterFor<Any>(IdScalarType).read(reader, customScalarAdapters) as String?
                2 -> roleId = customScalarAdapters.adapterFor<Any>(IdScalarType).read(reader, customScalarAdapters) as String?
                3 -> permissions = Adapters.list(Adapters.optional(RolePermissionAdapter, false)).fromJson(reader, customScalarAdapters)
                // The nullable wrapper lets a JSON null badge be read as null without calling
                // NetworkRoleBadge.
                4 -> badge = Adapters.nullable(Adapters.optional(NetworkRoleBadge, false)).read(reader, customScalarAdapters)
                else -> return Role2(
                    name = name!!,
                    networkId = networkId!!,
                    roleId = roleId!!,
                    permissions = permissions!!,
                    badge = badge
                )
            }
        }
    }
}
