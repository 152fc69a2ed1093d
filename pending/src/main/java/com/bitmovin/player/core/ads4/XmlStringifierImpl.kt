/*
 * Turns an XmlElement tree into an XML string. It writes the tree depth first through Android's
 * pull serializer into an in-memory writer, with a UTF-8 declaration at the top.
 */
package com.bitmovin.player.core.ads4

import android.util.Xml
import org.xmlpull.v1.XmlSerializer
import java.io.StringWriter
import unnamed.XmlElement

class XmlStringifierImpl : XmlStringifier {

    private fun serializeToString(xmlElement: XmlElement): String =
        StringWriter().use { writer ->
            Xml.newSerializer().apply {
                setOutput(writer)
                startDocument("UTF-8", null)
                writeElement(xmlElement, this)
                endDocument()
            }
            writer.toString()
        }

    override fun toXmlString(xmlElement: XmlElement): String = serializeToString(xmlElement)

    private fun writeElement(xmlElement: XmlElement, serializer: XmlSerializer) {
        serializer.startTag(null, xmlElement.name)
        // Attributes must come right after the start tag, before any text or child, or the
        // serializer rejects them.
        xmlElement.attributes.forEach { serializer.attribute(null, it.name, it.value) }
        // Text is written only when it is non-empty.
        xmlElement.text.takeIf(String::isNotEmpty)?.let(serializer::text)
        xmlElement.children.forEach { writeElement(xmlElement = it, serializer = serializer) }
        serializer.endTag(null, xmlElement.name)
    }
}
