/*
 * Converts PlayerConfig to and from a structure of eleven optional elements: a nullable string key
 * and ten nested config objects. Each nested object goes through a contextual serializer, so its
 * format comes from the serializers module. Encoding writes an element only when it differs from a
 * freshly constructed default, or when the encoder asks for defaults. Decoding records each
 * element it sees in a bitmask, then builds PlayerConfig and fills every unseen element with a new
 * default instance. The element order in the descriptor fixes the indices that serialize and
 * deserialize both hard-code, so all three must change together; NetworkConfig is never written
 * and always comes back as its default.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.HlsConfig
import com.bitmovin.player.api.LicensingConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.api.ui.StyleConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class)
internal object PlayerConfigSerializer : KSerializer<PlayerConfig> {

    /**
     * Indices 0 to 10 follow the declaration order below. Because every element is optional, an
     * empty structure decodes to a PlayerConfig built entirely from defaults.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.bitmovin.player.api.PlayerConfig",
    ) {
        // key is the only nullable element, and a missing key and an explicit null both decode to
        // a null key.
        element("key", serialDescriptor<String?>(), isOptional = true)
        element("style", ContextualSerializer(StyleConfig::class, null, emptyArray()).descriptor, isOptional = true)
        element(
            "playback",
            ContextualSerializer(PlaybackConfig::class, null, emptyArray()).descriptor,
            isOptional = true,
        )
        element(
            "licensing",
            ContextualSerializer(LicensingConfig::class, null, emptyArray()).descriptor,
            isOptional = true,
        )
        element(
            "advertising",
            ContextualSerializer(AdvertisingConfig::class, null, emptyArray()).descriptor,
            isOptional = true,
        )
        // The serial name is the all-lowercase "remotecontrol" while the property is
        // remoteControlConfig, so input must use this exact spelling to reach index 5.
        element(
            "remotecontrol",
            ContextualSerializer(RemoteControlConfig::class, null, emptyArray()).descriptor,
            isOptional = true,
        )
        element(
            "adaptation",
            ContextualSerializer(AdaptationConfig::class, null, emptyArray()).descriptor,
            isOptional = true,
        )
        element("live", ContextualSerializer(LiveConfig::class, null, emptyArray()).descriptor, isOptional = true)
        element("tweaks", ContextualSerializer(TweaksConfig::class, null, emptyArray()).descriptor, isOptional = true)
        element("buffer", ContextualSerializer(BufferConfig::class, null, emptyArray()).descriptor, isOptional = true)
        // Unlike the other nested elements, this serial name keeps the Config suffix and matches
        // the property name hlsConfig.
        element(
            "hlsConfig",
            ContextualSerializer(HlsConfig::class, null, emptyArray()).descriptor,
            isOptional = true,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerConfig) {
        encoder.encodeStructure(descriptor) {
            // An element is skipped when it equals its default, unless the format's
            // shouldEncodeElementDefault answers true for that index; for key the default is null.
            // For example, a config whose only change is a non-null key encodes just the key
            // element.
            if (shouldEncodeElementDefault(descriptor, 0) || value.key != null) {
                encodeNullableSerializableElement(descriptor, 0, serializer(), value.key)
            }
            // A new StyleConfig is built on every call for the comparison, which relies on that
            // class's equals. If equals compared identity, every value would differ from the fresh
            // instance and would always be written.
            if (shouldEncodeElementDefault(descriptor, 1) || value.styleConfig != StyleConfig()) {
                encodeSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(StyleConfig::class, null, emptyArray()),
                    value.styleConfig,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.playbackConfig != PlaybackConfig()) {
                encodeSerializableElement(
                    descriptor,
                    2,
                    ContextualSerializer(PlaybackConfig::class, null, emptyArray()),
                    value.playbackConfig,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.licensingConfig != LicensingConfig()) {
                encodeSerializableElement(
                    descriptor,
                    3,
                    ContextualSerializer(LicensingConfig::class, null, emptyArray()),
                    value.licensingConfig,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.advertisingConfig != AdvertisingConfig()) {
                encodeSerializableElement(
                    descriptor,
                    4,
                    ContextualSerializer(AdvertisingConfig::class, null, emptyArray()),
                    value.advertisingConfig,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.remoteControlConfig != RemoteControlConfig()) {
                encodeSerializableElement(
                    descriptor,
                    5,
                    ContextualSerializer(RemoteControlConfig::class, null, emptyArray()),
                    value.remoteControlConfig,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.adaptationConfig != AdaptationConfig()) {
                encodeSerializableElement(
                    descriptor,
                    6,
                    ContextualSerializer(AdaptationConfig::class, null, emptyArray()),
                    value.adaptationConfig,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.liveConfig != LiveConfig()) {
                encodeSerializableElement(
                    descriptor,
                    7,
                    ContextualSerializer(LiveConfig::class, null, emptyArray()),
                    value.liveConfig,
                )
            }
            // The index passed here must match the position of "tweaks" in the descriptor;
            // otherwise the value would be written under another element's name.
            if (shouldEncodeElementDefault(descriptor, 8) || value.tweaksConfig != TweaksConfig()) {
                encodeSerializableElement(
                    descriptor,
                    8,
                    ContextualSerializer(TweaksConfig::class, null, emptyArray()),
                    value.tweaksConfig,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.bufferConfig != BufferConfig()) {
                encodeSerializableElement(
                    descriptor,
                    9,
                    ContextualSerializer(BufferConfig::class, null, emptyArray()),
                    value.bufferConfig,
                )
            }
            // This is the last element, index 10, and the structure closes after it. Any element
            // appended to the descriptor needs a matching block here.
            if (shouldEncodeElementDefault(descriptor, 10) || value.hlsConfig != HlsConfig()) {
                encodeSerializableElement(
                    descriptor,
                    10,
                    ContextualSerializer(HlsConfig::class, null, emptyArray()),
                    value.hlsConfig,
                )
            }
        }
    }

    /**
     * Decodes elements in whatever order the decoder yields them and collects them into nullable
     * locals. It then builds the config once DECODE_DONE arrives.
     */
    override fun deserialize(decoder: Decoder): PlayerConfig = decoder.decodeStructure(descriptor) {
        // A null in these locals only means "not yet decoded"; the seen bitmask, not nullness,
        // decides where defaults apply.
        var key: String? = null
        var styleConfig: StyleConfig? = null
        var playbackConfig: PlaybackConfig? = null
        var licensingConfig: LicensingConfig? = null
        var advertisingConfig: AdvertisingConfig? = null
        var remoteControlConfig: RemoteControlConfig? = null
        var adaptationConfig: AdaptationConfig? = null
        var liveConfig: LiveConfig? = null
        var tweaksConfig: TweaksConfig? = null
        var bufferConfig: BufferConfig? = null
        var hlsConfig: HlsConfig? = null
        // Bit n is set when element n is decoded. For example, input with only "playback" and
        // "live" leaves seen = 0b10000100, which is bits 2 and 7.
        var seen = 0

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // DECODE_DONE is checked first, and any index the decoder reports outside 0 to 10
                // raises UnknownFieldException.
                DECODE_DONE -> break
                0 -> {
                    // The previous key is passed back in, so a repeated key element decodes again
                    // and the last occurrence wins.
                    key = decodeNullableSerializableElement(descriptor, 0, serializer(), key)
                    seen = seen or 0b1
                }
                1 -> {
                    styleConfig = decodeSerializableElement(
                        descriptor,
                        1,
                        ContextualSerializer(StyleConfig::class, null, emptyArray()),
                        styleConfig,
                    )
                    seen = seen or 0b10
                }
                2 -> {
                    playbackConfig = decodeSerializableElement(
                        descriptor,
                        2,
                        ContextualSerializer(PlaybackConfig::class, null, emptyArray()),
                        playbackConfig,
                    )
                    seen = seen or 0b100
                }
                3 -> {
                    licensingConfig = decodeSerializableElement(
                        descriptor,
                        3,
                        ContextualSerializer(LicensingConfig::class, null, emptyArray()),
                        licensingConfig,
                    )
                    seen = seen or 0b1000
                }
                4 -> {
                    advertisingConfig = decodeSerializableElement(
                        descriptor,
                        4,
                        ContextualSerializer(AdvertisingConfig::class, null, emptyArray()),
                        advertisingConfig,
                    )
                    seen = seen or 0b10000
                }
                5 -> {
                    remoteControlConfig = decodeSerializableElement(
                        descriptor,
                        5,
                        ContextualSerializer(RemoteControlConfig::class, null, emptyArray()),
                        remoteControlConfig,
                    )
                    seen = seen or 0b100000
                }
                6 -> {
                    adaptationConfig = decodeSerializableElement(
                        descriptor,
                        6,
                        ContextualSerializer(AdaptationConfig::class, null, emptyArray()),
                        adaptationConfig,
                    )
                    seen = seen or 0b1000000
                }
                7 -> {
                    liveConfig = decodeSerializableElement(
                        descriptor,
                        7,
                        ContextualSerializer(LiveConfig::class, null, emptyArray()),
                        liveConfig,
                    )
                    seen = seen or 0b10000000
                }
                8 -> {
                    tweaksConfig = decodeSerializableElement(
                        descriptor,
                        8,
                        ContextualSerializer(TweaksConfig::class, null, emptyArray()),
                        tweaksConfig,
                    )
                    seen = seen or 0b100000000
                }
                9 -> {
                    bufferConfig = decodeSerializableElement(
                        descriptor,
                        9,
                        ContextualSerializer(BufferConfig::class, null, emptyArray()),
                        bufferConfig,
                    )
                    seen = seen or 0b1000000000
                }
                10 -> {
                    hlsConfig = decodeSerializableElement(
                        descriptor,
                        10,
                        ContextualSerializer(HlsConfig::class, null, emptyArray()),
                        hlsConfig,
                    )
                    // Bit 10 is the highest bit used, so all eleven flags fit in one Int.
                    seen = seen or 0b10000000000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Unseen elements get freshly built defaults. For seen ones the !! holds because each bit
        // is set only after its variable has received a decoded non-null value; key alone falls
        // back to null instead of an object.
        PlayerConfig(
            key = if (seen and 0b1 == 0) null else key,
            styleConfig = if (seen and 0b10 == 0) StyleConfig() else styleConfig!!,
            playbackConfig = if (seen and 0b100 == 0) PlaybackConfig() else playbackConfig!!,
            licensingConfig = if (seen and 0b1000 == 0) LicensingConfig() else licensingConfig!!,
            advertisingConfig = if (seen and 0b10000 == 0) AdvertisingConfig() else advertisingConfig!!,
            remoteControlConfig = if (seen and 0b100000 == 0) RemoteControlConfig() else remoteControlConfig!!,
            adaptationConfig = if (seen and 0b1000000 == 0) AdaptationConfig() else adaptationConfig!!,
            // not part of the serialized form, always the default
            networkConfig = NetworkConfig(),
            liveConfig = if (seen and 0b10000000 == 0) LiveConfig() else liveConfig!!,
            tweaksConfig = if (seen and 0b100000000 == 0) TweaksConfig() else tweaksConfig!!,
            bufferConfig = if (seen and 0b1000000000 == 0) BufferConfig() else bufferConfig!!,
            hlsConfig = if (seen and 0b10000000000 == 0) HlsConfig() else hlsConfig!!,
        )
    }
}
