/*
 * Converts a streak value, made of an integer length and an ItemState, to and from JSON through
 * Apollo's Adapter. Writing emits length first and then the raw value of state. Reading loops over
 * the object's names, fills whichever field each name matches, and builds the object once
 * selectName returns anything other than 0 or 1.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LengthStateAdapter : Adapter<CurrentTransformationStreak3> {
    /**
     * Each name's position in this list is the index that selectName returns, so branches 0 and 1
     * in fromJson depend on this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("length", "state")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentTransformationStreak3) {
        writer.name("length")
        IntAdapter.toJson(writer, customScalarAdapters, value.length)
        writer.name("state")
        writer.value(value.state.rawValue)
    }

    /**
     * Throws a NullPointerException at the final build if length or state never appeared.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentTransformationStreak3 {
        var length: Int? = null
        var itemState: ItemState? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> length = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // Throws when state is null, because the value must be a string.
                    val rawValue = reader.nextString()!!
                    var match: ItemState? = null
                    for (entry in ItemState.values()) {
                        if (entry.rawValue == rawValue) {
                            match = entry
                            break
                        }
                    }
                    // Raw values that match no entry map to UNKNOWN__
                    itemState = match ?: ItemState.UNKNOWN__
                }
                else -> return CurrentTransformationStreak3(length!!, itemState!!)
            }
        }
    }
}
