/*
 * Converts a channel's progress record to and from GraphQL JSON. read() walks the reader's fields,
 * routing each one by its index in FIELD_NAMES. write() emits the same five fields. The four
 * counts go through the built-in int adapter. The resume page goes through a nullable wrapper
 * around ResumePageAdapter's object adapter.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ChannelProgressAdapter : GraphqlAdapter<UserProgress6> {
    override fun read(reader: JsonReader2, customScalarAdapters: ScalarAdapters): UserProgress6 {
        // The four counts start as null so a missing field surfaces when the value is built. If
        // any count never appears in the JSON, its !! throws a NullPointerException in the else
        // branch.
        var totalDays: Int? = null
        var totalLessons: Int? = null
        var totalDaysCompleted: Int? = null
        var totalLessonsCompleted: Int? = null
        // Only resumePage may stay null, because UserProgress6 receives it without !!.
        var resumePage: ResumePage? = null

        // A field that appears twice is read both times, and the later value overwrites the
        // earlier one.
        while(true) {
            // selectName returns the field's index in FIELD_NAMES. Any other result ends reading
            // and builds the value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> totalDays = BuiltInAdapters.intAdapter.read(reader, customScalarAdapters) as Int?
                1 -> totalLessons = BuiltInAdapters.intAdapter.read(reader, customScalarAdapters) as Int?
                2 -> totalDaysCompleted = BuiltInAdapters.intAdapter.read(reader, customScalarAdapters) as Int?
                3 -> totalLessonsCompleted = BuiltInAdapters.intAdapter.read(reader, customScalarAdapters) as Int?
                4 -> resumePage = BuiltInAdapters.nullable(BuiltInAdapters.obj(ResumePageAdapter, false)).read(reader, customScalarAdapters) as ResumePage?
                else -> return UserProgress6(totalDays!!, totalLessons!!, totalDaysCompleted!!, totalLessonsCompleted!!, resumePage)
            }
        }
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: ScalarAdapters, value: UserProgress6) {
        // Fields are written in FIELD_NAMES order, with resumePage written even when null.
        writer.name("totalDays")
        BuiltInAdapters.intAdapter.write(writer, customScalarAdapters, value.totalDays)
        writer.name("totalLessons")
        BuiltInAdapters.intAdapter.write(writer, customScalarAdapters, value.totalLessons)
        writer.name("totalDaysCompleted")
        BuiltInAdapters.intAdapter.write(writer, customScalarAdapters, value.totalDaysCompleted)
        writer.name("totalLessonsCompleted")
        BuiltInAdapters.intAdapter.write(writer, customScalarAdapters, value.totalLessonsCompleted)
        writer.name("resumePage")
        BuiltInAdapters.nullable(BuiltInAdapters.obj(ResumePageAdapter, false)).write(writer, customScalarAdapters, value.resumePage)
    }

    /**
     * The position of each name is the index that read() matches on, so reordering this list
     * misroutes fields.
     */
    @JvmField
    val FIELD_NAMES = ListFactory.listOf(arrayOf("totalDays", "totalLessons", "totalDaysCompleted", "totalLessonsCompleted", "resumePage"))
}
