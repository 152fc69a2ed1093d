/*
 * Converts StyleConfig to and from a structure with six optional elements: UI enabled, CSS,
 * supplemental CSS, JS, hide first frame and scaling mode. Decoding collects each element into a
 * nullable local and then fills in a default for any that stayed null. Encoding skips an element
 * whose value equals that same default unless the format asks for defaults. Because of this, a
 * value written and read back comes out unchanged. The default literals in deserialize and in
 * serialize must stay identical, or that round trip breaks.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.ui.ScalingMode
import com.bitmovin.player.api.ui.StyleConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

internal object StyleConfigSerializer : KSerializer<StyleConfig> {
    /**
     * Element order sets the indices 0 to 5 that both methods use. Reordering these lines would
     * make them read and write the wrong fields.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.ui.StyleConfig") {
        element<Boolean>("ux", isOptional = true)
        element<String>("css", isOptional = true)
        // This is the only nullable element, so it is read and written with the nullable element
        // calls, and its fallback is null.
        element<String?>("supplemental_css", isOptional = true)
        element<String>("js", isOptional = true)
        element<Boolean>("hideFirstFrame", isOptional = true)
        element<ScalingMode>("scalingMode", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): StyleConfig {
        var isUiEnabled: Boolean? = null
        var playerUiCss: String? = null
        var supplementalPlayerUiCss: String? = null
        var playerUiJs: String? = null
        var isHideFirstFrame: Boolean? = null
        var scalingMode: ScalingMode? = null

        decoder
            .beginStructure(descriptor)
            .apply {
                // In sequential mode all six elements are read in order with no presence check.
                // The isOptional flags and the defaults below then only matter for the
                // index-driven path.
                when (decodeSequentially()) {
                    true -> {
                        isUiEnabled = decodeBooleanElement(descriptor, 0)
                        playerUiCss = decodeStringElement(descriptor, 1)
                        // This call accepts an explicit null, which the plain string calls used
                        // for the other elements would not.
                        supplementalPlayerUiCss = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                        )
                        playerUiJs = decodeStringElement(descriptor, 3)
                        isHideFirstFrame = decodeBooleanElement(descriptor, 4)
                        scalingMode = decodeSerializableElement(descriptor, 5, serializer<ScalingMode>())
                    }
                    false -> {
                        var decoding = true
                        while (decoding) {
                            // Each index stores its element. An index repeated in the input simply
                            // overwrites the earlier value, and an unknown index throws
                            // UnknownFieldException.
                            when (val index = decodeElementIndex(descriptor)) {
                                CompositeDecoder.DECODE_DONE -> decoding = false
                                0 -> isUiEnabled = decodeBooleanElement(descriptor, 0)
                                1 -> playerUiCss = decodeStringElement(descriptor, 1)
                                // The current value is passed as the old value so the nullable
                                // serializer can build on it when the element appears again.
                                2 -> supplementalPlayerUiCss = decodeNullableSerializableElement(
                                    descriptor,
                                    2,
                                    String.serializer(),
                                    supplementalPlayerUiCss,
                                )
                                3 -> playerUiJs = decodeStringElement(descriptor, 3)
                                4 -> isHideFirstFrame = decodeBooleanElement(descriptor, 4)
                                5 -> scalingMode = decodeSerializableElement(
                                    descriptor,
                                    5,
                                    serializer<ScalingMode>(),
                                    scalingMode,
                                )
                                else -> throw UnknownFieldException(index)
                            }
                        }
                    }
                }
            }
            .endStructure(descriptor)

        // Elements missing from the input fall back to the StyleConfig defaults
        return StyleConfig(
            isUiEnabled = isUiEnabled ?: true,
            playerUiCss = playerUiCss ?: "file:///android_asset/bitmovinplayer-ui.css",
            supplementalPlayerUiCss = supplementalPlayerUiCss,
            playerUiJs = playerUiJs ?: "file:///android_asset/bitmovinplayer-ui.js",
            isHideFirstFrame = isHideFirstFrame ?: false,
            scalingMode = scalingMode ?: ScalingMode.Fit,
        )
    }

    /**
     * Each element is written only if shouldEncodeElementDefault allows it or its value differs
     * from the default used in deserialize. For example, isUiEnabled = true is left out and false
     * is written.
     */
    override fun serialize(encoder: Encoder, value: StyleConfig) {
        encoder
            .beginStructure(descriptor)
            .apply {
                if (shouldEncodeElementDefault(descriptor, 0) || value.isUiEnabled != true) {
                    encodeBooleanElement(descriptor, 0, value.isUiEnabled)
                }
                if (shouldEncodeElementDefault(descriptor, 1) ||
                    value.playerUiCss != "file:///android_asset/bitmovinplayer-ui.css"
                ) {
                    encodeStringElement(descriptor, 1, value.playerUiCss)
                }
                // For the nullable element null is the default, so a null value is skipped and any
                // non-null string is written.
                if (shouldEncodeElementDefault(descriptor, 2) || value.supplementalPlayerUiCss != null) {
                    encodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        value.supplementalPlayerUiCss,
                    )
                }
                if (shouldEncodeElementDefault(descriptor, 3) ||
                    value.playerUiJs != "file:///android_asset/bitmovinplayer-ui.js"
                ) {
                    encodeStringElement(descriptor, 3, value.playerUiJs)
                }
                // Only true is written here, since false is the default that deserialize falls
                // back to.
                if (shouldEncodeElementDefault(descriptor, 4) ||
                    value.isHideFirstFrame != false
                ) {
                    encodeBooleanElement(descriptor, 4, value.isHideFirstFrame)
                }
                // A scalingMode of ScalingMode.Fit is left out, and any other mode goes through
                // the generated ScalingMode serializer.
                if (shouldEncodeElementDefault(descriptor, 5) ||
                    value.scalingMode != ScalingMode.Fit
                ) {
                    encodeSerializableElement(descriptor, 5, serializer<ScalingMode>(), value.scalingMode)
                }
            }
            .endStructure(descriptor)
    }
}
