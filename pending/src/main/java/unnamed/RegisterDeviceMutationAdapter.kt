/*
 * Reads and writes the registerDevice field of a device mutation response as JSON. The field's
 * contents are handled by ResultDataAdapter, wrapped as nullable and optional.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegisterDeviceMutationAdapter :Adapter<DeviceResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceResponse {
        var _registerDevice: DeviceResponseData? = null
        while (true) {
            // Only index 0 is read, and the first other result stops the loop. A response without
            // the field yields a null registerDevice.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _registerDevice = Adapters.nullable(Adapters.optional(ResultDataAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeviceResponse(
            registerDevice = _registerDevice
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceResponse) {
        // The field name is written even when the value is null.
        writer.name("registerDevice")
        Adapters.nullable(Adapters.optional(ResultDataAdapter, false)).toJson(writer, customScalarAdapters, value.registerDevice)
    }

    val RESPONSE_NAMES = listOf("registerDevice")
}
