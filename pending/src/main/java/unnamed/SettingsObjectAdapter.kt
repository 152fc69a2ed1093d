/*
 * An Apollo adapter that converts a CurrentApp to and from JSON through its three fields name,
 * identifier and settings. fromJson matches each incoming field name against RESPONSE_NAMES and
 * decodes its value, and toJson writes the same three names back in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SettingsObjectAdapter : Adapter<CurrentApp> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CurrentApp {
        var _name: String? = null
        var _identifier: String? = null
        var _settings: SettingsObject? = null
        // The loop runs until selectName returns an index outside 0..2, so any field that never
        // appears keeps its null default.
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _identifier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The nested settings value is read as a nullable object through SettingsAdapter.
                2 -> _settings = SettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CurrentApp(
            appName = _name,
            appIdentifier = _identifier,
            settingsObject = _settings
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentApp
    ) {
        // Only name/value pairs are written here; no object is opened or closed.
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appName)
        writer.name("identifier")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.appIdentifier)
        writer.name("settings")
        SettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.settingsObject)
    }

    /**
     * The order must match the 0, 1 and 2 branches in fromJson.
     */
    private val RESPONSE_NAMES = listOf("name", "identifier", "settings")
}
