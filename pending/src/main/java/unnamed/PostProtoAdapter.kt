/*
 * Converts ValidationGuide values to and from a tagged field encoding. d reads fields until the
 * tag source returns -1, f and g write them, and j totals their size. All four methods use the
 * same field numbers: 1 title, 2 subtitle, 3 repeated items, 4 order. A title or subtitle of ""
 * and an order of 0 are the starting values in d and are skipped by the writers and by j.
 */
package unnamed

class ValidationGuideAdapter(
  encoding: ba7,
  type: Class<*>,
  syntax: uij
) : rqf(encoding, type, syntax) {

  /**
   * Tag 3 values accumulate in read order, while a repeated 1, 2 or 4 keeps the last value read.
   * Any other tag is passed to reader.t.
   */
  override fun d(reader: v1h): Any {
    val sections = n40.L()
    val token = reader.c()
    var title = ""
    var order = 0
    var subtitle = ""
    while (true) {
      val tag = (reader.i_2 as qv1).f()
      if (tag == -1) {
        break
      }
      val stringAdapter = rqf.r
      when (tag) {
        1 -> title = stringAdapter.d(reader) as String
        2 -> subtitle = stringAdapter.d(reader) as String
        3 -> sections.add(ValidationGuideItem.ADAPTER.d(reader) as ValidationGuideItem)
        4 -> order = rqf.i.d(reader) as Int
        else -> reader.t(tag)
      }
    }
    val unknownFields = reader.l(token)
    // Unknown fields are copied through a buffer before being stored on the message
    val buffer =
      if (unknownFields.g() > 0) {
        zs6.b("sink", kw1.k, "value", kw1.k).also { it.x0(unknownFields) }
      } else {
        null
      }
    // When no unknown fields were read, kw1.k is stored in place of a buffer copy.
    return ValidationGuide(title, subtitle, sections, order, if (buffer != null) buffer.w(buffer.i) else kw1.k)
  }

  /**
   * Writes the retained unknown fields first, then fields 4, 3, 2, 1, which is the reverse of the
   * order g uses.
   */
  override fun f(writer: c9h, value: Any?) {
    val validationGuide = value as ValidationGuide
    val unknownFields = validationGuide.c()
    val title = validationGuide.title
    val subtitle = validationGuide.subtitle
    writer.d(unknownFields)
    val order = validationGuide.order
    if (order != 0) {
      rqf.i.h(writer, 4, order)
    }
    ValidationGuideItem.ADAPTER.b().h(writer, 3, validationGuide.items)
    val stringAdapter = rqf.r
    if (subtitle != "") {
      stringAdapter.h(writer, 2, subtitle)
    }
    if (title != "") {
      stringAdapter.h(writer, 1, title)
    }
  }

  override fun g(writer: lml, value: Any?) {
    val validationGuide = value as ValidationGuide
    val title = validationGuide.title
    val order = validationGuide.order
    val subtitle = validationGuide.subtitle
    val stringAdapter = rqf.r
    if (title != "") {
      stringAdapter.i(writer, 1, validationGuide.title)
    }
    if (subtitle != "") {
      stringAdapter.i(writer, 2, subtitle)
    }
    ValidationGuideItem.ADAPTER.b().i(writer, 3, validationGuide.items)
    if (order != 0) {
      rqf.i.i(writer, 4, order)
    }
    writer.z(validationGuide.c())
  }

  /**
   * Must count exactly the fields the writers emit: unknown fields, items, and only the
   * non-default title, subtitle and order.
   */
  override fun j(value: Any?): Int {
    val validationGuide = value as ValidationGuide
    val title = validationGuide.title
    val order = validationGuide.order
    val subtitle = validationGuide.subtitle
    val stringAdapter = rqf.r
    val titleSize = if (title != "") stringAdapter.k(1, validationGuide.title) else 0
    val withSubtitle = if (subtitle != "") titleSize + stringAdapter.k(2, subtitle) else titleSize
    var size = ValidationGuideItem.ADAPTER.b().k(3, validationGuide.items) + withSubtitle
    if (order != 0) {
      size += rqf.i.k(4, order)
    }
    return validationGuide.c().g() + size
  }
}
