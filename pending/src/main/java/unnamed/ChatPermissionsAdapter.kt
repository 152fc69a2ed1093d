/*
 * Reads and writes three nullable chat permission flags as JSON name/value pairs. fromJson matches
 * each incoming key against responseKeys and passes its value to the nullable boolean adapter.
 * toJson writes the same three keys in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Every permission is nullable. A key absent from the response stays null.
 */
object ChatPermissionsAdapter : Adapter<Permissions> {
    /**
     * The position of each key in this list is the index that selectName returns, so reordering it
     * changes which field each branch in fromJson fills.
     */
    @JvmField
    val responseKeys: List<String> = PathShapes.listOf("chatAccess", "pinPost", "postFaq")

    /**
     * Writes only the three pairs. The caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Permissions) {
        writer.name("chatAccess")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.chatAccess)
        writer.name("pinPost")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.pinPost)
        writer.name("postFaq")
        Adapters.nullableBooleanAdapter.toJson(writer, customScalarAdapters, value.postFaq)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Permissions {
        var chatAccess: Boolean? = null
        var pinPost: Boolean? = null
        var postFaq: Boolean? = null
        // The loop has no exit condition. It ends only through the return on the innermost branch.
        while (true) {
            val selectName = reader.selectName(responseKeys)
            // The indices follow responseKeys: 0 chatAccess, 1 pinPost, 2 postFaq. Any other
            // result ends reading and returns the values collected so far.
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        return Permissions(chatAccess, pinPost, postFaq)
                    }
                    // A repeated key overwrites the earlier value. For example, {"pinPost":true}
                    // followed by a result outside 0..2 yields Permissions(null, true, null).
                    postFaq = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                } else {
                    pinPost = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                }
            } else {
                chatAccess = Adapters.nullableBooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
            }
        }
    }
}
