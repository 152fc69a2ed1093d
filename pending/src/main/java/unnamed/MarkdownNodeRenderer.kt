/*
 * Renders parsed Markdown nodes into a shared text builder, choosing the behavior for each node
 * class from an integer code fixed at construction. Most branches follow the same steps. They
 * record the builder length before visiting children. They store node-specific values such as
 * heading level, link destination or list numbering in the visitor's shared property holder. Then
 * they call appendConverted with that start offset, so the node's output range runs from it to the
 * current length. Block-like nodes are preceded by ensureTrailingNewline and followed by
 * writeNode. Several codes repeat the behavior of others, and the companion holds ready-made
 * instances for codes 2 through 11.
 */
package unnamed

/**
 * The only state is type, so one instance per code can be shared. The code decides which node
 * class render casts to, and a node of any other class throws ClassCastException before anything
 * is written.
 */
class MarkdownNodeRenderer(@JvmField val type: Int) : NodeRenderer {

    constructor(plugin: CodeBlockPlugin, type: Int) : this(type)

    override fun render(visitor: CrashDispatcher, node: Node20) {
        when (this.type) {
            0 -> {
                val codeBlock = node as FencedCodeBlock
                // Fenced blocks pass their info string to the code block renderer, while code 1
                // passes null info together with its node's literal.
                CodeBlockRenderer.visitCodeBlock(visitor, codeBlock.info, codeBlock.literal, codeBlock)
            }
            1 -> {
                val codeBlock = node as SoftLineBreak
                CodeBlockRenderer.visitCodeBlock(visitor, null, codeBlock.literal, codeBlock)
            }
            2 -> {
                val vk = node as BlockQuote
                visitor.ensureTrailingNewline()
                // The offset is taken after the newline, so the quote's range covers only what
                // visitChildren appends: a length of 40 before and 55 after gives the range 40 to
                // 55.
                val i = visitor.builderLength
                visitor.visitChildren(vk)
                visitor.appendConverted(vk, i)
                visitor.writeNode(vk)
            }
            3 -> {
                val ry = node as HeadingTitle
                val i = visitor.builderLength
                val builder = visitor.networkManager as SpannableBuilder
                // Writes the literal between two non-breaking spaces without visiting children;
                // with literal "x" at length 5 the range 5 to 8 holds three characters.
                builder.text.append('\u00a0').append(ry.literal)
                builder.append('\u00a0')
                visitor.appendConverted(ry, i)
            }
            4 -> {
                val so = node as Emphasis
                // Inline wrappers like this only bracket their children: the range from i to the
                // length after visitChildren goes to appendConverted with no property set.
                val i = visitor.builderLength
                visitor.visitChildren(so)
                visitor.appendConverted(so, i)
            }
            5 -> {
                node as LineBreak
                visitor.ensureTrailingNewline()
            }
            6 -> {
                val heading = node as Heading2
                visitor.ensureTrailingNewline()
                val i = visitor.builderLength
                visitor.visitChildren(heading)
                // Set after the children are visited, so this heading's level is the value in the
                // shared holder when appendConverted is called, whatever the children stored
                // there.
                AttachmentTypes.headingLevel.set(visitor.requestFactory as SharedHashMapHolder, heading.level)
                visitor.appendConverted(heading, i)
                visitor.writeNode(heading)
            }
            7 -> {
                val link = node as Link
                val i = visitor.builderLength
                visitor.visitChildren(link)
                val destination = link.destination
                // Written after visiting children, so the value present when appendConverted runs
                // is this link's destination and not one left by a child.
                AttachmentTypes.linkDestination.set(visitor.requestFactory as SharedHashMapHolder, destination)
                visitor.appendConverted(link, i)
            }
            8 -> {
                // This node class yields one plain space here, not a newline.
                node as HardLineBreak
                (visitor.networkManager as SpannableBuilder).append(' ')
            }
            9 -> {
                val f7j1 = node as StrongEmphasis
                val i = visitor.builderLength
                visitor.visitChildren(f7j1)
                visitor.appendConverted(f7j1, i)
            }
            10 -> {
                val thematicBreak = node as ThematicBreak
                visitor.ensureTrailingNewline()
                // A single non-breaking space gives the break a one-character range, i to i + 1,
                // for appendConverted.
                val i = visitor.builderLength
                (visitor.networkManager as SpannableBuilder).append('\u00a0')
                visitor.appendConverted(thematicBreak, i)
                visitor.writeNode(thematicBreak)
            }
            11 -> throw ClassCastException()
            12 -> {
                // Codes 12 to 21 repeat earlier behavior: 12 matches 10, 13 matches 6, 14 matches
                // 8, 15 matches 5, 17 matches 7, 18 matches 9, 19 matches 4, 20 matches 2 and 21
                // matches 3.
                val thematicBreak = node as ThematicBreak
                visitor.ensureTrailingNewline()
                val i = visitor.builderLength
                (visitor.networkManager as SpannableBuilder).append('\u00a0')
                visitor.appendConverted(thematicBreak, i)
                visitor.writeNode(thematicBreak)
            }
            13 -> {
                val heading = node as Heading2
                visitor.ensureTrailingNewline()
                val i = visitor.builderLength
                visitor.visitChildren(heading)
                AttachmentTypes.headingLevel.set(visitor.requestFactory as SharedHashMapHolder, heading.level)
                visitor.appendConverted(heading, i)
                visitor.writeNode(heading)
            }
            14 -> {
                node as HardLineBreak
                (visitor.networkManager as SpannableBuilder).append(' ')
            }
            15 -> {
                node as LineBreak
                visitor.ensureTrailingNewline()
            }
            16 -> {
                val paragraph = node as Paragraph
                // Paragraphs inside a tight list are rendered without surrounding blank lines
                val grandparent = paragraph.parent?.parent
                // A paragraph whose parent or grandparent is null counts as loose, because the
                // safe call yields null and the type check fails.
                val isTight = grandparent is ListBlock && grandparent.isTight
                if (!isTight) {
                    visitor.ensureTrailingNewline()
                }
                val i = visitor.builderLength
                visitor.visitChildren(paragraph)
                // Stored even when false, so a true value left by an earlier tight paragraph in
                // the shared holder does not carry over.
                AttachmentTypes.paragraphTight.set(visitor.requestFactory as SharedHashMapHolder, isTight)
                visitor.appendConverted(paragraph, i)
                if (!isTight) {
                    visitor.writeNode(paragraph)
                }
            }
            17 -> {
                val link = node as Link
                val i = visitor.builderLength
                visitor.visitChildren(link)
                val destination = link.destination
                AttachmentTypes.linkDestination.set(visitor.requestFactory as SharedHashMapHolder, destination)
                visitor.appendConverted(link, i)
            }
            18 -> {
                val f7j2 = node as StrongEmphasis
                val i = visitor.builderLength
                visitor.visitChildren(f7j2)
                visitor.appendConverted(f7j2, i)
            }
            19 -> {
                val so = node as Emphasis
                val i = visitor.builderLength
                visitor.visitChildren(so)
                visitor.appendConverted(so, i)
            }
            20 -> {
                val vk = node as BlockQuote
                visitor.ensureTrailingNewline()
                val i = visitor.builderLength
                visitor.visitChildren(vk)
                visitor.appendConverted(vk, i)
                visitor.writeNode(vk)
            }
            21 -> {
                val ry = node as HeadingTitle
                val i = visitor.builderLength
                val builder = visitor.networkManager as SpannableBuilder
                builder.text.append('\u00a0').append(ry.literal)
                builder.append('\u00a0')
                visitor.appendConverted(ry, i)
            }
            22 -> {
                val image = node as Image
                // Spans come only from a factory registered for Image in the configuration;
                // without one, the alt text is written as plain children.
                val configuration = visitor.cacheHandler as ResponseListenerHolder
                val spanFactory = configuration.spanFactories.get(Image::class.java)
                if (spanFactory == null) {
                    visitor.visitChildren(image)
                } else {
                    val i = visitor.builderLength
                    visitor.visitChildren(image)
                    // An image without alt text still needs a character to carry its span
                    if (i == visitor.builderLength) {
                        (visitor.networkManager as SpannableBuilder).append('\ufffc')
                    }
                    // isLink is true only when the image's direct parent is a Link; a link further
                    // up does not count.
                    val isLink = image.parent is Link
                    val destination = image.destination
                    val renderProps = visitor.requestFactory as SharedHashMapHolder
                    ImageProps.destination.set(renderProps, destination)
                    ImageProps.replacementTextIsLink.set(renderProps, isLink)
                    // imageSize is cleared explicitly, so a size stored for an earlier image in
                    // the shared holder is not reused.
                    ImageProps.imageSize.set(renderProps, null)
                    // Spans are attached from offset i, which covers either the alt text or the
                    // placeholder character.
                    visitor.applySpans(i, spanFactory.getSpans(configuration, renderProps))
                }
            }
            23 -> {
                val listItem = node as Header3
                val listTypeProp = AttachmentTypes.listType
                val i = visitor.builderLength
                val renderProps = visitor.requestFactory as SharedHashMapHolder
                visitor.visitChildren(listItem)
                val parent = listItem.parent
                if (parent is UrlQuoted) {
                    // Reads the parent's counter and then increments it, so siblings are numbered
                    // in render order: with currentNumber 3, the first item gets 3 and the next
                    // gets 4.
                    val number = parent.currentNumber
                    listTypeProp.set(renderProps, ListType.ORDERED)
                    AttachmentTypes.orderedNumber.set(renderProps, number)
                    parent.currentNumber++
                } else {
                    listTypeProp.set(renderProps, ListType.BULLET)
                    val bulletLevelProp = AttachmentTypes.bulletLevel
                    // Nesting depth: number of enclosing list items
                    var ancestor: Node20? = listItem.parent
                    // The walk starts at the parent, so the item itself is not counted: a
                    // top-level item gets level 0, and an item inside one other item gets level 1.
                    var num = 0
                    while (ancestor != null) {
                        if (ancestor is Header3) {
                            num++
                        }
                        ancestor = ancestor.parent
                    }
                    bulletLevelProp.set(renderProps, num)
                }
                visitor.appendConverted(listItem, i)
                // Only an item with a following sibling forces a newline, so the last item of a
                // list adds none after itself.
                if (listItem.next != null) {
                    visitor.ensureTrailingNewline()
                }
            }
            24 -> {
                val codeBlock = node as FencedCodeBlock
                val info = codeBlock.info
                val literal = codeBlock.literal
                // This is the same as code 0 but goes through CodeBlockPlugin.visitCodeBlock; code
                // 25 does the same for code 1.
                CodeBlockPlugin.visitCodeBlock(visitor, info, literal, codeBlock)
            }
            25 -> {
                val k7a1 = node as SoftLineBreak
                val literal = k7a1.literal
                CodeBlockPlugin.visitCodeBlock(visitor, null, literal, k7a1)
            }
            26 -> {
                val listItem = node as Header3
                val listTypeProp = AttachmentTypes.listType
                val i = visitor.builderLength
                val renderProps = visitor.requestFactory as SharedHashMapHolder
                visitor.visitChildren(listItem)
                val parent = listItem.parent
                if (parent is UrlQuoted) {
                    val number = parent.currentNumber
                    listTypeProp.set(renderProps, ListType.ORDERED)
                    AttachmentTypes.orderedNumber.set(renderProps, number)
                    parent.currentNumber++
                } else {
                    listTypeProp.set(renderProps, ListType.BULLET)
                    val bulletLevelProp = AttachmentTypes.bulletLevel
                    // Nesting depth: number of enclosing list items
                    var ancestor: Node20? = listItem.parent
                    var num = 0
                    while (ancestor != null) {
                        if (ancestor is Header3) {
                            num++
                        }
                        ancestor = ancestor.parent
                    }
                    bulletLevelProp.set(renderProps, num)
                }
                visitor.appendConverted(listItem, i)
                if (listItem.next != null) {
                    visitor.ensureTrailingNewline()
                }
            }
            27 -> {
                val paragraph = node as Paragraph
                // Paragraphs inside a tight list are rendered without surrounding blank lines
                val grandparent = paragraph.parent?.parent
                val isTight = grandparent is ListBlock && grandparent.isTight
                if (!isTight) {
                    visitor.ensureTrailingNewline()
                }
                val i = visitor.builderLength
                visitor.visitChildren(paragraph)
                AttachmentTypes.paragraphTight.set(visitor.requestFactory as SharedHashMapHolder, isTight)
                visitor.appendConverted(paragraph, i)
                if (!isTight) {
                    visitor.writeNode(paragraph)
                }
            }
            // Generic block handling with no cast, so it accepts a node of any class.
            28 -> {
                visitor.ensureTrailingNewline()
                val i = visitor.builderLength
                visitor.visitChildren(node)
                visitor.appendConverted(node, i)
                visitor.writeNode(node)
            }
            else -> {
                // Every code above 28 lands here and expects a HardLineBreak, calling only
                // ensureTrailingNewline, unlike codes 8 and 14, which append a space for the same
                // node class.
                node as HardLineBreak
                visitor.ensureTrailingNewline()
            }
        }
    }

    companion object {
        /**
         * Prebuilt instances for codes 2 to 11; any other code needs the constructor.
         */
        @JvmField
        val nameType = MarkdownNodeRenderer(2)
        @JvmField
        val timestampType = MarkdownNodeRenderer(3)
        @JvmField
        val valueType = MarkdownNodeRenderer(4)
        @JvmField
        val titleType = MarkdownNodeRenderer(5)
        @JvmField
        val argumentsType = MarkdownNodeRenderer(6)
        @JvmField
        val metaType = MarkdownNodeRenderer(7)
        @JvmField
        val urlType = MarkdownNodeRenderer(8)
        @JvmField
        val blockType = MarkdownNodeRenderer(9)
        @JvmField
        val valueType3 = MarkdownNodeRenderer(10)
        @JvmField
        val typeConditionType = MarkdownNodeRenderer(11)
    }
}
