/*
 * Converts UnseenCount to and from a JSON object that holds one integer field, "count". read loops
 * over names until selectName returns an index other than 0. write emits the single name and value
 * but does not open or close the object.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Handles an object whose only field is "count".
 */
object CountResponseAdapter : ResponseAdapter<UnseenCount> {
    @JvmField
    val FIELD_NAMES: List<String> = SingletonListFactory.listOfOne("count")

    override fun write(writer: JsonWriter2, customScalarAdapters: ScalarAdapterRegistry, value: UnseenCount) {
        writer.writeName("count")
        BuiltInAdapters.intAdapter.write(writer, customScalarAdapters, value.count)
    }

    override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapterRegistry): UnseenCount {
        var count: Int? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // If "count" appears more than once, the last value read is kept.
                0 -> count = BuiltInAdapters.intAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // If "count" never appears, count!! throws NullPointerException.
        return UnseenCount(
            count = count!!
        )
    }
}
