/*
 * Encodes and decodes ItemMessage in protobuf form with fields 2 to 7: number, a repeated KeyValue
 * list, two byte fields, and a double and a long that decoding leaves at most one of set. decode
 * reads tags until -1, passes any other tag to reader.t, and builds the ItemMessage from whatever
 * each field held last. Scalar and byte fields equal to their default, 0 or ByteString.k, are left
 * out by both encode methods and by encodedSize, which must stay in step with the ProtoWriter
 * encode.
 */
package unnamed

import java.io.IOException

public class ProtoEventAdapter(fieldEncoding: FieldEncoding, type: Class<*>, syntax: Syntax?) : ProtoAdapter<ItemMessage>(fieldEncoding, type, syntax) {
    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): ItemMessage {
        val keyValues = n40.L()
        // An absent field yields these starting values, and they match the defaults that the
        // encoders omit.
        var number: Long = 0L
        var doubleValue: Double? = null
        var longValue: Long? = null
        var firstBytes: ByteString = ByteString.k
        var secondBytes: ByteString = firstBytes

        val token: Long = reader.c()

        var buffer: Buffer? = null

        while (true) {
            val tag = (reader.i as qv1).f()
            when (tag) {
                -1 -> break
                2 -> number = ProtoAdapter.n.decode(reader) as Long
                // Fields 3 and 6 exclude each other: reading one clears the other
                3 -> { doubleValue = ProtoAdapter.p.decode(reader) as Double ; longValue = null }
                4 -> firstBytes = ProtoAdapter.q.decode(reader) as ByteString
                5 -> secondBytes = ProtoAdapter.q.decode(reader) as ByteString
                6 -> { longValue = ProtoAdapter.o.decode(reader) as Long ; doubleValue = null }
                7 -> keyValues.add(KeyValue.ADAPTER.decode(reader) as KeyValue)
                else -> reader.t(tag)
            }
        }

        // The token taken before the loop is passed back here once the loop has ended.
        val unknownFields = reader.l(token)

        // When g reports 0, no buffer is created and the message gets ByteString.k as its last
        // argument.
        if (unknownFields.g() > 0) {
            buffer = ProtoBuffer.newBuffer("sink", ByteString.k, "value", ByteString.k)
            buffer.x0(unknownFields)
        }

        return ItemMessage(keyValues, number, firstBytes, secondBytes, doubleValue, longValue, buffer?.w(buffer.i) ?: ByteString.k)
    }

    override fun encode(writer: ReverseProtoWriter, value: ItemMessage) {
        // Fields go to this writer in the exact reverse of the ProtoWriter encode: unknown fields,
        // then 6, 3, 5, 4, 2 and 7.
        val unknownFields: ByteString = value.c()
        val number: Long = value.number
        val firstBytes: ByteString = value.firstBytes
        writer.d(unknownFields)
        // longValue and doubleValue are passed even when null, with no default check here.
        ProtoAdapter.o.h(writer,6,value.longValue)
        ProtoAdapter.p.h(writer,3,value.doubleValue)
        val secondBytes: ByteString = value.secondBytes
        if (!(secondBytes == ByteString.k)) {
            ProtoAdapter.q.h(writer,5,secondBytes)
        }
        if (!(firstBytes == ByteString.k)) {
            ProtoAdapter.q.h(writer,4,firstBytes)
        }
        // compareTo(0) != 0 is the same test as the 0L check in the other encode, so a number of 0
        // is skipped in both.
        if (number.compareTo(0) != 0) {
            ProtoAdapter.n.h(writer,2,number)
        }
        KeyValue.ADAPTER.b().h(writer,7,value.keyValues)
    }

    override fun encode(writer: ProtoWriter, value: ItemMessage) {
        val repeatedAdapter: ProtoAdapter<List<KeyValue>> = KeyValue.ADAPTER.b()
        val keyValues: List<KeyValue> = value.keyValues
        val secondBytes: ByteString = value.secondBytes
        val firstBytes: ByteString = value.firstBytes
        repeatedAdapter.i(writer,7,keyValues)
        if (!(0L == value.number)) {
            ProtoAdapter.n.i(writer,2,value.number)
        }
        if (!(firstBytes == ByteString.k)) {
            ProtoAdapter.q.i(writer,4,firstBytes)
        }
        if (!(secondBytes == ByteString.k)) {
            ProtoAdapter.q.i(writer,5,secondBytes)
        }
        ProtoAdapter.p.i(writer,3,value.doubleValue)
        ProtoAdapter.o.i(writer,6,value.longValue)
        writer.z(value.c())
    }

    override fun encodedSize(value: ItemMessage): Int {
        val repeatedAdapter: ProtoAdapter<List<KeyValue>> = KeyValue.ADAPTER.b()
        val keyValues: List<KeyValue> = value.keyValues
        val secondBytes: ByteString = value.secondBytes
        val firstBytes: ByteString = value.firstBytes
        // Each term uses the same condition as its write in the ProtoWriter encode. For example, a
        // number of 0 and both byte fields equal to ByteString.k leave only the list term, the
        // field 3 and 6 terms, and the value.c() term.
        var measuredSize: Int = repeatedAdapter.k(7,keyValues)
        if (!(0L == value.number)) {
            measuredSize += ProtoAdapter.n.k(2,value.number)
        }
        if (!(firstBytes == ByteString.k)) {
            measuredSize += ProtoAdapter.q.k(4,firstBytes)
        }
        if (!(secondBytes == ByteString.k)) {
            measuredSize += ProtoAdapter.q.k(5,secondBytes)
        }
        return measuredSize + ProtoAdapter.p.k(3,value.doubleValue) + ProtoAdapter.o.k(6,value.longValue) + value.c().g()
    }
}
