/*
 * Converts a TweaksConfig to and from kotlinx.serialization formats as a structure of 30 optional
 * elements, indices 0 to 29, laid out by descriptor. serialize writes an element only when the
 * format asks for defaults or the value differs from the literal default in that element's
 * condition. deserialize starts each local from that same default, so an element left out on write
 * comes back with the value it had. Reading takes either the sequential path, where the decoder
 * supplies every element in index order, or a loop driven by decodeElementIndex. The retry
 * playback config is not an element; each decoded TweaksConfig gets a RetryPlaybackConfig built
 * around defaultRetryAction.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.BandwidthMeterType
import com.bitmovin.player.api.DeviceDescription
import com.bitmovin.player.api.ForceReuseVideoCodecReason
import com.bitmovin.player.api.LoadErrorFallbackConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.recovery.RetryPlaybackAction
import com.bitmovin.player.api.recovery.RetryPlaybackConfig
import com.bitmovin.player.api.recovery.RetryPlaybackContext

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.serializer

/**
 * Holds no state besides descriptor. Each encode or decode call builds its list, set, contextual
 * and polymorphic serializers afresh, so calls do not share anything else.
 */
internal object TweaksConfigSerializer : KSerializer<TweaksConfig> {
    /**
     * The position of each element here fixes its index: the n-th entry is what serialize and
     * deserialize address as index n. Inserting a new element anywhere but the end therefore
     * shifts every later index in both methods. Marking every element optional lets a format leave
     * any of them out of the input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.TweaksConfig") {
        element<Double>("timeChangedInterval", isOptional = true)
        element<Boolean>("languagePropertyNormalization", isOptional = true)
        // Nullable Double elements use null as their default, so null is an ordinary value here
        // and not a marker for a missing element.
        element<Double?>("localDynamicDashWindowUpdateInterval", isOptional = true)
        element<Boolean>("useFiletypeExtractorFallbackForHls", isOptional = true)
        element<Boolean>("useDrmSessionForClearPeriods", isOptional = true)
        element<Boolean>("useDrmSessionForClearSources", isOptional = true)
        // The list's element type is resolved at runtime through ContextualSerializer with no
        // fallback, so the format's SerializersModule must register a DeviceDescription
        // serializer. Without one, encoding or decoding a list throws.
        element("devicesThatRequireSurfaceWorkaround", ListSerializer(ContextualSerializer(DeviceDescription::class, null, emptyArray())).descriptor, isOptional = true)
        element<Boolean>("discardAdsWhileCasting", isOptional = true)
        element<Boolean>("allowChunklessPreparationForHls", isOptional = true)
        element<Boolean>("allowChunklessPreparationForHlsStreamingAds", isOptional = true)
        element<Boolean>("enableFrameAboutToBeRenderedEvent", isOptional = true)
        element<Double?>("minForwardBufferLevelForQualityIncrease", isOptional = true)
        element<Double?>("maxForwardBufferLevelForQualityDecrease", isOptional = true)
        element<Boolean>("enableMainContentDecodingDuringAds", isOptional = true)
        element<Boolean>("assumeEmsgMetadataForHlsChunklessPreparations", isOptional = true)
        element<Set<ForceReuseVideoCodecReason>>("forceReuseVideoCodecReasons", isOptional = true)
        element<Double?>("releasePlayerTimeout", isOptional = true)
        element<Double?>("detachSurfaceTimeout", isOptional = true)
        element<Boolean>("disableAudioTracksWhileInBackground", isOptional = true)
        element<Boolean>("disableVideoTracksWhileInBackground", isOptional = true)
        // The descriptor uses a contextual serializer without a fallback. The encode and decode
        // calls at index 20 also pass a polymorphic fallback, which is used when the module has no
        // contextual entry.
        element("loadErrorFallbackConfig", ContextualSerializer(LoadErrorFallbackConfig::class).nullable.descriptor, isOptional = true)
        element<Boolean>("reuseAdsLoaderAcrossImaAds", isOptional = true)
        // The concrete BandwidthMeterType subclass is resolved through the polymorphic serializer
        // and the module's registered subclasses, not fixed at compile time.
        element("bandwidthMeterType", PolymorphicSerializer(BandwidthMeterType::class).descriptor, isOptional = true)
        element<Boolean>("attemptVideoFreezeRecovery", isOptional = true)
        element<Boolean>("parseSubtitlesDuringExtraction", isOptional = true)
        element<List<HttpRequestType>>("httpResponseTypesToPreprocess", isOptional = true)
        element<Boolean>("enableDrmLicenseRenewRetry", isOptional = true)
        element<Boolean>("constantBitrateSeekingEnabled", isOptional = true)
        element<Boolean>("relaxedPeriodDiscardingForLiveStreams", isOptional = true)
        element<Boolean>("enableHlsInterstitials", isOptional = true)
    }

    /**
     * Retry handler of the [RetryPlaybackConfig] created on deserialization.
     *
     * Always returns [RetryPlaybackAction.None].
     */
    private fun defaultRetryAction(context: RetryPlaybackContext): RetryPlaybackAction = RetryPlaybackAction.None

