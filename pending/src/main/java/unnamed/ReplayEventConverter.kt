/*
 * Converts embedded replay events into N1 records, replacing every node id with a generated one
 * through nodeMap and style ids through styleMap. This keeps ids consistent across one session. A
 * full snapshot must come first: it resets the maps, remaps the tree, records the root id and
 * emits the tree as a mutation that adds it under documentId. Later incremental events are
 * remapped in place with the same maps and shifted by timeOffset. That way their times line up
 * with startTimestamp, where the snapshot was placed.
 */
package unnamed

import com.amplitude.N1
import com.amplitude.android.internal.embedded.EmbeddedEvent
import com.amplitude.m0
import com.amplitude.n0
import com.amplitude.o0

internal class ReplayEventConverter(private val documentId: Int) {
    /**
     * Fixed at construction; every full snapshot is emitted at this time, not at its own.
     */
    private var startTimestamp: Long = System.currentTimeMillis()
    /**
     * Original node id to generated id; cleared on each full snapshot so ids from an earlier tree
     * never carry over.
     */
    private val nodeMap = mutableMapOf<Int, Any>()
    /**
     * Same mapping for styleId values, kept apart so a number used as both a node id and a style
     * id maps independently.
     */
    private val styleMap = mutableMapOf<Int, Any>()
    /**
     * Holds the generated id of the snapshot's root node; -1 until the first full snapshot.
     */
    private var rootNodeId: Int = -1
    /**
     * Starts false, so incremental events are rejected until the first full snapshot sets
     * rootNodeId.
     */
    private var hasFullSnapshot: Boolean = false
    /**
     * Snapshot timestamp minus startTimestamp, e.g. start 1000 and snapshot 5000 give 4000, so a
     * later event at 5250 is emitted at 1250.
     */
    private var timeOffset: Long = 0L

    private val gson: com.google.gson.a = JsonSerializerBuilder().apply { serializeNulls = true }.create()

    /**
     * Failure results come from an unsupported event type, an incremental event before any full
     * snapshot, or a Drag source.
     */
    fun convert(event: EmbeddedEvent): Result<N1> {
        return when (event.type) {
            EventType.FullSnapshot.value -> {
                nodeMap.clear()
                styleMap.clear()

                // The `!!` throws NullPointerException when the snapshot has no "node" member,
                // rather than returning a failure.
                val fullSnapshotData = (event.data.members["node"] as JsonObjectNode?)!!
                // Remapping must run before reading the id, so rootNodeId holds the generated id,
                // not the original one.
                remapIdsRecursively(fullSnapshotData)

                rootNodeId = fullSnapshotData.get("id").getAsInt()
                addRootIdRecursively(fullSnapshotData, rootNodeId)

                val dataJson = JsonObjectNode().apply {
                    // addProperty takes the value first and the key second, so this sets
                    // "parentId" to documentId.
                    addProperty(documentId, "parentId")
                    add("node", fullSnapshotData)
                }
                // The full snapshot is replayed as a mutation that attaches the tree under the document node
                val fakeMutation = JsonObjectNode().apply {
                    addProperty(IncrementalSource.Mutation.value, "source")
                    add("adds", JsonArrayNode().apply {
                        add(dataJson)
                    })
                    add("removes", JsonArrayNode())
                    add("texts", JsonArrayNode())
                    add("attributes", JsonArrayNode())
                    add("isAttachIframe", JsonPrimitiveNode(true))
                }

                timeOffset = event.timestamp - startTimestamp
                // The tree is emitted with the IncrementalSnapshot type, not FullSnapshot, so it
                // is replayed as a mutation.
                val replayEvent =
                    N1(
                        EventType.IncrementalSnapshot.value,
                        startTimestamp,
                        fakeMutation,
                        -1L
                    )
                hasFullSnapshot = true
                Result.success(replayEvent)
            }

            EventType.IncrementalSnapshot.value -> {
                if (hasFullSnapshot) {
                    // An unknown source number maps to null and falls through to the last branch,
                    // which keeps the event's own type.
                    val source = event.data.get("source").getAsInt()
                    val sourceEnum = IncrementalSource.valueMap()[source]
                    val offsetTimestamp = event.timestamp - timeOffset
                    when (sourceEnum) {
                        IncrementalSource.Mutation -> {
                            val adds = event.data.getAsJsonArray("adds")
                            val removes = event.data.getAsJsonArray("removes")
                            val attributes = event.data.getAsJsonArray("attributes")
                            val texts = event.data.getAsJsonArray("texts")
                            // For each add, the parentId, nextId and previousId references are
                            // remapped first. Then the node's subtree is remapped and given the
                            // current root id. A reference never seen before gets a fresh
                            // generated id that later adds reuse.
                            for (element in adds.elements) {
                                val elementData = element.getAsJsonObject()
                                remapIds(
                                    elementData,
                                    listOf("parentId", "nextId", "previousId"),
                                    nodeMap
                                )
                                val add = element.getAsJsonObject().get("node").getAsJsonObject()
                                remapIdsRecursively(add)
                                addRootIdRecursively(add, rootNodeId)
                            }
                            // A removed id not seen before still gets a new mapping via getOrPut,
                            // so the map grows with it.
                            for (element in removes.elements) {
                                remapIds(element.getAsJsonObject(), listOf("parentId", "id"), nodeMap)
                            }
                            for (element in attributes.elements) {
                                remapIds(element.getAsJsonObject(), listOf("id"), nodeMap)
                            }
                            for (element in texts.elements) {
                                remapIds(element.getAsJsonObject(), listOf("id"), nodeMap)
                            }

                            // event.data has been changed in place and is emitted as is, only with
                            // the shifted timestamp.
                            val mutationJson = N1(
                                EventType.IncrementalSnapshot.value,
                                offsetTimestamp,
                                event.data,
                                -1L
                            )
                            Result.success(mutationJson)
                        }
                        IncrementalSource.MouseMove, IncrementalSource.MouseInteraction, IncrementalSource.Scroll -> {
                            // Positions are optional, but the top-level id below is remapped in
                            // any case.
                            if (event.data.members.containsKey("positions")) {
                                for (element in event.data.getAsJsonArray("positions").elements) {
                                    remapIds(element.getAsJsonObject(), listOf("id"), nodeMap)
                                }
                            }
                            remapIds(event.data, listOf("id"), nodeMap)

                            val mouseJson = N1(
                                EventType.IncrementalSnapshot.value,
                                offsetTimestamp,
                                event.data,
                                -1L
                            )
                            Result.success(mouseJson)
                        }
                        IncrementalSource.Drag -> Result.failure(m0())
                        IncrementalSource.InputChange, IncrementalSource.MediaInteraction,
                        IncrementalSource.StyleSheetRule, IncrementalSource.CanvasMutation,
                        IncrementalSource.Font -> {
                            remapIds(event.data, listOf("id"), nodeMap)
                            val inputChangeJson = N1(
                                EventType.IncrementalSnapshot.value,
                                offsetTimestamp,
                                event.data,
                                -1L
                            )
                            Result.success(inputChangeJson)
                        }
                        IncrementalSource.StyleDeclaration, IncrementalSource.Selection -> {
                            remapIds(event.data, listOf("id"), nodeMap)
                            // Node and style ids go through separate maps, so only styleId uses
                            // styleMap.
                            remapIds(event.data, listOf("styleId"), styleMap)
                            Result.success(
                                N1(
                                    EventType.IncrementalSnapshot.value,
                                    offsetTimestamp,
                                    event.data,
                                    -1L
                                )
                            )
                        }
                        // Log events carry no ids to remap, only their timestamp is shifted.
                        IncrementalSource.Log -> {
                            Result.success(
                                N1(
                                    EventType.IncrementalSnapshot.value,
                                    offsetTimestamp,
                                    event.data,
                                    -1L
                                )
                            )
                        }
                        IncrementalSource.AdoptedStyleSheet -> {
                            // Both range ends are node ids and go through nodeMap, like any other
                            // node reference.
                            for (element in event.data.getAsJsonArray("ranges").elements) {
                                remapIds(element.getAsJsonObject(), listOf("start", "end"), nodeMap)
                            }

                            Result.success(
                                N1(
                                    EventType.IncrementalSnapshot.value,
                                    offsetTimestamp,
                                    event.data,
                                    -1L
                                )
                            )
                        }
                        else -> Result.success(
                            N1(
                                event.type,
                                offsetTimestamp,
                                event.data,
                                -1L
                            )
                        )
                    }
                } else {
                    // Incremental events before the first full snapshot are rejected, as their ids
                    // could not be resolved against a tree.
                    Result.failure(n0())
                }
            }

            else -> Result.failure(o0("Unsupported event type: ${event.type}"))
        }
    }

