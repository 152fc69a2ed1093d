/*
 * Converts ItemList messages with tag 1 for key, tag 2 for the repeated value list and tag 3 for
 * entry. d reads until tag -1, f and g write the same fields in opposite orders, and j adds up
 * their sizes.
 */
package unnamed

class ItemListProtoAdapter(fieldEncoding: ba7, type: Class<*>, syntax: uij) :
    rqf<ItemList>(fieldEncoding, type, syntax) {
  override fun d(reader: v1h): ItemList {
    var key: CommandInfo? = null
    val value = n40.L()
    var entry = ""

    val token = reader.c()
    while (true) {
      // Each tag 2 read adds to value, while a repeated tag 1 or 3 keeps only the last one read.
      when (val tag = (reader.i_2 as qv1).f()) {
        -1 -> break

        1 -> key = CommandInfo.ADAPTER.d(reader)
        2 -> value.add(ObjectAnnotationMetadata.ADAPTER.d(reader))
        3 -> entry = rqf.r.d(reader)
        else -> reader.t(tag)
      }
    }
    val unknownFields = reader.l(token).let { if (it.g() > 0) it else kw1.k }

    return ItemList(key = key, value = value, entry = entry, unknownFields = unknownFields)
  }

  override fun f(writer: c9h, message: ItemList) {
    writer.d(message.c())
    // A null key and an empty entry are left out when writing and sizing, so they read back as the
    // defaults set in d.
    if (message.entry != "") rqf.r.h(writer, 3, message.entry)
    ObjectAnnotationMetadata.ADAPTER.b().h(writer, 2, message.value)
    if (message.key != null) CommandInfo.ADAPTER.h(writer, 1, message.key)
  }

  override fun g(writer: lml, message: ItemList) {
    if (message.key != null) CommandInfo.ADAPTER.i(writer, 1, message.key)
    ObjectAnnotationMetadata.ADAPTER.b().i(writer, 2, message.value)
    if (message.entry != "") rqf.r.i(writer, 3, message.entry)
    writer.z(message.c())
  }

  override fun j(message: ItemList): Int {
    var size = 0
    if (message.key != null) size += CommandInfo.ADAPTER.k(1, message.key)
    size += ObjectAnnotationMetadata.ADAPTER.b().k(2, message.value)
    if (message.entry != "") size += rqf.r.k(3, message.entry)
    size += message.c().g()
    return size
  }
}
