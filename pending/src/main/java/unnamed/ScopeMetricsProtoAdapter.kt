/*
 * Converts ScopeMetrics to and from protobuf wire format. Field 1 is the optional scope, field 2
 * the repeated metrics and field 3 the schema URL string. Decoding reads tags until the reader
 * reports -1, keeps unrecognized fields as raw bytes and builds the message at the end. Both
 * encoders write the same fields. The reverse writer takes them in descending tag order with
 * unknown fields first, while the forward writer goes 1, 2, 3, then unknown fields. encodedSize
 * adds up the same parts so that the lengths agree.
 */
package unnamed

import java.io.IOException

class ScopeMetricsProtoAdapter(encoding: FieldEncoding?, type: Class<*>?, syntax: Syntax?) :
    ProtoAdapter<ScopeMetrics>(encoding, type, syntax) {
    @Throws(IOException::class)
    override fun decode(protoReader: ProtoReader): ScopeMetrics {
        var unknownFields: ByteString = ByteString.EMPTY
        // Each tag 2 appends one metric, so repeated entries keep their wire order.
        val metrics: MutableList<Metric?> = AttachmentTypes.newList<Metric?>()
        val token: Long = protoReader.beginMessage()
        var internalBuffer: Buffer? = null
        var schemaUrl: String = ""
        var scope: Scope? = null
        while (true) {
            val tag = (protoReader.`delegate` as TagReader).nextTag()
            if (tag == -1) {
                break
            }
            when (tag) {
                1 -> scope = Scope.ADAPTER.decode(protoReader)
                2 -> metrics.add(Metric.ADAPTER.decode(protoReader))
                // A later tag 3 overwrites an earlier one; if the tag is absent, the empty default
                // remains.
                3 -> schemaUrl = ProtoAdapter.STRING.decode(protoReader)
                else -> protoReader.readUnknownField(tag)
            }
        }
        val readFields: ByteString = protoReader.endMessageAndGetUnknownFields(token)
        // Unknown bytes are copied into a buffer and read back as a ByteString only when some were
        // kept; otherwise the empty default is passed on.
        if (readFields.size() > 0) {
            internalBuffer = FloatHashing.createWithOption(
                "sink",
                unknownFields,
                "value",
                unknownFields
            )
            unknownFields = ByteString.EMPTY
            internalBuffer.write(readFields)
        }
        return ScopeMetrics(
            scope,
            metrics,
            schemaUrl,
            if (internalBuffer != null) internalBuffer.readByteString(internalBuffer.size) else unknownFields
        )
    }

    @Throws(IOException::class)
    override fun encode(reverseProtoWriter: ReverseProtoWriter, scopeMetrics: ScopeMetrics) {
        reverseProtoWriter.writeBytes(scopeMetrics.unknownFields())
        // An empty schema URL counts as the default and is not written, which matches the zero
        // size encodedSize gives it.
        if (scopeMetrics.schemaUrl != "") {
            ProtoAdapter.STRING.encodeWithTag(
                reverseProtoWriter,
                3,
                scopeMetrics.schemaUrl
            )
        }
        Metric.ADAPTER.asRepeated()
            .encodeWithTag(reverseProtoWriter, 2, scopeMetrics.metrics)
        if (scopeMetrics.scope != null) {
            Scope.ADAPTER.encodeWithTag(reverseProtoWriter, 1, scopeMetrics.scope)
        }
    }

    @Throws(IOException::class)
    override fun encode(protoWriter: ProtoWriter, scopeMetrics: ScopeMetrics) {
        if (scopeMetrics.scope != null) {
            Scope.ADAPTER.encodeWithTag(protoWriter, 1, scopeMetrics.scope)
        }
        Metric.ADAPTER.asRepeated()
            .encodeWithTag(protoWriter, 2, scopeMetrics.metrics)
        if (scopeMetrics.schemaUrl != "") {
            ProtoAdapter.STRING.encodeWithTag(
                protoWriter,
                3,
                scopeMetrics.schemaUrl
            )
        }
        protoWriter.writeBytes(scopeMetrics.unknownFields())
    }

    override fun encodedSize(value: ScopeMetrics): Int {
        var scope = 0

        if (value.scope != null) {
            scope = Scope.ADAPTER.encodedSizeWithTag(1, value.scope)
        }
        val metrics = Metric.ADAPTER.asRepeated().encodedSizeWithTag(2, value.metrics)
        return scope + metrics + (if (value.schemaUrl != "") ProtoAdapter.STRING.encodedSizeWithTag(
            3,
            value.schemaUrl
        ) else 0) + value.unknownFields().size()
    }
}
