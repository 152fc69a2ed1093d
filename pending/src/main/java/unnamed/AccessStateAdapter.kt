/*
 * Converts Profile2 to and from Apollo JSON, handling __typename and the nullable accessState enum
 * here and the remaining fields through UserProfileAdapter9 as a fragment.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object AccessStateAdapter : Adapter<Profile2> {
    /**
     * Indices in this list are what selectName returns in fromJson: 0 for __typename, 1 for
     * accessState.
     */
    val RESPONSE_NAMES = listOf("__typename", "accessState")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Profile2) {
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        writer.name("accessState")
        Adapters.nullable(AccessStateEnumAdapter).toJson(writer, customScalarAdapters, value.accessState)
        UserProfileAdapter9.write(writer, customScalarAdapters, value.userFragmentI)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Profile2 {
        var typename: String? = null
        var accessState: AccessState? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> accessState = Adapters.nullable(AccessStateEnumAdapter).fromJson(reader, customScalarAdapters) as AccessState?
                else -> {
                    // Any other result ends the loop; rewinding returns the reader to the object's
                    // start so UserProfileAdapter9 parses it whole, and __typename must have been
                    // read by then or the !! throws.
                    reader.rewind()
                    val f = UserProfileAdapter9.parse(reader, customScalarAdapters)
                    return Profile2(typename!!, accessState, f)
                }
            }
        }
    }
}
