/*
 * Maps a Permission to and from a JSON object with six fields: a code string, the four flags
 * create, destroy, edit and view, and a roleId. fromJson reads the fields in any order by their
 * position in RESPONSE_NAMES and builds the Permission only after its loop ends. toJson writes all
 * six names, so fromJson can read its output back. Code and the flags go through the plain String
 * and Boolean adapters, not their Nullable forms.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object RolePermissionsAdapter : Adapter<Permission> {
    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters
    ): Permission {
        // These locals are nullable only so the code can tell which names have been read; a null
        // still left when the loop ends means that field was absent.
        var code: String? = null
        var create: Boolean? = null
        var destroy: Boolean? = null
        var edit: Boolean? = null
        var view: Boolean? = null
        var roleId: String? = null

        // Returns only when selectName gives an index outside 0..5. Every field must have been
        // seen by then, or the matching !! throws NullPointerException.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> create = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> destroy = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> edit = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> view = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                // roleId goes through the adapter customScalarAdapters holds for Uuids.uuid4, the
                // same one toJson uses, so values read here are written back the same way.
                5 -> roleId = customScalarAdapters.responseAdapterFor(Uuids.uuid4).fromJson(reader, customScalarAdapters)
                else ->
                    return Permission(
                        code = code!!,
                        create = create!!,
                        destroy = destroy!!,
                        edit = edit!!,
                        view = view!!,
                        roleId = roleId!!
                    )
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Permission
    ) {
        // Every name written here must also be in RESPONSE_NAMES. Otherwise fromJson would reach
        // the else branch at that name and stop reading there.
        writer.name("code")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("create")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.create)
        writer.name("destroy")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.destroy)
        writer.name("edit")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.edit)
        writer.name("view")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.view)
        writer.name("roleId")
        customScalarAdapters.responseAdapterFor(Uuids.uuid4).toJson(writer, customScalarAdapters, value.roleId)
    }

    /**
     * The index of each name is its case number in fromJson: for example, index 5 is "roleId".
     * Reordering or inserting names changes which adapter reads each field.
     */
    @JvmField
    val RESPONSE_NAMES = listOf("code", "create", "destroy", "edit", "view", "roleId")
}
