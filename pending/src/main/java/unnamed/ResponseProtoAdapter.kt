/*
 * Converts Response messages to and from a tagged encoding with field 1 for status, field 2 for a
 * repeated attachment list and field 3 for text. Each field goes to its own adapter:
 * Status.ADAPTER, Attachment.ADAPTER.b() and rqf.r. A null status and an empty text are skipped by
 * j, f and g alike. Decoding collects the three fields and hands any other tag to reader.t. It
 * then keeps the bytes from reader.l(token) on the message.
 */
package unnamed

class ResponseProtoAdapter(fieldEncoding: ba7, type: Class<*>, syntax: uij) : rqf<Response>(fieldEncoding, type, syntax) {
    override fun j(value: Response): Int {
        val status = value.status
        val text = value.text
        // A null status or an empty text adds 0 here, matching the writes that omit them.
        return (if (status != null) Status.ADAPTER.k(1, status) else 0) +
                Attachment.ADAPTER.b().k(2, value.attachments) +
                (if (text != "") rqf.r.k(3, text) else 0) +
                value.c().g()
    }

    /**
     * Writes the unknown fields first and then fields 3, 2, 1, the reverse of g's order. A new
     * field has to be added to j, f, g and d.
     */
    override fun f(writer: c9h, value: Response) {
        val unknownFields = value.c()
        val status = value.status
        writer.d(unknownFields)
        val text = value.text
        if (text != "") {
            rqf.r.h(writer, 3, text)
        }
        Attachment.ADAPTER.b().h(writer, 2, value.attachments)
        if (status != null) {
            Status.ADAPTER.h(writer, 1, status)
        }
    }

    override fun g(writer: lml, value: Response) {
        val status = value.status
        val text = value.text
        if (status != null) {
            Status.ADAPTER.i(writer, 1, value.status)
        }
        Attachment.ADAPTER.b().i(writer, 2, value.attachments)
        if (text != "") {
            rqf.r.i(writer, 3, text)
        }
        writer.z(value.c())

    }

    override fun d(reader: v1h): Response {
        val empty = kw1.k
        val attachments = n40.L()
        val token = reader.c()
        var buffer: xr1? = null
        var text = ""
        var status: Status? = null
        while (true) {
            // Reading stops when f() returns -1. A repeated tag 1 or 3 keeps the last value, while
            // each tag 2 appends one attachment.
            val tag = (reader.i as qv1).f()
            if (tag == -1) {
                break
            }
            when (tag) {
                1 -> {
                    status = Status.ADAPTER.d(reader) as Status
                }
                2 -> {
                    attachments.add(Attachment.ADAPTER.d(reader) as Attachment)
                }
                3 -> {
                    text = rqf.r.d(reader) as String
                }
                else -> {
                    reader.t(tag)
                }
            }
        }
        val unknownFields = reader.l(token)
        // Unknown fields are copied through a buffer before they are kept on the message
        if (unknownFields.g() > 0) {
            buffer = zs6.b("sink", empty, "value", empty)
            buffer.x0(unknownFields)
        }
        // With no unknown bytes, the message gets the shared kw1.k value rather than a new buffer.
        val it = Response(
            status = status,
            attachments = attachments,
            text = text,
            unknownFields = if (buffer != null) buffer.w(buffer.i) else empty
        )
        return it
    }
}
