/*
 * Serializes qja literals: reading decodes a generic JSON element and keeps it only if it is a
 * qja, while writing picks the narrowest primitive encoding the stored text j allows.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object rja : KSerializer<qja> {
    override val descriptor: SerialDescriptor =
        snl.b("kotlinx.serialization.json.JsonLiteral", qif.z)

    override fun deserialize(decoder: Decoder): qja {
        val element = JsonCodecs.asJsonDecoder(decoder).decodeJsonElement()
        // Any other element type fails with a decoding exception naming its runtime class.
        return element as? qja
            ?: throw CommonUtils3.jsonDecodingException("Unexpected JSON element, expected JsonLiteral, had ${element::class}", element.toString(), -1)
    }

    override fun serialize(encoder: Encoder, value: qja) {
        JsonCodecs.asJsonEncoder(encoder)
        // When h is true the text is written as a string without any numeric check; otherwise the
        // checks below run in order: long, unsigned long, double, boolean.
        if (value.h) return encoder.encodeString(value.j)
        value.i?.let { descriptor -> return encoder.encodeInline(descriptor).encodeString(value.j) }
        value.j.toLongOrNull()?.let { return encoder.encodeLong(it) }
        // For example, "18446744073709551615" fails toLongOrNull but passes toULongOrNull, so it
        // is written through the unsigned descriptor as the bit-equal Long -1.
        value.j.toULongOrNull()?.let { return encoder.encodeInline(UnsignedLongSerializer.descriptor).encodeLong(it.toLong()) }
        NumberParsing.toDoubleOrNull(value.j)?.let { return encoder.encodeDouble(it.toDouble()) }
        StringUtils3.toBooleanStrictOrNull(value.j)?.let { return encoder.encodeBoolean(it) }
        // Text matching none of the checks above is written as a plain string.
        encoder.encodeString(value.j)
    }
}
