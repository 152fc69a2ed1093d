/*
 * Pairs an attachment style with descriptor content as one value.
 */
package unnamed

public data class MessageComposerContext(
    public val style: AttachmentStyle,
    public val content: DescriptorIterable
)
