/*
 * Converts Metrics messages to and from protobuf wire format. d reads tags until the reader
 * reports -1, collects repeated fields 1 and 11 into lists, and keeps the bytes of unrecognised
 * tags as unknown fields. g writes fields 1 through 14 and then the unknown fields, and f writes
 * the same fields in exactly the reverse order, starting with the unknown fields. j adds up their
 * encoded sizes, and all three output methods apply identical skip rules, which keeps j's total
 * consistent with the fields actually written.
 */
package unnamed

class MetricsProtoAdapter(fieldEncoding: ba7, type: Class<*>, syntax: uij) : rqf<Metrics>(fieldEncoding, type, syntax) {
    override fun d(reader: v1h): Metrics {
        var unknownFields: kw1 = kw1.k
        val videoLoadStructs = MutableLists.newList<KeyValue>()
        val actionStructs = MutableLists.newList<ItemMessage>()
        // The value from reader.c() is passed back to reader.l after the loop to obtain the
        // unknown-field bytes.
        val decodeStartAt = reader.c()
        // Scalar fields start at zero and nullable ones at null, and a field absent from the input
        // keeps that default.
        var startScreenToVideoPlayer = 0L
        var startScreenToTap = 0L
        var metricsCount = 0
        var tapIndex = 0L
        var tutTime: Double? = null
        var timeToVideoStart: Double? = null
        var proxy: Proxy? = null
        var networkType: Proxy? = null
        var firstTapTime: Double? = null
        var process = 0.0
        var totalSavings = 0
        var timeToMetricsSent = 0L
        while (true) {
            val tag = (reader.i as TagReader).readTag()
            if (tag == -1) break
            // Tags 1 and 11 append to their lists, while every other known tag overwrites its
            // variable, so a scalar tag seen twice keeps the last value. Unrecognised tags go to
            // reader.t.
            when (tag) {
                1 -> videoLoadStructs.add(KeyValue.ADAPTER.d(reader))
                2 -> startScreenToVideoPlayer = rqf.n.d(reader)
                3 -> timeToMetricsSent = rqf.n.d(reader)
                4 -> startScreenToTap = rqf.n.d(reader)
                5 -> timeToVideoStart = rqf.p.d(reader)
                6 -> metricsCount = rqf.j.d(reader)
                7 -> tapIndex = rqf.n.d(reader)
                8 -> proxy = Proxy.ADAPTER.d(reader)
                9 -> networkType = Proxy.ADAPTER.d(reader)
                10 -> totalSavings = rqf.i.d(reader)
                11 -> actionStructs.add(ItemMessage.ADAPTER.d(reader))
                12 -> firstTapTime = rqf.p.d(reader)
                13 -> tutTime = rqf.p.d(reader)
                14 -> process = rqf.p.d(reader)
                else -> reader.t(tag)
            }
        }
        val protoBuf =  reader.l(decodeStartAt)
        // Only a non-empty result is copied into a new buffer and kept. Otherwise unknownFields
        // stays at its initial value.
        if (protoBuf.g() > 0) {
            val unknown = BufferFactory.newBuffer("sink", kw1.k, "value", kw1.k).apply { writeBytes(protoBuf) }
            val result = unknown.readBytes(unknown.byteCount)
            unknownFields = result
        }

        return Metrics(
            videoLoadStructs,
            startScreenToVideoPlayer,
            timeToMetricsSent,
            startScreenToTap,
            timeToVideoStart,
            metricsCount,
            tapIndex,
            proxy,
            networkType,
            totalSavings,
            actionStructs,
            firstTapTime,
            tutTime,
            process,
            unknownFields,
        )
    }

