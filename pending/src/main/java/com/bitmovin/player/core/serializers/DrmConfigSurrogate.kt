/*
 * Carries DRM settings between flat inputs (a license URL, HTTP headers, ClearKey entries and a
 * renewal flag) and a serialized structure of three optional elements: isLicenseRenewable,
 * widevine and clearkey. The primary constructor derives widevine from the URL and headers unless
 * ClearKey entries are given, in which case clearkey holds those entries and widevine is null.
 * writeSelf leaves out widevine and clearkey when they match what the primary constructor would
 * derive. The serializer's deserialize passes a presence bit mask to the secondary constructor,
 * which fills in defaults for missing elements. Equality and hashing cover only the four primary
 * constructor inputs.
 */
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.serializers.WidevineConfig.WidevineConfigSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal class DrmConfigSurrogate(
    private val licenseUrl: String? = null,
    private val httpHeaders: Map<String, String>? = null,
    private val clearKeyConfigEntries: List<ClearKeyConfigEntry>? = null,
    val isLicenseRenewable: Boolean? = null,
) {
    /**
     * Example: licenseUrl "u" with headers {A=b} and no ClearKey entries gives a WidevineConfig of
     * "u" and one HttpHeaderSurrogate(A, b); any non-null ClearKey list, even an empty one, makes
     * this null.
     */
    var widevine = if (clearKeyConfigEntries == null) {
        WidevineConfig(
            licenseUrl,
            httpHeaders?.map { HttpHeaderSurrogate(it.key, it.value) }
        )
    } else {
        null
    }
        private set
    var clearkey = clearKeyConfigEntries
        private set

    // Used when deserializing; each bit of seen0 marks an element present in the input
    constructor(
        seen0: Int,
        isLicenseRenewable: Boolean?,
        widevine: WidevineConfig?,
        clearkey: List<ClearKeyConfigEntry>?,
    ) : this(null, null, null, if ((seen0 and 1) == 0) null else isLicenseRenewable) {
        // The delegated call passed null inputs, so widevine was already derived as
        // WidevineConfig(null, null); that value is kept when bit 2 is clear, and otherwise the
        // decoded value is taken, even a null one.
        this.widevine = if ((seen0 and 2) == 0) WidevineConfig(null, null) else widevine
        // Bit 4 marks clearkey; without it clearkey stays null, matching a surrogate made with no
        // ClearKey entries.
        this.clearkey = if ((seen0 and 4) == 0) null else clearkey
    }

    companion object {
        // The serializer of the clearkey element is only created on first use
        private val lazySerializers: Array<Lazy<KSerializer<List<ClearKeyConfigEntry>>>?> = arrayOf(
            null,
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ClearKeyConfigEntrySerializer) }
        )

        fun serializer(): KSerializer<DrmConfigSurrogate> {
            return DrmConfigSurrogateSerializer
        }

        @JvmStatic
        fun writeSelf(self: DrmConfigSurrogate, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Only index 2 holds a lazy serializer and indices 0 and 1 are null, so only
            // serializers[2] may be dereferenced; PUBLICATION mode lets concurrent first uses each
            // run the initializer while keeping the first result.
            val serializers = lazySerializers

            // The flag is written when the format asks for defaults or when it is non-null, so a
            // null flag is normally left out and decoded back as null.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.isLicenseRenewable != null) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    0,
                    Boolean.serializer(),
                    self.isLicenseRenewable
                )
            }

            // Recomputes the value the primary constructor derives, so widevine is compared
            // against the default this instance would get from its own inputs.
            val defaultWidevine = if (self.clearKeyConfigEntries == null) {
                WidevineConfig(
                    self.licenseUrl,
                    self.httpHeaders?.map {
                        HttpHeaderSurrogate(it.key, it.value)
                    }
                )
            } else {
                null
            }

            // The element is skipped when widevine equals this default and the format does not ask
            // for defaults; for a deserialized instance the inputs are all null, so the default
            // compared against is WidevineConfig(null, null).
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.widevine != defaultWidevine) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    1,
                    WidevineConfigSerializer,
                    self.widevine
                )
            }

            // clearkey starts out equal to clearKeyConfigEntries, so it differs only after the
            // deserializing constructor replaced it; with a null input list, any non-null decoded
            // list is written.
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.clearkey != self.clearKeyConfigEntries) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    2,
                    serializers[2]!!.value,
                    self.clearkey
                )
            }
        }
    }

    object DrmConfigSurrogateSerializer : GeneratedSerializer<DrmConfigSurrogate> {
        /**
         * Passing true to addElement marks every element optional, which lets deserialize accept
         * input with any of them missing.
         */
        override val descriptor: SerialDescriptor = run {
            val serialDesc = PluginGeneratedSerialDescriptor(
                "com.bitmovin.player.json.serializers.DrmConfigSurrogate",
                this,
                3
            )
            serialDesc.addElement("isLicenseRenewable", true)
            serialDesc.addElement("widevine", true)
            serialDesc.addElement("clearkey", true)

            serialDesc
        }

        /**
         * The serializers are listed in element index order and each is nullable, matching the
         * nullable element types.
         */
        override fun childSerializers(): Array<KSerializer<*>> {
            val serializers = lazySerializers
            return arrayOf(
                Boolean.serializer().nullable,
                WidevineConfigSerializer.nullable,
                serializers[2]!!.value.nullable
            )
        }

        override fun deserialize(decoder: Decoder): DrmConfigSurrogate {
            val serialDesc = this.descriptor
            val composite = decoder.beginStructure(serialDesc)
            val serializers = lazySerializers
            val isLicenseRenewable: Boolean?
            val widevineConfig: WidevineConfig?
            val clearKeyConfigEntries: List<ClearKeyConfigEntry>?
            val bitMask: Int

            // In sequential mode all three elements are read in order and every presence bit is
            // set, 7 being 1, 2 and 4 together.
            if (composite.decodeSequentially()) {
                isLicenseRenewable = composite.decodeNullableSerializableElement(
                    serialDesc,
                    0,
                    Boolean.serializer(),
                    null
                )
                widevineConfig = composite.decodeNullableSerializableElement(
                    serialDesc,
                    1,
                    WidevineConfigSerializer,
                    null
                )
                clearKeyConfigEntries = composite.decodeNullableSerializableElement(
                    serialDesc,
                    2,
                    serializers[2]!!.value,
                    null
                )
                bitMask = 7
            } else {
                var isLicenseRenewable2: Boolean? = null
                var widevineConfig2: WidevineConfig? = null
                var clearKeyConfigEntries2: List<ClearKeyConfigEntry>? = null
                var bitMask2 = 0
                var complete = true

                while (complete) {
                    val index = composite.decodeElementIndex(serialDesc)
                    when (index.toChar()) {
                        '\uffff' -> complete = false

                        '\u0000' -> {
                            // The prior value is passed so a repeated key is decoded with what was
                            // already read.
                            isLicenseRenewable2 = composite.decodeNullableSerializableElement(
                                serialDesc,
                                index,
                                Boolean.serializer(),
                                isLicenseRenewable2
                            )
                            bitMask2 = bitMask2 or 1
                        }

                        '\u0001' -> {
                            widevineConfig2 = composite.decodeNullableSerializableElement(
                                serialDesc,
                                index,
                                WidevineConfigSerializer,
                                widevineConfig2
                            )
                            bitMask2 = bitMask2 or 2
                        }

                        '\u0002' -> {
                            clearKeyConfigEntries2 = composite.decodeNullableSerializableElement(
                                serialDesc,
                                index,
                                serializers[2]!!.value,
                                clearKeyConfigEntries2
                            )
                            bitMask2 = bitMask2 or 4
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }

                isLicenseRenewable = isLicenseRenewable2
                widevineConfig = widevineConfig2
                clearKeyConfigEntries = clearKeyConfigEntries2
                bitMask = bitMask2
            }

            composite.endStructure(serialDesc)

            // Example: input holding only clearkey gives mask 4, so the new surrogate has
            // isLicenseRenewable null, widevine WidevineConfig(null, null) and the decoded
            // clearkey list.
            return DrmConfigSurrogate(
                bitMask,
                isLicenseRenewable,
                widevineConfig,
                clearKeyConfigEntries
            )
        }

        override fun serialize(encoder: Encoder, value: DrmConfigSurrogate) {
            encodeValue(encoder, value)
        }

        fun encodeValue(encoder: Encoder, value: DrmConfigSurrogate) {
            val serialDesc = this.descriptor
            val composite = encoder.beginStructure(serialDesc)
            DrmConfigSurrogate.writeSelf(value, composite, serialDesc)
            composite.endStructure(serialDesc)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is DrmConfigSurrogate) {
            return false
        } else if (licenseUrl != other.licenseUrl) {
            return false
        } else if (httpHeaders != other.httpHeaders) {
            return false
        } else if (clearKeyConfigEntries != other.clearKeyConfigEntries) {
            return false
        } else if (isLicenseRenewable != other.isLicenseRenewable) {
            return false
        } else {
            return true
        }
    }

    /**
     * Nulls hash to 0, and the fields are combined in the same order as equals checks them,
     * keeping the hash consistent with equality.
     */
    override fun hashCode(): Int {
        var result = licenseUrl?.hashCode() ?: 0
        result = result * 31 + (httpHeaders?.hashCode() ?: 0)
        result = result * 31 + (clearKeyConfigEntries?.hashCode() ?: 0)
        result = result * 31 + (isLicenseRenewable?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DrmConfigSurrogate(" +
            "licenseUrl=$licenseUrl, " +
            "httpHeaders=$httpHeaders, " +
            "clearKeyConfigEntries=$clearKeyConfigEntries, " +
            "isLicenseRenewable=$isLicenseRenewable" +
            ")"
    }
}
