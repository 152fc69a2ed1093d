/*
 * Converts PlaybackConfig to and from a twelve-element structure whose indices 0 to 11 follow the
 * addElement order, and deserialize and serialize must use the same indices. Reading accepts an
 * in-order stream or keyed elements in any order, then builds the config with a fixed default for
 * each element that did not appear. Writing leaves out each element that equals that same default
 * unless the format requests defaults, so a written config reads back with the same values. The
 * defaults therefore appear twice, once in the constructor call and once in the serialize checks,
 * and the two must change together.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.decoder.DecoderConfig
import com.bitmovin.player.api.media.MediaFilter
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * The serializer for [PlaybackConfig].
 */
@OptIn(InternalSerializationApi::class)
object PlaybackConfigSerializer : KSerializer<PlaybackConfig> {
    /**
     * Every element is marked optional, so a format may omit any of them. The count 12 must equal
     * the number of addElement calls.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.PlaybackConfig",
        null,
        12,
    ).apply {
        addElement("autoplay", true)
        addElement("muted", true)
        addElement("timeShift", true)
        addElement("videoCodecPriority", true)
        addElement("audioCodecPriority", true)
        addElement("decoderConfig", true)
        addElement("tunneledPlaybackEnabled", true)
        addElement("seekMode", true)
        addElement("audioFilter", true)
        addElement("videoFilter", true)
        addElement("handleAudioFocus", true)
        addElement("handleAudioBecomingNoisy", true)
    }

    /**
     * decodeStructure opens the structure, runs the block, ends the structure and returns the
     * value of the block's last expression.
     */
    override fun deserialize(decoder: Decoder): PlaybackConfig {
        return decoder.decodeStructure(descriptor) {
            // Each local starts as null, so the constructor call can tell an absent element apart
            // from a decoded one.
            var autoplay: Boolean? = null
            var muted: Boolean? = null
            var timeShift: Boolean? = null
            var videoCodecPriority: List<String>? = null
            var audioCodecPriority: List<String>? = null
            var decoderConfig: DecoderConfig? = null
            var tunneledPlaybackEnabled: Boolean? = null
            var seekMode: SeekMode? = null
            var audioFilter: MediaFilter? = null
            var videoFilter: MediaFilter? = null
            var handleAudioFocus: Boolean? = null
            var handleAudioBecomingNoisy: Boolean? = null

            // With sequential decoding, all twelve elements arrive in index order and none is
            // skipped.
            if (decodeSequentially()) {
                autoplay = decodeBooleanElement(descriptor, 0)
                muted = decodeBooleanElement(descriptor, 1)
                timeShift = decodeBooleanElement(descriptor, 2)
                videoCodecPriority = decodeSerializableElement(descriptor, 3, ListSerializer(String.serializer()))
                audioCodecPriority = decodeSerializableElement(descriptor, 4, ListSerializer(String.serializer()))
                // The contextual serializer has no fallback and no type arguments, so
                // DecoderConfig must be registered contextually in the serializers module in use.
                decoderConfig = decodeSerializableElement(
                    descriptor,
                    5,
                    ContextualSerializer(DecoderConfig::class, null, emptyArray()),
                )
                tunneledPlaybackEnabled = decodeBooleanElement(descriptor, 6)
                // The enum serializer is built from SeekMode.values() under the given serial name
                // each time this line runs.
                seekMode = decodeSerializableElement(
                    descriptor,
                    7,
                    createSimpleEnumSerializer("com.bitmovin.player.api.SeekMode", SeekMode.values()),
                )
                audioFilter = decodeSerializableElement(
                    descriptor,
                    8,
                    createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()),
                )
                videoFilter = decodeSerializableElement(
                    descriptor,
                    9,
                    createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()),
                )
                handleAudioFocus = decodeBooleanElement(descriptor, 10)
                handleAudioBecomingNoisy = decodeBooleanElement(descriptor, 11)
            } else {
                // Keyed formats hand back indices in input order until DECODE_DONE ends the loop.
                // Any other index than 0 to 11 throws UnknownFieldException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            autoplay = decodeBooleanElement(descriptor, 0)
                        }

                        1 -> {
                            muted = decodeBooleanElement(descriptor, 1)
                        }

                        2 -> {
                            timeShift = decodeBooleanElement(descriptor, 2)
                        }

                        3 -> {
                            // The earlier list is passed as previousValue, so a repeated key hands
                            // it to the list serializer.
                            videoCodecPriority = decodeSerializableElement(
                                descriptor,
                                3,
                                ListSerializer(String.serializer()),
                                videoCodecPriority,
                            )
                        }

                        4 -> {
                            audioCodecPriority = decodeSerializableElement(
                                descriptor,
                                4,
                                ListSerializer(String.serializer()),
                                audioCodecPriority,
                            )
                        }

                        5 -> {
                            // This uses the same contextual lookup as the sequential branch, and
                            // the earlier value is handed over for a repeated key.
                            decoderConfig = decodeSerializableElement(
                                descriptor,
                                5,
                                ContextualSerializer(DecoderConfig::class, null, emptyArray()),
                                decoderConfig,
                            )
                        }

                        6 -> {
                            tunneledPlaybackEnabled = decodeBooleanElement(descriptor, 6)
                        }

                        7 -> {
                            seekMode = decodeSerializableElement(
                                descriptor,
                                7,
                                createSimpleEnumSerializer("com.bitmovin.player.api.SeekMode", SeekMode.values()),
                                seekMode,
                            )
                        }

