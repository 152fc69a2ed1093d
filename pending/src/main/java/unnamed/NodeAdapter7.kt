/*
 * Reads and writes EventListNode as a JSON object with one nullable node field, whose nested
 * object NodeAdapter8 handles.
 */
package unnamed

object NodeAdapter7 : FieldAdapter<EventListNode> {
    @JvmField
    val RESPONSE_NAMES: List<String> = CollectionHelpers.listOf("node")

    override fun toJson(writer: JsonOutput, customScalarAdapters: ScalarAdapters, value: EventListNode) {
        writer.name("node")
        AdapterSet.nullable(AdapterSet.objectOf(NodeAdapter8, false)).toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonInput, customScalarAdapters: ScalarAdapters): EventListNode {
        var node: EventNode? = null
        // Loops while the next name matches node. The last value read wins, and if the field is
        // absent, node stays null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            node = AdapterSet.nullable(AdapterSet.objectOf(NodeAdapter8, false)).fromJson(reader, customScalarAdapters) as EventNode?
        }
        return EventListNode(node)
    }
}
