/*
 * Converts an options object to and from any kotlinx.serialization format by walking eight
 * optional elements by hand. The descriptor fixes each element's name and index, and
 * childSerializers gives the serializer for each index. Serialize and deserialize both address
 * elements by those same indices, so all three must change together. Encoding leaves out values
 * equal to their defaults unless the format asks for defaults. Decoding takes any missing element,
 * or one read as null, from a freshly built default instance.
 */
package unnamed

import java.util.Locale

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object AmplitudeInitOptionsSerializer : GeneratedSerializer<AmplitudeInitOptions> {
    /**
     * Element indices follow the addElement order, from 0 for serverZone to 7 for
     * autoRefreshInterval; every element is optional, so a format may leave any of them out and
     * deserialize must supply a fallback.
     */
    override val descriptor: PluginGeneratedSerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.amplitude.android.engagement.AmplitudeInitOptions",
            this,
            8,
        )
            .apply {
                addElement("serverZone", isOptional = true)
                addElement("serverUrl", isOptional = true)
                addElement("cdnUrl", isOptional = true)
                addElement("mediaUrl", isOptional = true)
                addElement("locale", isOptional = true)
                addElement("logLevel", isOptional = true)
                addElement("ignoreAnalyticsAutomaticScreenTracking", isOptional = true)
                addElement("autoRefreshInterval", isOptional = true)
            }

    /**
     * Entry i must be the serializer used for element i below: indices 0 and 5 reuse the class's
     * own serializer array for serverZone and logLevel, locale and the Boolean are non-null, and
     * the three URLs and autoRefreshInterval accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = AmplitudeInitOptions.serializers()
        return arrayOf(
            serializers[0],
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            serializers[5],
            Boolean.serializer(),
            Int.serializer().nullable,
        )
    }

    @Suppress("UNUSED_EXPRESSION")
    override fun serialize(encoder: Encoder, value: AmplitudeInitOptions) {
        // Every write goes through this composite encoder, and endStructure must close it once all
        // eight elements are handled.
        val compositeOutput = encoder.beginStructure(descriptor)

        run {
            // Each element follows the same rule: it is written when the format wants defaults or
            // when the value differs from its default, so a serverZone of US is skipped by a
            // format that drops defaults.
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 0) ||
                value.serverZone != ServerZone.US) {
                compositeOutput.encodeSerializableElement(
                    descriptor,
                    0,
                    AmplitudeInitOptions.serializers()[0],
                    value.serverZone
                )
            }
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) ||
                value.serverUrl != null) {
                compositeOutput.encodeNullableSerializableElement(
                    descriptor, 1, String.serializer(), value.serverUrl)
            }
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) ||
                value.cdnUrl != null) {
                compositeOutput.encodeNullableSerializableElement(
                    descriptor, 2, String.serializer(), value.cdnUrl)
            }
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) ||
                value.mediaUrl != null) {
                compositeOutput.encodeNullableSerializableElement(
                    descriptor, 3, String.serializer(), value.mediaUrl)
            }
            // The default compared here is the JVM's current language at encode time, so a locale
            // of fr is left out on a device whose default language is fr but written on one set to
            // en.
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) ||
                value.locale != Locale.getDefault().language) {
                compositeOutput.encodeStringElement(descriptor, 4, value.locale)
            }
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 5) ||
                value.logLevel != LogLevel.WARN) {
                compositeOutput.encodeSerializableElement(
                    descriptor,
                    5,
                    AmplitudeInitOptions.serializers()[5],
                    value.logLevel
                )
            }
            // Only false counts as a change; true is treated as the default and left out unless
            // defaults are requested.
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 6) ||
                !value.ignoreAnalyticsAutomaticScreenTracking
            ) {
                compositeOutput.encodeBooleanElement(
                    descriptor, 6, value.ignoreAnalyticsAutomaticScreenTracking)
            }
            if (compositeOutput.shouldEncodeElementDefault(descriptor, 7) ||
                value.autoRefreshInterval != null) {
                compositeOutput.encodeNullableSerializableElement(
                    descriptor, 7, Int.serializer(), value.autoRefreshInterval)
            }
        }

        compositeOutput.endStructure(descriptor)
    }

    @Suppress("DuplicatedCode")
    override fun deserialize(decoder: Decoder): AmplitudeInitOptions {
        // Reads through a composite decoder that endStructure must close after the elements are
        // consumed.
        val compositeInput = decoder.beginStructure(descriptor)

        // Built on every call so that fields the input leaves out take this instance's values in
        // the constructor call at the end.
        val default: AmplitudeInitOptions = AmplitudeInitOptions()
        // Null marks an element as not yet seen, while logLevel starts at WARN, so a missing log
        // level stays WARN.
        var serverZone: ServerZone? = null
        var serverUrl: String? = null
        var cdnUrl: String? = null
        var mediaUrl: String? = null
        var locale: String? = null
        var logLevel: LogLevel = LogLevel.WARN
        var ignoreAnalyticsAutomaticScreenTracking: Boolean? = null
        var autoRefreshInterval: Int? = null

        run {
            // Formats that promise every element in index order take this branch and read all
            // eight without asking for indices.
            if (compositeInput.decodeSequentially()) {
                serverZone =
                    compositeInput.decodeSerializableElement(
                        descriptor,
                        0,
                        AmplitudeInitOptions.serializers()[0]
                    )
                serverUrl =
                    compositeInput.decodeNullableSerializableElement(
                        descriptor, 1, String.serializer())
                cdnUrl =
                    compositeInput.decodeNullableSerializableElement(
                        descriptor, 2, String.serializer())
                mediaUrl =
                    compositeInput.decodeNullableSerializableElement(
                        descriptor, 3, String.serializer())
                locale = compositeInput.decodeStringElement(descriptor, 4)
                logLevel =
                    compositeInput.decodeSerializableElement(
                        descriptor, 5, AmplitudeInitOptions.serializers()[5])
                ignoreAnalyticsAutomaticScreenTracking =
                    compositeInput.decodeBooleanElement(descriptor, 6)
                autoRefreshInterval =
                    compositeInput.decodeNullableSerializableElement(
                        descriptor, 7, Int.serializer())
            } else {
                var decoding = true
                // Otherwise elements may arrive in any order or be skipped; the loop asks for the
                // next index until DECODE_DONE, and any index outside 0..7 raises
                // UnknownFieldException.
                while (decoding) {
                    when (val index = compositeInput.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> decoding = false
                        // The previous value is passed along, so a repeated key lets the element
                        // serializer see what was read before; the string and Boolean reads below
                        // simply keep the last value.
                        0 ->
                            serverZone =
                                compositeInput.decodeSerializableElement(
                                    descriptor,
                                    0,
                                    AmplitudeInitOptions.serializers()[0],
                                    serverZone)
                        1 ->
                            serverUrl =
                                compositeInput.decodeNullableSerializableElement(
                                    descriptor, 1, String.serializer(), serverUrl)
                        2 ->
                            cdnUrl =
                                compositeInput.decodeNullableSerializableElement(
                                    descriptor, 2, String.serializer(), cdnUrl)
                        3 ->
                            mediaUrl =
                                compositeInput.decodeNullableSerializableElement(
                                    descriptor, 3, String.serializer(), mediaUrl)
                        4 -> locale = compositeInput.decodeStringElement(descriptor, 4)
                        5 ->
                            logLevel =
                                compositeInput.decodeSerializableElement(
                                    descriptor,
                                    5,
                                    AmplitudeInitOptions.serializers()[5],
                                    logLevel)
                        6 ->
                            ignoreAnalyticsAutomaticScreenTracking =
                                compositeInput.decodeBooleanElement(
                                    descriptor,
                                    6
                                )
                        7 ->
                            autoRefreshInterval =
                                compositeInput.decodeNullableSerializableElement(
                                    descriptor, 7, Int.serializer(), autoRefreshInterval)
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        compositeInput.endStructure(descriptor)

        // Each elvis takes the decoded value or the default's, and a nullable element that was
        // present but explicitly null also falls back, so a null serverUrl in the input yields
        // default.serverUrl.
        return AmplitudeInitOptions(
            serverZone = serverZone ?: default.serverZone,
            serverUrl = serverUrl ?: default.serverUrl,
            cdnUrl = cdnUrl ?: default.cdnUrl,
            mediaUrl = mediaUrl ?: default.mediaUrl,
            locale = locale ?: default.locale,
            logLevel = logLevel ?: default.logLevel,
            ignoreAnalyticsAutomaticScreenTracking = ignoreAnalyticsAutomaticScreenTracking
                ?: default.ignoreAnalyticsAutomaticScreenTracking,
            autoRefreshInterval = autoRefreshInterval ?: default.autoRefreshInterval,
        )
    }
}
