/*
 * Converts PreviewLockState to and from Apollo JSON. toJson writes id, preview and locked in that
 * order, each through a nullable adapter. fromJson reads fields by name and builds the state, so
 * any field not found stays null.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object PreviewLockAdapter : ResponseAdapter<PreviewLockState> {

    /**
     * selectName returns an index into this list, and the when branches in fromJson depend on this
     * exact order.
     */
    private val RESPONSE_NAMES = listOf("id", "preview", "locked")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PreviewLockState) {
        writer.name("id")
        BuiltInAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("preview")
        val booleanAdapter = BuiltInAdapters.nullableBooleanAdapter
        booleanAdapter.toJson(writer, customScalarAdapters, value.preview)
        writer.name("locked")
        booleanAdapter.toJson(writer, customScalarAdapters, value.locked)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PreviewLockState {
        var id: String? = null
        var preview: Boolean? = null
        var locked: Boolean? = null
        // The loop stops at the first selectName result outside 0 to 2. A field that appears twice
        // keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = BuiltInAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> preview = BuiltInAdapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> locked = BuiltInAdapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PreviewLockState(
            id = id,
            preview = preview,
            locked = locked,
        )
    }
}
