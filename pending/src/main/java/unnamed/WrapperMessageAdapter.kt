/*
 * Encodes and decodes WrapperMessage as tagged fields: tag 1 is header, tag 2 is the repeated
 * scopes and tag 3 is label, and unknown fields are carried along. j sums the encoded size, g
 * writes in ascending tag order, f writes unknown fields first and then tags 3, 2, 1, and d reads
 * tags until -1.
 */
package unnamed

import java.io.IOException

class WrapperMessageAdapter(
  fieldEncoding: ba7,
  type: Class<*>,
  syntax: uij,
) : rqf<WrapperMessage>(
  fieldEncoding,
  type,
  syntax,
) {
  override fun j(value: WrapperMessage): Int {
    var size = 0
    if (value.header != null) size += NudgeHeader.ADAPTER.k(1, value.header)
    size += ScopeMetrics.ADAPTER.b().k(2, value.scopes)
    // An empty label and a null header are skipped in j, g and f alike, so they add no bytes.
    if (value.label != "") size += rqf.r.k(3, value.label)
    size += value.c().g()
    return size
  }

  override fun g(writer: lml, value: WrapperMessage) {
    if (value.header != null) NudgeHeader.ADAPTER.i(writer, 1, value.header)
    ScopeMetrics.ADAPTER.b().i(writer, 2, value.scopes)
    if (value.label != "") rqf.r.i(writer, 3, value.label)
    writer.z(value.c())
  }

  override fun f(writer: c9h, value: WrapperMessage) {
    writer.d(value.c())
    if (value.label != "") rqf.r.h(writer, 3, value.label)
    ScopeMetrics.ADAPTER.b().h(writer, 2, value.scopes)
    if (value.header != null) NudgeHeader.ADAPTER.h(writer, 1, value.header)
  }

  @Throws(IOException::class)
  override fun d(reader: v1h): WrapperMessage {
    var unknownFields = kw1.k
    val scopes = AttachmentTypes.L<ScopeMetrics>()
    val token = reader.c()
    var buffer: xr1? = null
    var label = ""
    var header: NudgeHeader? = null
    while (true) {
      // A tag of -1 ends the message, and tags other than 1, 2 and 3 are handed to reader.t.
      val tag = (reader.i as qv1).f()
      if (tag == -1) break
      when (tag) {
        1 -> header = NudgeHeader.ADAPTER.d(reader)
        2 -> scopes.add(ScopeMetrics.ADAPTER.d(reader))
        3 -> label = rqf.r.d(reader)
        else -> reader.t(tag)
      }
    }
    val readUnknownFields = reader.l(token)
    // Unknown fields are copied only when reader.l returned some bytes; otherwise the message
    // keeps kw1.k.
    if (readUnknownFields.g() > 0) {
      // Copy the unknown fields through a fresh buffer
      buffer = zs6.b("sink", unknownFields, "value", unknownFields)
      unknownFields = kw1.k
      buffer.x0(readUnknownFields)
    }
    return WrapperMessage(
      header = header,
      scopes = scopes,
      label = label,
      unknownFields = if (buffer != null) buffer.w(buffer.i) else unknownFields
    )
  }
}
