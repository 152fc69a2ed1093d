/*
 * Converts Stats messages to and from protobuf wire format with Wire. The forward encoder writes
 * tag 7, then tags 2 to 6, tag 8 and the unknown fields, while the reverse one issues those writes
 * in the opposite order so the output keeps the same field order. Zero scalars are skipped and
 * decode restores them as zero, so encodedSize must apply the same skip conditions as the
 * encoders.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import unnamed.Syntax
import com.squareup.wire.internal.newMutableList
import java.io.IOException
import okio.Buffer
import okio.ByteString

class StatsAdapter(fieldEncoding: FieldEncoding, messageType: Class<*>, syntax: Syntax) : ProtoAdapter<Stats>(fieldEncoding, messageType, syntax) {
    // The reverse writer prepends, so fields are written from last to first.
    override fun encode(writer: ReverseProtoWriter, value: Stats) {
        writer.writeBytes(value.unknownFields)
        // Scalars equal to zero are left out; an absent field decodes back to the zero default set
        // in decode.
        if (value.count != 0) {
            ProtoAdapter.i.encodeWithTag(writer, 8, value.count)
        }
        // Repeated fields are written once per element, so an empty list adds nothing.
        StatsSink.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.sinks)
        if (!value.ratio.equals(0.0)) {
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.ratio)
        }
        if (value.tag4Value != 0L) {
            ProtoAdapter.n.encodeWithTag(writer, 4, value.tag4Value)
        }
        if (value.tag3Value != 0L) {
            ProtoAdapter.n.encodeWithTag(writer, 3, value.tag3Value)
        }
        if (value.tag2Value != 0L) {
            ProtoAdapter.n.encodeWithTag(writer, 2, value.tag2Value)
        }
        StatsQuest.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.quests)
    }

    override fun encodedSize(value: Stats): Int {
        // Each term here mirrors one write in encode, under the same condition, so the reported
        // size matches the bytes produced.
        var size = StatsQuest.ADAPTER.asRepeated().encodedSizeWithTag(7, value.quests)
        if (value.tag2Value != 0L) {
            size += ProtoAdapter.n.encodedSizeWithTag(2, value.tag2Value)
        }
        if (value.tag3Value != 0L) {
            size += ProtoAdapter.n.encodedSizeWithTag(3, value.tag3Value)
        }
        if (value.tag4Value != 0L) {
            size += ProtoAdapter.n.encodedSizeWithTag(4, value.tag4Value)
        }
        if (!value.ratio.equals(0.0)) {
            size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.ratio)
        }
        size += StatsSink.ADAPTER.asRepeated().encodedSizeWithTag(6, value.sinks)
        if (value.count != 0) {
            size += ProtoAdapter.i.encodedSizeWithTag(8, value.count)
        }
        // Unknown fields count by their raw byte length, since they are written back verbatim.
        return value.unknownFields.size + size
    }

    override fun encode(writer: ProtoWriter, value: Stats) {
        StatsQuest.ADAPTER.asRepeated().encodeWithTag(
            writer,
            7,
            value.quests
        )
        if (value.tag2Value != 0L) {
            ProtoAdapter.n.encodeWithTag(
                writer,
                2,
                value.tag2Value
            )
        }
        if (value.tag3Value != 0L) {
            ProtoAdapter.n.encodeWithTag(
                writer,
                3,
                value.tag3Value
            )
        }
        if (value.tag4Value != 0L) {
            ProtoAdapter.n.encodeWithTag(
                writer,
                4,
                value.tag4Value
            )
        }
        if (!value.ratio.equals(0.0)) {
            ProtoAdapter.DOUBLE.encodeWithTag(
                writer,
                5,
                value.ratio
            )
        }
        StatsSink.ADAPTER.asRepeated().encodeWithTag(
            writer,
            6,
            value.sinks
        )
        if (value.count != 0) {
            ProtoAdapter.i.encodeWithTag(
                writer,
                8,
                value.count
            )
        }
        writer.writeBytes(value.unknownFields)
    }

    @Throws(IOException::class)
    override fun decode(reader: ProtoReader): Stats {
        val quests = newMutableList<StatsQuest>()
        val sinks = newMutableList<StatsSink>()
        // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
        // loop to close this message.
        val beginMessage = reader.beginMessage()
        var tag2Value = 0L
        var count = 0
        var tag4Value = 0L
        var ratio = 0.0
        var tag3Value = 0L
        while (true) {
            val nextTag = reader.nextTag()
            // Wire reports the end of the message with -1.
            if (nextTag == -1) {
                break
            }
            when (nextTag) {
                // A scalar tag seen more than once keeps its last value, while each tag 6 or 7
                // occurrence appends one element.
                2 -> tag2Value = ProtoAdapter.n.decode(reader)
                3 -> tag3Value = ProtoAdapter.n.decode(reader)
                4 -> tag4Value = ProtoAdapter.n.decode(reader)
                5 -> ratio = ProtoAdapter.DOUBLE.decode(reader)
                6 -> sinks.add(StatsSink.ADAPTER.decode(reader))
                7 -> quests.add(StatsQuest.ADAPTER.decode(reader))
                8 -> count = ProtoAdapter.i.decode(reader)
                else -> reader.readUnknownField(nextTag)
            }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        // Unknown fields are copied through a buffer only when there are any
        val buffer: Buffer?
        if (unknownFields.size > 0) {
            buffer = Buffer3.create(
                "sink",
                ByteString.EMPTY,
                "value",
                ByteString.EMPTY
            )
            // The buffer is read back whole as a ByteString for the last constructor argument;
            // with no unknown fields ByteString.EMPTY is used instead.
            buffer.write(unknownFields)
        } else {
            buffer = null
        }
        // Constructor arguments are positional: quests, tags 2 to 4, ratio, sinks, count, then
        // unknown fields, so a field reorder in Stats must be matched here.
        return Stats(
            quests,
            tag2Value,
            tag3Value,
            tag4Value,
            ratio,
            sinks,
            count,
            buffer?.readByteString(buffer.size) ?: ByteString.EMPTY
        )
    }
}