    /**
     * Each block follows the same rule. shouldEncodeElementDefault reports whether the format
     * wants defaults written; otherwise the element is written only if its value differs from the
     * literal on the right. For example, with JSON's encodeDefaults off, a timeChangedInterval of
     * 0.2 produces no key, while 0.5 writes it. Skipped elements depend on deserialize restoring
     * exactly that literal.
     */
    override fun serialize(encoder: Encoder, value: TweaksConfig) {
        return encoder.encodeStructure(descriptor) {
            // 0.2 must match the starting value of timeChangedInterval in deserialize. If the two
            // differed, a value skipped here would be read back as the other number.
            if (shouldEncodeElementDefault(descriptor, 0) || value.timeChangedInterval != 0.2) {
                encodeDoubleElement(descriptor, 0, value.timeChangedInterval)
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.languagePropertyNormalization != true) {
                encodeBooleanElement(descriptor, 1, value.languagePropertyNormalization)
            }
            // Because the default is null, only a non-null value is written when defaults are off.
            // When defaults are requested, encodeNullableSerializableElement writes the null
            // itself.
            if (shouldEncodeElementDefault(descriptor, 2) || value.localDynamicDashWindowUpdateInterval != null) {
                encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.localDynamicDashWindowUpdateInterval)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.useFiletypeExtractorFallbackForHls != false) {
                encodeBooleanElement(descriptor, 3, value.useFiletypeExtractorFallbackForHls)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.useDrmSessionForClearPeriods != false) {
                encodeBooleanElement(descriptor, 4, value.useDrmSessionForClearPeriods)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.useDrmSessionForClearSources != false) {
                encodeBooleanElement(descriptor, 5, value.useDrmSessionForClearSources)
            }
            // The check uses list equality, so any non-empty list is written. Its items go through
            // the contextual DeviceDescription serializer looked up in the module when encoding.
            if (shouldEncodeElementDefault(descriptor, 6) || value.devicesThatRequireSurfaceWorkaround != emptyList<DeviceDescription>()) {
                encodeSerializableElement(descriptor, 6, ListSerializer(ContextualSerializer(DeviceDescription::class, null, emptyArray())), value.devicesThatRequireSurfaceWorkaround)
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.discardAdsWhileCasting != false) {
                encodeBooleanElement(descriptor, 7, value.discardAdsWhileCasting)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.allowChunklessPreparationForHls != false) {
                encodeBooleanElement(descriptor, 8, value.allowChunklessPreparationForHls)
            }
            // Unlike most neighbouring flags, this one defaults to true. With defaults off, only
            // false is written: a value of true produces no output, and false produces the
            // element.
            if (shouldEncodeElementDefault(descriptor, 9) || value.allowChunklessPreparationForHlsStreamingAds != true) {
                encodeBooleanElement(descriptor, 9, value.allowChunklessPreparationForHlsStreamingAds)
            }
            if (shouldEncodeElementDefault(descriptor, 10) || value.enableFrameAboutToBeRenderedEvent != false) {
                encodeBooleanElement(descriptor, 10, value.enableFrameAboutToBeRenderedEvent)
            }
            if (shouldEncodeElementDefault(descriptor, 11) || value.minForwardBufferLevelForQualityIncrease != null) {
                encodeNullableSerializableElement(descriptor, 11, Double.serializer(), value.minForwardBufferLevelForQualityIncrease)
            }
            if (shouldEncodeElementDefault(descriptor, 12) || value.maxForwardBufferLevelForQualityDecrease != null) {
                encodeNullableSerializableElement(descriptor, 12, Double.serializer(), value.maxForwardBufferLevelForQualityDecrease)
            }
            if (shouldEncodeElementDefault(descriptor, 13) || value.enableMainContentDecodingDuringAds != true) {
                encodeBooleanElement(descriptor, 13, value.enableMainContentDecodingDuringAds)
            }
            if (shouldEncodeElementDefault(descriptor, 14) || value.assumeEmsgMetadataForHlsChunklessPreparations != false) {
                encodeBooleanElement(descriptor, 14, value.assumeEmsgMetadataForHlsChunklessPreparations)
            }
            // Set equality ignores iteration order. Only the empty set counts as the default and
            // is skipped; any set with at least one reason is written whole.
            if (shouldEncodeElementDefault(descriptor, 15) || value.forceReuseVideoCodecReasons != emptySet<ForceReuseVideoCodecReason>()) {
                encodeSerializableElement(descriptor, 15, SetSerializer(serializer<ForceReuseVideoCodecReason>()), value.forceReuseVideoCodecReasons)
            }
            if (shouldEncodeElementDefault(descriptor, 16) || value.releasePlayerTimeout != null) {
                encodeNullableSerializableElement(descriptor, 16, Double.serializer(), value.releasePlayerTimeout)
            }
            if (shouldEncodeElementDefault(descriptor, 17) || value.detachSurfaceTimeout != null) {
                encodeNullableSerializableElement(descriptor, 17, Double.serializer(), value.detachSurfaceTimeout)
            }
            if (shouldEncodeElementDefault(descriptor, 18) || value.disableAudioTracksWhileInBackground != false) {
                encodeBooleanElement(descriptor, 18, value.disableAudioTracksWhileInBackground)
            }
            if (shouldEncodeElementDefault(descriptor, 19) || value.disableVideoTracksWhileInBackground != false) {
                encodeBooleanElement(descriptor, 19, value.disableVideoTracksWhileInBackground)
            }
            if (shouldEncodeElementDefault(descriptor, 20) || value.loadErrorFallbackConfig != null) {
                // The contextual serializer first looks up LoadErrorFallbackConfig in the module
                // and otherwise uses the polymorphic fallback. The nullable fallback is cast to
                // the non-null serializer type the constructor parameter takes, and
                // encodeNullableSerializableElement handles a null value itself.
                encodeNullableSerializableElement(descriptor, 20, ContextualSerializer(LoadErrorFallbackConfig::class, PolymorphicSerializer(LoadErrorFallbackConfig::class).nullable as KSerializer<LoadErrorFallbackConfig>, emptyArray()), value.loadErrorFallbackConfig)
            }
            if (shouldEncodeElementDefault(descriptor, 21) || value.reuseAdsLoaderAcrossImaAds != false) {
                encodeBooleanElement(descriptor, 21, value.reuseAdsLoaderAcrossImaAds)
            }
            // The current value is compared with a newly built BandwidthMeterType.Default()
            // through equals. Whether a default instance is skipped therefore depends on how that
            // class defines equality. Any value judged unequal is written through the polymorphic
            // serializer.
            if (shouldEncodeElementDefault(descriptor, 22) || value.bandwidthMeterType != BandwidthMeterType.Default()) {
                encodeSerializableElement(descriptor, 22, PolymorphicSerializer(BandwidthMeterType::class), value.bandwidthMeterType)
            }
            if (shouldEncodeElementDefault(descriptor, 23) || value.attemptVideoFreezeRecovery != false) {
                encodeBooleanElement(descriptor, 23, value.attemptVideoFreezeRecovery)
            }
            if (shouldEncodeElementDefault(descriptor, 24) || value.parseSubtitlesDuringExtraction != true) {
                encodeBooleanElement(descriptor, 24, value.parseSubtitlesDuringExtraction)
            }
            // List equality checks order as well as content. The same 14 types in a different
            // order, or with one removed, are written in full. This literal must stay identical to
            // the fallback list used when deserialize builds the TweaksConfig.
            if (shouldEncodeElementDefault(descriptor, 25) || value.httpResponseTypesToPreprocess != listOf(HttpRequestType.ManifestDash, HttpRequestType.ManifestHlsMaster, HttpRequestType.ManifestHlsVariant, HttpRequestType.ManifestSmooth, HttpRequestType.MediaAudio, HttpRequestType.MediaVideo, HttpRequestType.MediaSubtitles, HttpRequestType.MediaThumbnails, HttpRequestType.DrmLicenseWidevine, HttpRequestType.DrmLicenseNagraConnect, HttpRequestType.DrmLicensePlayReady, HttpRequestType.KeyHlsAes, HttpRequestType.HlsInterstitialsAssetList, HttpRequestType.Unknown)) {
                encodeSerializableElement(descriptor, 25, ListSerializer(serializer<HttpRequestType>()), value.httpResponseTypesToPreprocess)
            }
            if (shouldEncodeElementDefault(descriptor, 26) || value.enableDrmLicenseRenewRetry != false) {
                encodeBooleanElement(descriptor, 26, value.enableDrmLicenseRenewRetry)
            }
            if (shouldEncodeElementDefault(descriptor, 27) || value.constantBitrateSeekingEnabled != false) {
                encodeBooleanElement(descriptor, 27, value.constantBitrateSeekingEnabled)
            }
            if (shouldEncodeElementDefault(descriptor, 28) || value.relaxedPeriodDiscardingForLiveStreams != true) {
                encodeBooleanElement(descriptor, 28, value.relaxedPeriodDiscardingForLiveStreams)
            }
            // Index 29 is the last element. A new option needs index 30 here, in descriptor, and
            // in both decode paths.
            if (shouldEncodeElementDefault(descriptor, 29) || value.enableHlsInterstitials != true) {
                encodeBooleanElement(descriptor, 29, value.enableHlsInterstitials)
            }
        }
    }

    /**
     * Each local starts at the value serialize treats as the default, so an element absent from
     * the input keeps it. The two collections and bandwidthMeterType start as null instead, and
     * their defaults are created only when the TweaksConfig is built with those locals still
     * unread.
     */
    override fun deserialize(decoder: Decoder): TweaksConfig {
        return decoder.decodeStructure(descriptor) {
            var timeChangedInterval: Double = 0.2
            var languagePropertyNormalization = true
            var localDynamicDashWindowUpdateInterval: Double? = null
            var useFiletypeExtractorFallbackForHls = false
            var useDrmSessionForClearPeriods = false
            var useDrmSessionForClearSources = false
            // Null here only means the element has not been read. The final constructor call
            // replaces it with an empty list.
            var devicesThatRequireSurfaceWorkaround: List<DeviceDescription>? = null
            var discardAdsWhileCasting = false
            var allowChunklessPreparationForHls = false
            var allowChunklessPreparationForHlsStreamingAds = true
            var enableFrameAboutToBeRenderedEvent = false
            var minForwardBufferLevelForQualityIncrease: Double? = null
            var maxForwardBufferLevelForQualityDecrease: Double? = null
            var enableMainContentDecodingDuringAds = true
            var assumeEmsgMetadataForHlsChunklessPreparations = false
            // Stays null unless element 15 is read; the constructor call then substitutes an empty
            // set.
            var forceReuseVideoCodecReasons: Set<ForceReuseVideoCodecReason>? = null
            var releasePlayerTimeout: Double? = null
            var detachSurfaceTimeout: Double? = null
            var disableAudioTracksWhileInBackground = false
            var disableVideoTracksWhileInBackground = false
            var loadErrorFallbackConfig: LoadErrorFallbackConfig? = null
            var reuseAdsLoaderAcrossImaAds = false
            // Null until element 22 is read. When the input has none, a new
            // BandwidthMeterType.Default() is passed instead.
            var bandwidthMeterType: BandwidthMeterType? = null
            var attemptVideoFreezeRecovery = false
            var parseSubtitlesDuringExtraction = true
            // Null until element 25 is read. When it is missing, the fallback is the 14-entry list
            // that serialize compares against.
            var httpResponseTypesToPreprocess: List<HttpRequestType>? = null
            var enableDrmLicenseRenewRetry = false
            var constantBitrateSeekingEnabled = false
            var relaxedPeriodDiscardingForLiveStreams = true
            // These locals cover every descriptor element. The retry playback config has no local
            // because it is never read. The constructor receives
            // RetryPlaybackConfig(::defaultRetryAction) by position, between
            // constantBitrateSeekingEnabled and relaxedPeriodDiscardingForLiveStreams.
            var enableHlsInterstitials = true

            // The decoder, not this serializer, decides whether reading is sequential. On that
            // path no index is looked up, so all 30 elements are read and none keeps its starting
            // default.
            if (decodeSequentially()) {
                // Sequential formats deliver every element in declaration order
                timeChangedInterval = decodeDoubleElement(descriptor, 0)
                languagePropertyNormalization = decodeBooleanElement(descriptor, 1)
                // decodeNullableSerializableElement returns null when the format holds a null, and
                // otherwise decodes a Double with Double.serializer().
                localDynamicDashWindowUpdateInterval = decodeNullableSerializableElement<Double>(descriptor, 2, Double.serializer())
                useFiletypeExtractorFallbackForHls = decodeBooleanElement(descriptor, 3)
                useDrmSessionForClearPeriods = decodeBooleanElement(descriptor, 4)
                useDrmSessionForClearSources = decodeBooleanElement(descriptor, 5)
                devicesThatRequireSurfaceWorkaround = decodeSerializableElement(descriptor, 6, ListSerializer(ContextualSerializer(DeviceDescription::class, null, emptyArray())))
                discardAdsWhileCasting = decodeBooleanElement(descriptor, 7)
                allowChunklessPreparationForHls = decodeBooleanElement(descriptor, 8)
                allowChunklessPreparationForHlsStreamingAds = decodeBooleanElement(descriptor, 9)
                enableFrameAboutToBeRenderedEvent = decodeBooleanElement(descriptor, 10)
                minForwardBufferLevelForQualityIncrease = decodeNullableSerializableElement<Double>(descriptor, 11, Double.serializer())
                maxForwardBufferLevelForQualityDecrease = decodeNullableSerializableElement<Double>(descriptor, 12, Double.serializer())
                enableMainContentDecodingDuringAds = decodeBooleanElement(descriptor, 13)
                assumeEmsgMetadataForHlsChunklessPreparations = decodeBooleanElement(descriptor, 14)
                forceReuseVideoCodecReasons = decodeSerializableElement(descriptor, 15, SetSerializer(serializer<ForceReuseVideoCodecReason>()))
                releasePlayerTimeout = decodeNullableSerializableElement<Double>(descriptor, 16, Double.serializer())
                detachSurfaceTimeout = decodeNullableSerializableElement<Double>(descriptor, 17, Double.serializer())
                disableAudioTracksWhileInBackground = decodeBooleanElement(descriptor, 18)
                disableVideoTracksWhileInBackground = decodeBooleanElement(descriptor, 19)
                // This must be the same contextual serializer with polymorphic fallback that
                // serialize uses at index 20, or a value written there cannot be read back.
                loadErrorFallbackConfig = decodeNullableSerializableElement<LoadErrorFallbackConfig>(descriptor, 20, ContextualSerializer(LoadErrorFallbackConfig::class, PolymorphicSerializer(LoadErrorFallbackConfig::class).nullable as KSerializer<LoadErrorFallbackConfig>, emptyArray()))
                reuseAdsLoaderAcrossImaAds = decodeBooleanElement(descriptor, 21)
                bandwidthMeterType = decodeSerializableElement(descriptor, 22, PolymorphicSerializer(BandwidthMeterType::class))
                attemptVideoFreezeRecovery = decodeBooleanElement(descriptor, 23)
                parseSubtitlesDuringExtraction = decodeBooleanElement(descriptor, 24)
                // decodeSerializableElement returns a non-null list, so on this path the 14-entry
                // fallback in the constructor call is never used.
                httpResponseTypesToPreprocess = decodeSerializableElement(descriptor, 25, ListSerializer(serializer<HttpRequestType>()))
                enableDrmLicenseRenewRetry = decodeBooleanElement(descriptor, 26)
                constantBitrateSeekingEnabled = decodeBooleanElement(descriptor, 27)
                relaxedPeriodDiscardingForLiveStreams = decodeBooleanElement(descriptor, 28)
                enableHlsInterstitials = decodeBooleanElement(descriptor, 29)
            } else {
                // Repeats until the decoder returns DECODE_DONE. Elements may arrive in any order
                // or not at all, and each index only overwrites its own local. For example, input
                // holding just index 7 leaves all other locals at their starting defaults.
                while (true) {
                    val index = decodeElementIndex(descriptor)
                    if (index == CompositeDecoder.DECODE_DONE) break
                    // Indices 0 to 29 follow the descriptor's order. Any other index the decoder
                    // returns reaches the else branch and throws UnknownFieldException.
                    when (index) {
                        0 -> timeChangedInterval = decodeDoubleElement(descriptor, index)
                        1 -> languagePropertyNormalization = decodeBooleanElement(descriptor, index)
                        // The current local is passed as previousValue. A null local means a plain
                        // decode, and a repeated nullable Double simply takes the later value.
                        2 -> localDynamicDashWindowUpdateInterval = decodeNullableSerializableElement<Double>(descriptor, index, Double.serializer(), localDynamicDashWindowUpdateInterval)
                        3 -> useFiletypeExtractorFallbackForHls = decodeBooleanElement(descriptor, index)
                        4 -> useDrmSessionForClearPeriods = decodeBooleanElement(descriptor, index)
                        5 -> useDrmSessionForClearSources = decodeBooleanElement(descriptor, index)
                        // Passing the earlier list as previousValue lets the collection serializer
                        // start from it. A repeated element can therefore extend the list instead
                        // of replacing it.
                        6 -> devicesThatRequireSurfaceWorkaround = decodeSerializableElement(descriptor, index, ListSerializer(
                            ContextualSerializer(DeviceDescription::class, null, emptyArray())), devicesThatRequireSurfaceWorkaround)
                        7 -> discardAdsWhileCasting = decodeBooleanElement(descriptor, index)
                        8 -> allowChunklessPreparationForHls = decodeBooleanElement(descriptor, index)
                        9 -> allowChunklessPreparationForHlsStreamingAds = decodeBooleanElement(descriptor, index)
                        10 -> enableFrameAboutToBeRenderedEvent = decodeBooleanElement(descriptor, index)
                        11 -> minForwardBufferLevelForQualityIncrease = decodeNullableSerializableElement<Double>(descriptor, index, Double.serializer(), minForwardBufferLevelForQualityIncrease)
                        12 -> maxForwardBufferLevelForQualityDecrease = decodeNullableSerializableElement<Double>(descriptor, index, Double.serializer(), maxForwardBufferLevelForQualityDecrease)
                        13 -> enableMainContentDecodingDuringAds = decodeBooleanElement(descriptor, index)
                        14 -> assumeEmsgMetadataForHlsChunklessPreparations = decodeBooleanElement(descriptor, index)
                        // As with the device list, a repeated set element is decoded on top of the
                        // set already read, so later reasons are added to earlier ones.
                        15 -> forceReuseVideoCodecReasons = decodeSerializableElement(descriptor, index, SetSerializer(
                            serializer<ForceReuseVideoCodecReason>()), forceReuseVideoCodecReasons)
                        16 -> releasePlayerTimeout = decodeNullableSerializableElement<Double>(descriptor, index, Double.serializer(), releasePlayerTimeout)
                        17 -> detachSurfaceTimeout = decodeNullableSerializableElement<Double>(descriptor, index, Double.serializer(), detachSurfaceTimeout)
                        18 -> disableAudioTracksWhileInBackground = decodeBooleanElement(descriptor, index)
                        19 -> disableVideoTracksWhileInBackground = decodeBooleanElement(descriptor, index)
                        20 -> loadErrorFallbackConfig = decodeNullableSerializableElement<LoadErrorFallbackConfig>(descriptor, index, ContextualSerializer(LoadErrorFallbackConfig::class, PolymorphicSerializer(LoadErrorFallbackConfig::class).nullable as KSerializer<LoadErrorFallbackConfig>, emptyArray()), loadErrorFallbackConfig)
                        21 -> reuseAdsLoaderAcrossImaAds = decodeBooleanElement(descriptor, index)
                        // The concrete subclass of the meter type is resolved through the
                        // polymorphic serializer. When the input has no element 22, the local
                        // stays null until the constructor call.
                        22 -> bandwidthMeterType = decodeSerializableElement(descriptor, index, PolymorphicSerializer(BandwidthMeterType::class), bandwidthMeterType)
                        23 -> attemptVideoFreezeRecovery = decodeBooleanElement(descriptor, index)
                        24 -> parseSubtitlesDuringExtraction = decodeBooleanElement(descriptor, index)
                        25 -> httpResponseTypesToPreprocess = decodeSerializableElement(descriptor, index, ListSerializer(serializer<HttpRequestType>()), httpResponseTypesToPreprocess)
                        26 -> enableDrmLicenseRenewRetry = decodeBooleanElement(descriptor, index)
                        27 -> constantBitrateSeekingEnabled = decodeBooleanElement(descriptor, index)
                        28 -> relaxedPeriodDiscardingForLiveStreams = decodeBooleanElement(descriptor, index)
                        // This is the last index. After the loop, the constructor call takes the
                        // locals by position, so their order there must follow TweaksConfig's
                        // constructor rather than the descriptor.
                        29 -> enableHlsInterstitials = decodeBooleanElement(descriptor, index)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // Elements that were not decoded fall back to their defaults
            TweaksConfig(timeChangedInterval, languagePropertyNormalization, localDynamicDashWindowUpdateInterval, useFiletypeExtractorFallbackForHls, useDrmSessionForClearPeriods, useDrmSessionForClearSources, devicesThatRequireSurfaceWorkaround ?: emptyList(), discardAdsWhileCasting, allowChunklessPreparationForHls, allowChunklessPreparationForHlsStreamingAds, enableFrameAboutToBeRenderedEvent, minForwardBufferLevelForQualityIncrease, maxForwardBufferLevelForQualityDecrease, enableMainContentDecodingDuringAds, assumeEmsgMetadataForHlsChunklessPreparations, forceReuseVideoCodecReasons ?: emptySet(), releasePlayerTimeout, detachSurfaceTimeout, disableAudioTracksWhileInBackground, disableVideoTracksWhileInBackground, loadErrorFallbackConfig, reuseAdsLoaderAcrossImaAds, bandwidthMeterType ?: BandwidthMeterType.Default(), attemptVideoFreezeRecovery, parseSubtitlesDuringExtraction, httpResponseTypesToPreprocess ?: listOf(HttpRequestType.ManifestDash, HttpRequestType.ManifestHlsMaster, HttpRequestType.ManifestHlsVariant, HttpRequestType.ManifestSmooth, HttpRequestType.MediaAudio, HttpRequestType.MediaVideo, HttpRequestType.MediaSubtitles, HttpRequestType.MediaThumbnails, HttpRequestType.DrmLicenseWidevine, HttpRequestType.DrmLicenseNagraConnect, HttpRequestType.DrmLicensePlayReady, HttpRequestType.KeyHlsAes, HttpRequestType.HlsInterstitialsAssetList, HttpRequestType.Unknown), enableDrmLicenseRenewRetry, constantBitrateSeekingEnabled, RetryPlaybackConfig(::defaultRetryAction), relaxedPeriodDiscardingForLiveStreams, enableHlsInterstitials)
        }
    }
}
