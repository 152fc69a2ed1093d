/*
 * Decodes a stored JSON string into AllFlags through the shared JsonEncoderConfig instance, with a
 * serializer looked up from that instance's serializers module.
 */
package unnamed

import kotlin.jvm.internal.Reflection

object DecodeFlagFromStorageFunction : (@ParameterName(name = "storageValue") String) -> AllFlags {
    override fun invoke(storageValue: String): AllFlags {
        val json = JsonEncoderConfig.json
        return json.decodeFromString(
            storageValue,
            SerializerLookup.serializer(json.serializersModule, Reflection.c(AllFlags::class.java))
        ) as AllFlags
    }
}
