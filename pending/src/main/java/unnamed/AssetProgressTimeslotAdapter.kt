/*
 * Converts a ProgressDto to and from a JSON object with the keys assetProgress and timeslot.
 * fromJson fills one local per key it meets and then builds the DTO, and toJson writes both keys
 * in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object AssetProgressTimeslotAdapter : Adapter<ProgressDto> {

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ProgressDto {
        var assetProgress: ProgressValuesDto? = null
        var timeslot: kotlin.Any? = null

        while (true) {
            // selectName yields the key's index in RESPONSE_NAMES, so that list's order must match
            // these branches; any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> assetProgress = Adapters.nullable(Adapters.obj(PlaybackTimesAdapter, false)).fromJson(reader, customScalarAdapters)
                1 -> timeslot = Adapters.anyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // assetProgress may stay null, but a missing timeslot makes the !! throw.
        return ProgressDto(assetProgress, timeslot!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: ProgressDto) {
        writer.name("assetProgress")
        Adapters.nullable(Adapters.obj(PlaybackTimesAdapter, false)).toJson(writer, customScalarAdapters, value.assetProgress)
        writer.name("timeslot")
        Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.timeslot)
    }

    val RESPONSE_NAMES = listOf("assetProgress", "timeslot")
}
