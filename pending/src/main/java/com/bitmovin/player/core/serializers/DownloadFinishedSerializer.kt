/*
 * Converts SourceEvent.DownloadFinished to and from a structure of seven elements: download type,
 * url, optional last redirect location, download time, HTTP status, size and success flag.
 * Serialization writes all seven in descriptor order. Deserialization reads each element into a
 * local variable and records which indexes arrived in a bit mask. It builds the event only after
 * checking that all seven bits are set, so a missing element is reported through
 * throwMissingFieldException rather than through a failed null assertion.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DownloadFinishedSerializer : KSerializer<SourceEvent.DownloadFinished> {

    /**
     * The order of elements here fixes the indexes 0 to 6 that deserialize and serialize both use,
     * so any reordering must be mirrored in both methods.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.DownloadFinished") {
        element("downloadType", serializer<HttpRequestType>().descriptor)
        element<String>("url")
        // The type of this element is nullable but the element is not optional, so it must still
        // appear in the input, possibly as null.
        element<String?>("lastRedirectLocation")
        element<Double>("downloadTime")
        element<Int>("httpStatus")
        element<Long>("size")
        element<Boolean>("isSuccess")
    }

    override fun deserialize(decoder: Decoder): SourceEvent.DownloadFinished {
        var downloadType: HttpRequestType? = null
        var url: String? = null
        var lastRedirectLocation: String? = null
        // The primitive locals start at placeholder values. A placeholder is never used, because
        // the mask check below throws first if its element was not decoded.
        var downloadTime: Double = 0.0
        var httpStatus: Int = 0
        var size: Long = 0L
        var isSuccess: Boolean = false
        // Bit mask of the elements that have been decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                downloadType = decodeSerializableElement(descriptor, 0, serializer<HttpRequestType>())
                url = decodeStringElement(descriptor, 1)
                lastRedirectLocation = decodeNullableSerializableElement(descriptor, 2, String.serializer())
                downloadTime = decodeDoubleElement(descriptor, 3)
                httpStatus = decodeIntElement(descriptor, 4)
                size = decodeLongElement(descriptor, 5)
                isSuccess = decodeBooleanElement(descriptor, 6)
                // Sequential decoding reads all seven elements, so bits 0 through 6 are all set:
                // 0x7f is binary 1111111.
                seen = 0x7f
            } else {
                var index = decodeElementIndex(descriptor)

                while (index != CompositeDecoder.DECODE_DONE) {
                    when (index) {
                        0 -> downloadType = decodeSerializableElement(descriptor, index, serializer<HttpRequestType>(), downloadType)
                        1 -> url = decodeStringElement(descriptor, index)
                        2 -> lastRedirectLocation = decodeNullableSerializableElement(descriptor, index, String.serializer(), lastRedirectLocation)
                        3 -> downloadTime = decodeDoubleElement(descriptor, index)
                        4 -> httpStatus = decodeIntElement(descriptor, index)
                        5 -> size = decodeLongElement(descriptor, index)
                        6 -> isSuccess = decodeBooleanElement(descriptor, index)
                        else -> throw UnknownFieldException(index)
                    }
                    // Marks this index as seen. For example, reading url (1) and httpStatus (4)
                    // gives binary 10010, which is 18. Unknown indexes never reach this line
                    // because the else branch throws first.
                    seen = seen or (1 shl index)

                    index = decodeElementIndex(descriptor)
                }
            }
        }

        // Any clear bit among the low seven means an element never arrived, and the library call
        // reports which elements of the descriptor are missing.
        if ((seen and 0x7f) != 0x7f) {
            throwMissingFieldException(seen, 0x7f, descriptor)
        }

        // The assertions on downloadType and url cannot fail here, because bits 0 and 1 were
        // confirmed above and both decode calls return non-null values.
        return SourceEvent.DownloadFinished(
            downloadType = downloadType!!,
            url = url!!,
            lastRedirectLocation = lastRedirectLocation,
            downloadTime = downloadTime,
            httpStatus = httpStatus,
            size = size,
            isSuccess = isSuccess,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.DownloadFinished) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<HttpRequestType>(), value.downloadType)
            encodeStringElement(descriptor, 1, value.url)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.lastRedirectLocation)
            encodeDoubleElement(descriptor, 3, value.downloadTime)
            encodeIntElement(descriptor, 4, value.httpStatus)
            encodeLongElement(descriptor, 5, value.size)
            encodeBooleanElement(descriptor, 6, value.isSuccess)
        }
    }
}
