/*
 * Decodes and encodes a KeyValue message in which tag 1 is a string key, tag 2 is a nested
 * ValueWrapper2 and tag 3 is an int32 keyStringIndex, and any other bytes are kept as unknown
 * fields. decode reads tags until nextTag returns -1. The encoders leave out any field still at
 * its default (empty string, null or 0). encodedSize leaves out the same fields, so its total
 * matches what encodeForward writes.
 */
package unnamed

import java.io.IOException

class MessageProtoAdapter3(encoding: EncodingKind, type: Class<*>, syntax: ProtoSyntax) :
    BaseProtoAdapter<KeyValue>(encoding, type, syntax) {

    @Throws(IOException::class)
    override fun decode(reader: DelegatingAdapter): KeyValue {
        var unknownFields = UnknownFields.EMPTY
        val c = reader.size3()
        var xr: Buffer2? = null
        // These defaults stand for absent fields, so a message with no tags decodes to key "", a
        // null value and index 0.
        var str = ""
        var i = 0
        var obj: ValueWrapper2? = null

        while (true) {
            val f = (reader.source as TagReader).nextTag()
            if (f == -1) {
                break
            }
            // Tags other than 1 to 3 are not decoded; they are passed to reader.seek with their
            // tag number.
            when (f) {
                1 -> str = BaseProtoAdapter.STRING.decode(reader) as String
                2 -> obj = ValueWrapper2.ADAPTER.decode(reader) as ValueWrapper2?
                3 -> i = BaseProtoAdapter.INT32.decode(reader) as Int
                else -> reader.seek(f)
            }
        }

        // When readAt(c) returns no bytes, the result keeps UnknownFields.EMPTY. Otherwise those
        // bytes are copied through a buffer into the result's unknown fields.
        val kw = reader.readAt(c)
        if (kw.size() > 0) {
            xr = PathShapes4.createWithOption("sink", unknownFields, "value", unknownFields)
            unknownFields = UnknownFields.EMPTY
            xr.write(kw)
        }

        return KeyValue(str, obj, i, if (xr != null) xr.readBytes(xr.size) else unknownFields)
    }

    override fun encodeReverse(writer: ReverseWriter, value: KeyValue) {
        val unknown = value.unknownFields()
        val key = value.key
        val obj2 = value.value
        // The order here is the exact reverse of encodeForward: unknown bytes first, then tags 3,
        // 2 and 1.
        writer.writeBytes(unknown)
        val idx = value.keyStringIndex
        if (idx != 0) {
            BaseProtoAdapter.INT32.encodeWithTagReverse(writer, 3, idx)
        }
        if (obj2 != null) {
            ValueWrapper2.ADAPTER.encodeWithTagReverse(writer, 2, obj2)
        }
        if (key != "") {
            BaseProtoAdapter.STRING.encodeWithTagReverse(writer, 1, key)
        }
    }

    override fun encodeForward(writer: ForwardWriter, value: KeyValue) {
        val key = value.key
        val idx = value.keyStringIndex
        val obj2 = value.value
        if (key != "") {
            BaseProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        }
        if (obj2 != null) {
            ValueWrapper2.ADAPTER.encodeWithTag(writer, 2, obj2)
        }
        if (idx != 0) {
            BaseProtoAdapter.INT32.encodeWithTag(writer, 3, idx)
        }
        writer.writeBytes(value.unknownFields())
    }

    override fun encodedSize(value: KeyValue): Int {
        val key = value.key
        val idx = value.keyStringIndex
        val obj2 = value.value
        var size = if (key != "") BaseProtoAdapter.STRING.encodedSizeWithTag(1, value.key) else 0
        if (obj2 != null) {
            size += ValueWrapper2.ADAPTER.encodedSizeWithTag(2, obj2)
        }
        if (idx != 0) {
            size += BaseProtoAdapter.INT32.encodedSizeWithTag(3, idx)
        }
        // Example: key "", a null value and index 0 add nothing, so the size is only the byte
        // count of the unknown fields.
        return value.unknownFields().size() + size
    }
}
