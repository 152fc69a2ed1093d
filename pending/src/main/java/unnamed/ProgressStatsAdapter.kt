/*
 * Serialises UserProgress as four required integer counters plus an optional resumePage section.
 * write emits each name and then its value in a fixed order. read loops over selectName, whose
 * index follows the order of FIELD_NAMES, and keeps the last value seen for each key.
 */
package unnamed

object ProgressStatsAdapter : ResponseAdapter<UserProgress> {
    /**
     * The position in this list is the index that read switches on, so reordering the list means
     * renumbering the cases there.
     */
    private val FIELD_NAMES =
        listOf(
            "totalDays",
            "totalLessons",
            "totalDaysCompleted",
            "totalLessonsCompleted",
            "resumePage",
        )

    /**
     * writer.name returns the writer, which lets each apply block write its value straight after
     * its name.
     */
    override fun write(writer: ResponseWriter, customScalarAdapters: ScalarAdapters, value: UserProgress) {
        writer.name("totalDays").apply {
            BuiltInAdapters.intAdapter.write(
                writer,
                customScalarAdapters,
                value.totalDays,
            )
        }.name("totalLessons").apply {
            BuiltInAdapters.intAdapter.write(
                writer,
                customScalarAdapters,
                value.totalLessons,
            )
        }.name("totalDaysCompleted").apply {
            BuiltInAdapters.intAdapter.write(
                writer,
                customScalarAdapters,
                value.totalDaysCompleted,
            )
        }.name("totalLessonsCompleted").apply {
            BuiltInAdapters.intAdapter.write(
                writer,
                customScalarAdapters,
                value.totalLessonsCompleted,
            )
        }.name("resumePage")
            .apply {
                // resumePage is the one field written through nullable and optional wrappers
                // around VideoSectionAdapter, so it may be absent.
                BuiltInAdapters.nullable(BuiltInAdapters.optional(VideoSectionAdapter, false)).write(
                    writer,
                    customScalarAdapters,
                    value.resumePage,
                )
            }
    }

    override fun read(reader: ResponseReader, customScalarAdapters: ScalarAdapters): UserProgress {
        var totalDays: Int? = null
        var totalLessons: Int? = null
        var totalDaysCompleted: Int? = null
        var totalLessonsCompleted: Int? = null
        var resumePage: ResumePage? = null

        while (true) {
            // The loop ends on the first key not in FIELD_NAMES, or at the end of the object, as
            // selectName then returns an index outside 0 to 4.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> totalDays = BuiltInAdapters.intAdapter.read(reader, customScalarAdapters)
                1 -> totalLessons = BuiltInAdapters.intAdapter.read(reader, customScalarAdapters)
                2 -> totalDaysCompleted = BuiltInAdapters.intAdapter.read(reader, customScalarAdapters)
                3 -> totalLessonsCompleted = BuiltInAdapters.intAdapter.read(reader, customScalarAdapters)
                4 -> resumePage =
                    BuiltInAdapters.nullable(BuiltInAdapters.optional(VideoSectionAdapter, false)).read(
                        reader,
                        customScalarAdapters,
                    )

                else -> break
            }
        }

        // Each counter is forced with !!, so a response that lacks any of the four integers fails
        // here with a NullPointerException; only resumePage may stay null.
        return UserProgress(
            totalDays!!,
            totalLessons!!,
            totalDaysCompleted!!,
            totalLessonsCompleted!!,
            resumePage,
        )
    }
}