    override fun f(writer: c9h, value: Metrics) {
        // Unknown fields come first here because f mirrors g's order exactly and ends with field
        // 1.
        writer.d(value.unknownFields()) // preserve unknown fields.
        // Double.equals separates -0.0 from 0.0, so only 0.0 is skipped and -0.0 is still written.
        if (!value.process.equals(0.0)) {
            rqf.p.h(writer, 14, value.process)
        }
        // The nullable doubles in fields 5, 12 and 13 are handed to the adapter even when null,
        // with no skip check here.
        rqf.p.h(writer, 13, value.tutTime)
        rqf.p.h(writer, 12, value.firstTapTime)
        // Repeated fields are passed as whole lists through the adapter returned by b(), with no
        // empty check here.
        ItemMessage.ADAPTER.b().h(writer, 11, value.actionStructs)
        // Integer and long fields are omitted when zero and Proxy fields when null, so a decoded
        // default writes no bytes for that field.
        if (value.totalSavings != 0) {
            rqf.i.h(writer, 10, value.totalSavings)
        }
        if (value.networkType != null) {
            Proxy.ADAPTER.h(writer, 9, value.networkType)
        }
        if (value.proxy != null) {
            Proxy.ADAPTER.h(writer, 8, value.proxy)
        }
        if (value.callEndedAt != 0L) {
            rqf.n.h(writer, 7, value.callEndedAt)
        }
        if (value.callStartedAt != 0) {
            rqf.j.h(writer, 6, value.callStartedAt)
        }
        rqf.p.h(writer, 5, value.timeToVideoStart)
        if (value.videoURLSelectedAt != 0L) {
            rqf.n.h(writer, 4, value.videoURLSelectedAt)
        }
        if (value.videoPlayerReadyAt != 0L) {
            rqf.n.h(writer, 3, value.videoPlayerReadyAt)
        }
        if (value.videoDownloadStartedAt != 0L) {
            rqf.n.h(writer, 2, value.videoDownloadStartedAt)
        }
        KeyValue.ADAPTER.b().h(writer, 1, value.eventDetails)

    }

    override fun g(writer: lml, value: Metrics) {
        KeyValue.ADAPTER.b().i(writer, 1, value.eventDetails)
        if (value.videoDownloadStartedAt != 0L) {
            rqf.n.i(writer, 2, value.videoDownloadStartedAt)
        }
        if (value.videoPlayerReadyAt != 0L) {
            rqf.n.i(writer, 3, value.videoPlayerReadyAt)
        }
        if (value.videoURLSelectedAt != 0L) {
            rqf.n.i(writer, 4, value.videoURLSelectedAt)
        }
        rqf.p.i(writer, 5, value.timeToVideoStart)
        if (value.callStartedAt != 0) {
            rqf.j.i(writer, 6, value.callStartedAt)
        }
        if (value.callEndedAt != 0L) {
            rqf.n.i(writer, 7, value.callEndedAt)
        }
        if (value.proxy != null) {
            Proxy.ADAPTER.i(writer, 8, value.proxy)
        }
        if (value.networkType != null) {
            Proxy.ADAPTER.i(writer, 9, value.networkType)
        }
        if (value.totalSavings != 0) {
            rqf.i.i(writer, 10, value.totalSavings)
        }
        ItemMessage.ADAPTER.b().i(writer, 11, value.actionStructs)
        rqf.p.i(writer, 12, value.firstTapTime)
        rqf.p.i(writer, 13, value.tutTime)
        if (!value.process.equals(0.0)) {
            rqf.p.i(writer, 14, value.process)
        }
        // Unknown fields retained by d are written back unchanged after the known ones.
        writer.z(value.unknownFields())
    }

    override fun j(value: Metrics): Int {
        // Starts with the repeated field 1 and adds each remaining field under the same conditions
        // g uses to write it.
        var size = KeyValue.ADAPTER.b().k(1, value.eventDetails)
        if (value.videoDownloadStartedAt != 0L) {
            size += rqf.n.k(2, value.videoDownloadStartedAt)
        }
        if (value.videoPlayerReadyAt != 0L) {
            size += rqf.n.k(3, value.videoPlayerReadyAt)
        }
        if (value.videoURLSelectedAt != 0L) {
            size += rqf.n.k(4, value.videoURLSelectedAt)
        }
        size += rqf.p.k(5, value.timeToVideoStart)
        if (value.callStartedAt != 0) {
            size += rqf.j.k(6, value.callStartedAt)
        }
        if (value.callEndedAt != 0L) {
            size += rqf.n.k(7, value.callEndedAt)
        }
        if (value.proxy != null) {
            size += Proxy.ADAPTER.k(8, value.proxy)
        }
        if (value.networkType != null) {
            size += Proxy.ADAPTER.k(9, value.networkType)
        }
        if (value.totalSavings != 0) {
            size += rqf.i.k(10, value.totalSavings)
        }
        size += ItemMessage.ADAPTER.b().k(11, value.actionStructs)
        size += rqf.p.k(12, value.firstTapTime)
        size += rqf.p.k(13, value.tutTime)
        if (!value.process.equals(0.0)) {
            size += rqf.p.k(14, value.process)
        }
        // The size of the retained unknown fields, read through g(), is included so the total
        // covers everything g writes.
        size += value.unknownFields().g()
        return size
    }
}
