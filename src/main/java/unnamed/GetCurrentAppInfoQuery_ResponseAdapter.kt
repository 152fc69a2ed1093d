package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetCurrentAppInfoQuery_ResponseAdapter {
  object Data : Adapter<GetCurrentAppInfoQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("currentApp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentAppInfoQuery.Data {
      var currentApp: unnamed.CurrentApp? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentApp = CurrentApp.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCurrentAppInfoQuery.Data(currentApp = currentApp)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentAppInfoQuery.Data) {
      writer.name("currentApp")
      CurrentApp.obj().nullable().toJson(writer, customScalarAdapters, value.currentApp)
    }
  }

  object CurrentApp : Adapter<unnamed.CurrentApp> {
    val RESPONSE_NAMES: List<String> = listOf("name", "identifier", "settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.CurrentApp {
      var name: String? = null
      var identifier: String? = null
      var settings: VersionSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> identifier = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> settings = Settings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.CurrentApp(name = name, identifier = identifier, settings = settings)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.CurrentApp) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("identifier")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.identifier)
      writer.name("settings")
      Settings.obj().nullable().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings : Adapter<VersionSettings> {
    val RESPONSE_NAMES: List<String> = listOf("latestVersion", "lastStableVersion", "forceUpdateType", "updateMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VersionSettings {
      var latestVersion: String? = null
      var lastStableVersion: String? = null
      var forceUpdateType: String? = null
      var updateMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latestVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> lastStableVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> forceUpdateType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> updateMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VersionSettings(latestVersion, lastStableVersion, forceUpdateType, updateMessage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VersionSettings) {
      writer.name("latestVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.latestVersion)
      writer.name("lastStableVersion")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastStableVersion)
      writer.name("forceUpdateType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.forceUpdateType)
      writer.name("updateMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.updateMessage)
    }
  }
}
