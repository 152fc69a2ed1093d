/*
 * Apollo adapter for the result of the updatePushNotificationTypeConfig mutation. It writes and
 * reads one nullable object field through AllowedAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UpdatePushNotificationTypeConfigMutationAdapter : Adapter<Data> {
  /**
   * Index 0 in this list is the only name that fromJson handles.
   */
  public val operationNames: List<String> = listOf(
    "updatePushNotificationTypeConfig"
  )

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data,
  ) {
    writer.name("updatePushNotificationTypeConfig")
    // The nullable wrapper lets a null field pass through as JSON null in both directions.
    Adapters.nullable(Adapters.obj(AllowedAdapter,
        true)).toJson(writer, customScalarAdapters, value.updatePushNotificationTypeConfig)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var updatePushNotificationTypeConfig: UpdatePushNotificationTypeConfig? = null
    loop@ while (true) {
      // Any result other than 0 ends the loop.
      when (reader.selectName(operationNames)) {
        0 -> updatePushNotificationTypeConfig = Adapters.nullable(Adapters.obj(AllowedAdapter,
            true)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // If the field never appears, Data gets null.
    return Data(
      updatePushNotificationTypeConfig
    )
  }
}
