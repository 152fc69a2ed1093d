/*
 * Reads and writes OnPostComment2 JSON. Reading pulls out __typename first, then rewinds the
 * reader so MessageAdapter4 parses the same object again for postComment. Writing emits __typename
 * and then lets MessageAdapter4 write its fields into the same object. Both functions live in the
 * companion, so callers use them without an instance.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public abstract class TypenameAdapter60 : Adapter<OnPostComment2> {

    public companion object {
        private val TYPENAME_FIELDS = listOf("__typename")
        
            public fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): OnPostComment2 {
                var __typename: String? = null
                while (true) {
                    // The loop stops at the first name that is not __typename.
                    when (reader.selectName(TYPENAME_FIELDS)) {
                        0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                reader.rewind()
                // If __typename does not appear before any other field, it stays null and the !!
                // throws.
                return OnPostComment2(__typename!!, MessageAdapter4.fromJson(reader, customScalarAdapters))
            }
        
            public fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: OnPostComment2) {
                writer.name("__typename")
                Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
                MessageAdapter4.toJson(writer, customScalarAdapters, value.postComment)
            }
        }
    }
