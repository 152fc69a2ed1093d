/*
 * Encodes and decodes ResponseMessage2 in a tagged field format through four overrides of its rqf
 * base: d reads, f and g write, and j measures. d loops over tags until the reader reports -1. It
 * stores each known tag from 2 to 12, gathers repeated fields into lists, passes other tags to
 * reader.t, and then attaches the preserved unknown bytes. The two writers emit the same tags in
 * exactly opposite orders. j sums the same per-field sizes with the same skipping rules.
 */
package unnamed

import java.io.IOException

class ResponseMessageAdapter(fieldEncoding: ba7, type: Class<*>, syntax: uij) :
    rqf(fieldEncoding, type, syntax) {

    /**
     * Each field starts at a default: 0 for the Long and Int fields, null for the optional
     * Doubles, and empty lists. A tag missing from the input keeps its default, which matches the
     * writers leaving out zero values.
     */
    @Throws(IOException::class)
    override fun d(reader: v1h): Any {
        val keyValue: MutableList<KeyValue2> = mutableListOf()
        val tempMsgTime: MutableList<Long> = mutableListOf()
        val threadId: MutableList<Double> = mutableListOf()
        val messageList: MutableList<ItemMessage> = mutableListOf()
        // This token is handed back to reader.l after the loop to collect the unknown-field bytes.
        val token = reader.c()
        var sentAt = 0L
        var readAt = 0L
        var totalReply = 0
        var sentHms: Double? = null
        var readHms: Double? = null
        var failedAt: Double? = null
        var deliveredAt = 0L

        while (true) {
            // The tag is read from the reader's qv1 source, and -1 ends the message.
            val nextTag = (reader.i as qv1).f()
            if (nextTag == -1) {
                break
            }
            when (nextTag) {
                // A repeated scalar tag overwrites the earlier value, so the last occurrence wins.
                2 -> sentAt = rqf.n.d(reader) as Long
                3 -> deliveredAt = rqf.n.d(reader) as Long
                4 -> readAt = rqf.n.d(reader) as Long
                5 -> sentHms = rqf.p.d(reader) as Double
                // Tags 6 and 7 pass the whole list to l to be filled, rather than assigning a
                // single value.
                6 -> rqf.n.l(reader, tempMsgTime)
                7 -> rqf.p.l(reader, threadId)
                // Each occurrence of tag 8 or 9 decodes one nested message and appends it, so
                // input order is kept.
                8 -> messageList.add(ItemMessage.ADAPTER.d(reader) as ItemMessage)
                9 -> keyValue.add(KeyValue2.ADAPTER.d(reader) as KeyValue2)
                10 -> totalReply = rqf.i.d(reader) as Int
                11 -> readHms = rqf.p.d(reader) as Double
                12 -> failedAt = rqf.p.d(reader) as Double
                else -> reader.t(nextTag)
            }
        }

        // Gathers the fields that reader.t skipped since the token.
        val unknownFields = reader.l(token)
        var buffer: xr1? = null
        // A buffer is built only when g() reports unknown bytes. Otherwise kw1.k is used instead.
        if (unknownFields.g() > 0) {
            buffer = xr1()
            buffer.x0(unknownFields)
        }

        return ResponseMessage2(
            keyValue,
            sentAt,
            deliveredAt,
            readAt,
            sentHms,
            tempMsgTime,
            threadId,
            messageList,
            totalReply,
            readHms,
            failedAt,
            if (buffer != null) buffer.w(buffer.i) else kw1.k
        )
    }

    /**
     * Writes the unknown fields first, then every known field in the exact reverse of g's order,
     * finishing with tag 9.
     */
    override fun f(writer: c9h, value: Any) {
        val message = value as ResponseMessage2
        val unknownFields = message.c()
        val sentAt = message.sentAt
        val deliveredAt = message.deliveredAt
        val readAt = message.readAt
        writer.d(unknownFields)
        rqf.p.h(writer, 12, message.failedAt)
        rqf.p.h(writer, 11, message.readHms)

        val totalReply = message.totalReply
        // Zero counts and timestamps are left out, matching the decoder's defaults. A totalReply
        // of 0 writes nothing and reads back as 0.
        if (totalReply != 0) {
            rqf.i.h(writer, 10, totalReply)
        }

        // The adapters from b() and a() take a whole list and write it under a single tag.
        ItemMessage.ADAPTER.b()
            .h(writer, 8, message.messageList)
        rqf.p.a()
            .h(writer, 7, message.threadId)
        rqf.n.a()
            .h(writer, 6, message.tempMsgTime)

        rqf.p.h(writer, 5, message.sentHms)

        if (readAt != 0L) {
            rqf.n.h(writer, 4, readAt)
        }
        if (deliveredAt != 0L) {
            rqf.n.h(writer, 3, deliveredAt)
        }
        if (sentAt != 0L) {
            rqf.n.h(writer, 2, sentAt)
        }

        KeyValue2.ADAPTER.b()
            .h(writer, 9, message.keyValue)
    }

    /**
     * Writes tag 9 first, then tags 2 to 12 in ascending order, with the same zero-skipping as f.
     */
    override fun g(writer: lml, value: Any) {
        val message = value as ResponseMessage2
        val totalReply = message.totalReply
        val readAt = message.readAt
        val deliveredAt = message.deliveredAt
        KeyValue2.ADAPTER.b()
            .i(writer, 9, message.keyValue)

        val sentAt = message.sentAt
        if (sentAt != 0L) {
            rqf.n.i(writer, 2, sentAt)
        }
        if (deliveredAt != 0L) {
            rqf.n.i(writer, 3, deliveredAt)
        }
        if (readAt != 0L) {
            rqf.n.i(writer, 4, readAt)
        }

        rqf.p.i(writer, 5, message.sentHms)
        rqf.n.a()
            .i(writer, 6, message.tempMsgTime)
        rqf.p.a()
            .i(writer, 7, message.threadId)
        ItemMessage.ADAPTER.b()
            .i(writer, 8, message.messageList)

        if (totalReply != 0) {
            rqf.i.i(writer, 10, totalReply)
        }

        rqf.p.i(writer, 11, message.readHms)
        rqf.p.i(writer, 12, message.failedAt)
        // The unknown fields that d read are written back, so tags this adapter doesn't know
        // survive a decode and re-encode.
        writer.z(message.c())
    }

    /**
     * Sums each field's encoded size using the same tags and zero checks as the writers, so a
     * field the writers skip adds nothing here.
     */
    override fun j(value: Any): Int {
        val obj = value as ResponseMessage2
        val totalReply = obj.totalReply
        val readAt = obj.readAt
        val deliveredAt = obj.deliveredAt
        var size = KeyValue2.ADAPTER.b().k(9, obj.keyValue)

        val sentAt = obj.sentAt
        if (sentAt != 0L) {
            size += rqf.n.k(2, sentAt)
        }
        if (deliveredAt != 0L) {
            size += rqf.n.k(3, deliveredAt)
        }
        if (readAt != 0L) {
            size += rqf.n.k(4, readAt)
        }

        size += rqf.p.k(5, obj.sentHms)
        size += rqf.n.a().k(6, obj.tempMsgTime)
        size += rqf.p.a().k(7, obj.threadId)
        size += ItemMessage.ADAPTER.b().k(8, obj.messageList)

        if (totalReply != 0) {
            size += rqf.i.k(10, totalReply)
        }

        size += rqf.p.k(11, obj.readHms)
        size += rqf.p.k(12, obj.failedAt)

        // c().g() is the unknown fields' byte count, the same measure d checks before buffering
        // them.
        return obj.c().g() + size
    }
}
