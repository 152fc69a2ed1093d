/*
 * Reads and writes the single currentApp field of CurrentAppData, handing the object itself to
 * SettingsObjectAdapter wrapped to allow null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CurrentAppAdapter : Adapter<CurrentAppData> {
  val FIELD_NAMES = listOf("currentApp")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentAppData {
    var currentApp: CurrentApp? = null
    // Index 0 reads currentApp and any other selectName result ends the loop, so an absent field
    // leaves currentApp null.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> currentApp = SettingsObjectAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CurrentAppData(
      currentApp = currentApp
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentAppData) {
    // The name is written even when the value is null.
    writer.name("currentApp")
    SettingsObjectAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentApp)
  }
}