                        // Audio and video filters use the same MediaFilter enum serializer setup
                        // but are kept apart as elements 8 and 9.
                        8 -> {
                            audioFilter = decodeSerializableElement(
                                descriptor,
                                8,
                                createSimpleEnumSerializer(
                                    "com.bitmovin.player.api.media.MediaFilter",
                                    MediaFilter.values(),
                                ),
                                audioFilter,
                            )
                        }

                        9 -> {
                            videoFilter = decodeSerializableElement(
                                descriptor,
                                9,
                                createSimpleEnumSerializer(
                                    "com.bitmovin.player.api.media.MediaFilter",
                                    MediaFilter.values(),
                                ),
                                videoFilter,
                            )
                        }

                        10 -> {
                            handleAudioFocus = decodeBooleanElement(descriptor, 10)
                        }

                        11 -> {
                            handleAudioBecomingNoisy = decodeBooleanElement(descriptor, 11)
                        }

                        // DECODE_DONE is the only way out of the loop; every other index either
                        // fills a local or throws.
                        CompositeDecoder.DECODE_DONE -> break

                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // Arguments are positional, so their order follows the constructor rather than the
            // descriptor. The ninth argument has no element in the descriptor and is always null.
            // For example, input with only muted = true gives autoplay false, muted true,
            // timeShift true and the listed codec lists.
            PlaybackConfig(
                autoplay ?: false,
                muted ?: false,
                timeShift ?: true,
                videoCodecPriority ?: listOf("av1", "hevc", "hvc", "vp9", "avc"),
                audioCodecPriority ?: listOf("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"),
                decoderConfig ?: DecoderConfig(),
                tunneledPlaybackEnabled ?: false,
                seekMode ?: SeekMode.Exact,
                null,
                audioFilter ?: MediaFilter.Loose,
                videoFilter ?: MediaFilter.Loose,
                handleAudioFocus ?: false,
                handleAudioBecomingNoisy ?: false,
            )
        }
    }

    /**
     * Each element is written only when shouldEncodeElementDefault asks for defaults at its index
     * or when the value differs from the default used in deserialize.
     */
    override fun serialize(encoder: Encoder, value: PlaybackConfig) {
        encoder.encodeStructure(descriptor) {
            // Autoplay defaults to false, so true is written and false is skipped.
            if (shouldEncodeElementDefault(descriptor, 0) || value.isAutoplayEnabled) {
                encodeBooleanElement(descriptor, 0, value.isAutoplayEnabled)
            }

            if (shouldEncodeElementDefault(descriptor, 1) || value.isMuted) {
                encodeBooleanElement(descriptor, 1, value.isMuted)
            }

            // Time shift defaults to true, so the test is inverted and only false is written.
            if (shouldEncodeElementDefault(descriptor, 2) || !value.isTimeShiftEnabled) {
                encodeBooleanElement(descriptor, 2, value.isTimeShiftEnabled)
            }

            // List equality is element by element and depends on order. The same codecs in another
            // order, for example with av1 and hevc swapped, count as changed, and the whole list
            // is written.
            if (shouldEncodeElementDefault(descriptor, 3) ||
                value.videoCodecPriority != listOf("av1", "hevc", "hvc", "vp9", "avc")
            ) {
                encodeSerializableElement(descriptor, 3, ListSerializer(String.serializer()), value.videoCodecPriority)
            }

            if (shouldEncodeElementDefault(descriptor, 4) ||
                value.audioCodecPriority != listOf("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40")
            ) {
                encodeSerializableElement(descriptor, 4, ListSerializer(String.serializer()), value.audioCodecPriority)
            }

            // The value is compared with a new DecoderConfig() and is skipped only when they are
            // equal.
            if (shouldEncodeElementDefault(descriptor, 5) || value.decoderConfig != DecoderConfig()) {
                encodeSerializableElement(
                    descriptor,
                    5,
                    ContextualSerializer(DecoderConfig::class, null, emptyArray()),
                    value.decoderConfig,
                )
            }

            if (shouldEncodeElementDefault(descriptor, 6) || value.isTunneledPlaybackEnabled) {
                encodeBooleanElement(descriptor, 6, value.isTunneledPlaybackEnabled)
            }

            // Only a seek mode other than Exact is written.
            if (shouldEncodeElementDefault(descriptor, 7) || value.seekMode != SeekMode.Exact) {
                encodeSerializableElement(
                    descriptor,
                    7,
                    createSimpleEnumSerializer("com.bitmovin.player.api.SeekMode", SeekMode.values()),
                    value.seekMode,
                )
            }

            // Each filter is written only when it is not Loose.
            if (shouldEncodeElementDefault(descriptor, 8) || value.audioFilter != MediaFilter.Loose) {
                encodeSerializableElement(
                    descriptor,
                    8,
                    createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()),
                    value.audioFilter,
                )
            }

            if (shouldEncodeElementDefault(descriptor, 9) || value.videoFilter != MediaFilter.Loose) {
                encodeSerializableElement(
                    descriptor,
                    9,
                    createSimpleEnumSerializer("com.bitmovin.player.api.media.MediaFilter", MediaFilter.values()),
                    value.videoFilter,
                )
            }

            // Both audio-handling flags default to false, so each is written only when it is true.
            if (shouldEncodeElementDefault(descriptor, 10) || value.handleAudioFocus) {
                encodeBooleanElement(descriptor, 10, value.handleAudioFocus)
            }

            if (shouldEncodeElementDefault(descriptor, 11) || value.handleAudioBecomingNoisy) {
                encodeBooleanElement(descriptor, 11, value.handleAudioBecomingNoisy)
            }
        }
    }
}
