/*
 * Converts CurrentActivityTarget to and from JSON. toJson writes six fields in a fixed order:
 * enums as their raw strings, and progress through ProgressPercentageAdapter. fromJson accepts the
 * fields in any order, matched by index in RESPONSE_NAMES, and requires all six. An enum string it
 * does not know becomes UNKNOWN__ instead of an error.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object QuestProgressInputAdapter : Adapter<CurrentActivityTarget> {
    /**
     * Indices here must match the when branches in fromJson: 0 is id through 5 for progress.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "targetType",
        "targetValue",
        "periodType",
        "contentType",
        "progress",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentActivityTarget) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("targetType")
        // Enums are written as their rawValue strings, the same form fromJson compares against
        // when reading.
        writer.value(value.targetType.rawValue)
        writer.name("targetValue")
        IntAdapter.toJson(writer, customScalarAdapters, value.targetValue)
        writer.name("periodType")
        writer.value(value.periodType.rawValue)
        writer.name("contentType")
        writer.value(value.contentType.rawValue)
        writer.name("progress")
        // obj() puts the progress fields inside their own nested JSON object.
        ProgressPercentageAdapter.obj().toJson(writer, customScalarAdapters, value.progress)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentActivityTarget {
        var id: String? = null
        var targetType: TargetType? = null
        var targetValue: Int? = null
        var periodType: PeriodType? = null
        var contentType: ContentType? = null
        var progress: Progress? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // Enum values fall back to UNKNOWN__ when the raw value is not recognised
                1 -> targetType = reader.nextString()!!.let { rawValue ->
                    TargetType.values().find { it.rawValue == rawValue } ?: TargetType.UNKNOWN__
                }
                2 -> targetValue = IntAdapter.fromJson(reader, customScalarAdapters)
                // The !! means a JSON null here throws instead of falling back to UNKNOWN__; only
                // a non-null unrecognised string gets the fallback.
                3 -> periodType = reader.nextString()!!.let { rawValue ->
                    PeriodType.values().find { it.rawValue == rawValue } ?: PeriodType.UNKNOWN__
                }
                4 -> contentType = reader.nextString()!!.let { rawValue ->
                    ContentType.values().find { it.rawValue == rawValue } ?: ContentType.UNKNOWN__
                }
                5 -> progress = ProgressPercentageAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All six are required; if a key is missing, its variable is still null and the matching
        // !! throws a NullPointerException.
        return CurrentActivityTarget(
            id = id!!,
            targetType = targetType!!,
            targetValue = targetValue!!,
            periodType = periodType!!,
            contentType = contentType!!,
            progress = progress!!
        )
    }
}
