/*
 * Writes a RemoteControlConfig as a flat structure of string elements: an optional
 * receiverStylesheetUrl, then one element for each key of customReceiverConfig, with each value
 * turned into a string. A descriptor built for each value supplies the element names and indices,
 * while the structure itself is opened with the surrogate's descriptor.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.casting.RemoteControlConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

internal object RemoteControlConfigSerializer : KSerializer<RemoteControlConfig> {
    override val descriptor = RemoteControlConfigSurrogate.serializer().descriptor

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: RemoteControlConfig) {
        // The stylesheet URL is written only when it is set and the custom config has no key of
        // the same name, so the built descriptor never lists that name twice.
        val encodeReceiverStylesheetUrl = value.receiverStylesheetUrl != null &&
            !value.customReceiverConfig.containsKey("receiverStylesheetUrl")
        // The element list depends on the custom receiver config keys, so the descriptor is built per value
        buildClassSerialDescriptor(
            serialName = "RemoteControlConfigSerializer",
            builderAction = {
                if (encodeReceiverStylesheetUrl) {
                    element("receiverStylesheetUrl", String.serializer().descriptor)
                }
                value.customReceiverConfig.keys.forEach {
                    element(it, String.serializer().descriptor)
                }
            }
        ).also { customReceiverConfigDescriptor ->
            encoder.encodeStructure(RemoteControlConfigSurrogate.serializer().descriptor) {
                if (encodeReceiverStylesheetUrl) {
                    // Takes index 0 whenever it is written, and the custom keys follow it.
                    encodeStringElement(
                        descriptor = customReceiverConfigDescriptor,
                        index = 0,
                        value = value.receiverStylesheetUrl.toString(),
                    )
                }
                // Custom keys come after the optional URL. With a URL and keys a and b, the URL
                // takes index 0, a takes 1 and b takes 2; without the URL, a and b take 0 and 1. A
                // null map value is written as the string "null".
                value.customReceiverConfig.keys.forEachIndexed { index, property ->
                    encodeStringElement(
                        descriptor = customReceiverConfigDescriptor,
                        index = index + if (encodeReceiverStylesheetUrl) 1 else 0,
                        value = value.customReceiverConfig[property].toString()
                    )
                }
            }
        }
    }

    override fun deserialize(decoder: Decoder): RemoteControlConfig {
        throw NotImplementedError("Deserializing RemoteControlConfig not implemented")
    }
}
