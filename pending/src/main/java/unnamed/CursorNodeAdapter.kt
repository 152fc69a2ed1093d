/*
 * Converts an Edge4 to and from JSON through Apollo's JsonReader and JsonWriter, handling its
 * cursor string and its nested AuthorNode. fromJson matches field names by their position in
 * COMMENT_CODE, and toJson writes both fields in that same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CursorNodeAdapter : Adapter<Edge4> {
    /**
     * The when branches rely on this order: index 0 is cursor and index 1 is node, so reordering
     * the list would swap the fields.
     */
    @JvmField
    val COMMENT_CODE = listOf("cursor", "node")
    /**
     * Fields may arrive in any order, and if a name repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge4 {
        var cursor: String? = null
        var node: AuthorNode? = null
        while (true) {
            // Any other index ends the loop, and fields not read by then stay null.
            when (reader.selectName(COMMENT_CODE)) {
                0 -> {
                    cursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    continue
                }
                1 -> {
                    // A JSON null gives a null node, and an object is decoded by
                    // AuthorNodeAdapter.
                    node = Adapters.nullable(
                        Adapters.obj(AuthorNodeAdapter, true)
                    ).fromJson(reader, customScalarAdapters)
                    continue
                }
            }
            break
        }
        return Edge4(
            cursor = cursor,
            node = node,
        )
    }

    /**
     * Only the two fields are written here, so the caller must open and close the surrounding
     * object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Edge4
    ) {
        // Both names are always written, with an explicit null when the value is absent.
        writer.name("cursor")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        Adapters.nullable(
            Adapters.obj(AuthorNodeAdapter, true)
        ).toJson(writer, customScalarAdapters, value.node)
    }
}