    /**
     * Depth-first: remaps the node's own id and rootId, then each child in childNodes order.
     */
    private fun remapIdsRecursively(node: JsonObjectNode) {
        remapIds(node, listOf("id", "rootId"), nodeMap)
        if (node.members.containsKey("childNodes")) {
            val childNodes = node.getAsJsonArray("childNodes")
            val size = childNodes.elements.size
            for (i in 0 until size) {
                remapIdsRecursively(childNodes.elements[i].getAsJsonObject())
            }
        }
    }

    companion object {
        // Replaces each listed id with the one stored in dict, generating a new one on first sight
        private fun remapIds(
            node: JsonObjectNode,
            ids: List<String>,
            dict: MutableMap<Int, Any>
        ) {
            // Missing or JSON-null fields are skipped. The first sighting of an original id
            // allocates a generated id, and every later one reuses it. For example, if 5 first
            // became 101, every later 5 becomes 101.
            ids.forEach { id ->
                if (!node.members.containsKey(id) || node.get(id) is JsonNullNode) {
                    return@forEach
                }
                val name = node.get(id).getAsNumber().toInt()
                val value = dict.getOrPut(name) { IdGenerator2.nextId() }
                // Overwrites the field in place with the generated id, so callers see the changed
                // node.
                node.addProperty((value as Number).toInt(), id)
            }
        }

        private fun addRootIdRecursively(node: JsonObjectNode, rootId: Int) {
            val hasType = node.members.containsKey("type")
            val hasRootId = node.members.containsKey("rootId")
            // Document-type nodes and nodes that already carry a rootId are left unchanged. Any
            // rootId already present was remapped earlier.
            if (hasType &&
                node.get("type").getAsInt() != NodeType.Document.value &&
                !hasRootId
            ) {
                node.addProperty(rootId, "rootId")
            }

            // Unlike remapIdsRecursively, descends only when childNodes really is an array.
            if (node.members.containsKey("childNodes") &&
                node.get("childNodes") is JsonArrayNode
            ) {
                val childNodes = node.getAsJsonArray("childNodes")
                val size = childNodes.elements.size
                for (i in 0 until size) {
                    addRootIdRecursively(childNodes.elements[i].getAsJsonObject(), rootId)
                }
            }
        }
    }
}
