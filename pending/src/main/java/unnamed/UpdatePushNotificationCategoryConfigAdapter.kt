/*
 * Reads and writes the result of the push-notification category update mutation. fromJson walks
 * the object's names and decodes only "updatePushNotificationCategoryConfig" through
 * UpdatePushNotificationCategoryConfigResultAdapter. Unlike the other adapters here, that adapter
 * is built with obj(true). The field is nullable, so a missing or null value gives null. toJson
 * always writes the field name, and a null value is written as a JSON null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UpdatePushNotificationCategoryConfigAdapter : Adapter<UpdatePushNotificationCategoryConfigData> {
  val RESPONSE_NAMES = listOf("updatePushNotificationCategoryConfig")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePushNotificationCategoryConfigData {
    var updatePushNotificationCategoryConfig: UpdatePushNotificationCategoryConfig? = null
    while(true) {
      // Index 0 matches the single entry in RESPONSE_NAMES; any other result stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updatePushNotificationCategoryConfig = UpdatePushNotificationCategoryConfigResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UpdatePushNotificationCategoryConfigData(
        updatePushNotificationCategoryConfig = updatePushNotificationCategoryConfig
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePushNotificationCategoryConfigData
  ) {
    writer.name("updatePushNotificationCategoryConfig")
    UpdatePushNotificationCategoryConfigResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.updatePushNotificationCategoryConfig)
  }
}
