/*
 * Converts UpdatePushNotificationTypeConfig to and from Apollo JSON. Writing emits __typename,
 * then the category's allowed and type fields inline. Reading takes __typename, rewinds the
 * reader, then hands the same object to AllowedTypeAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object AllowedAdapter : Adapter<UpdatePushNotificationTypeConfig> {
  private val FIELD_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePushNotificationTypeConfig,
  ) {
    writer.name("__typename")
    stringAdapter.write(writer, customScalarAdapters, value.typename)
    val config = value.notificationSettingsCategoryType
    writer.name("allowed")
    allowedAdapter.write(writer, customScalarAdapters, config.allowed)
    writer.name("type")
    writer.value(config.type.rawValue)
  }

  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters,
  ): UpdatePushNotificationTypeConfig {
    var typename: String? = null

    while (true) {
      // selectName returns 0 only for __typename, and any other key ends the scan.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> typename = stringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewinding lets AllowedTypeAdapter read the fields again from the start of the object.
    reader.rewind()

    val notificationSettingsCategoryType = AllowedTypeAdapter.fromJson(reader, customScalarAdapters)
    // Throws if the JSON had no __typename.
    return UpdatePushNotificationTypeConfig(typename!!, notificationSettingsCategoryType)
  }
}
