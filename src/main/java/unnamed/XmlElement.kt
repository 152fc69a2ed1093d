/*
 * Holds an XML element's name, attributes, text content and child elements.
 */
package unnamed

internal data class XmlElement(
    val name: String,
    val attributes: Set<XmlAttribute>,
    val content: String,
    val children: ArrayList<XmlElement>
) {
    init {
        name.split(":")
            .last()
    }
}
