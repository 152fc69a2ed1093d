/*
 * Wraps an untyped list of quoted attachment factories and adds no behaviour.
 */
package unnamed

class QuotedAttachments(
  val quotedAttachmentFactories: List<*>,
)
