/*
 * Reads and writes a ScreenConfiguration as two fields, screenType and sections. Reading loops on
 * the value l0 returns for FIELD_NAMES: 0 reads screenType, 1 reads the sections list, and
 * anything else builds the result. Writing emits both fields in the same order.
 */
package unnamed

object ScreenTypeSectionsAdapter : fh<ScreenConfiguration> {

    val FIELD_NAMES = listOf("screenType", "sections")

    override fun b(reader: oka, customScalarAdapters: n94): ScreenConfiguration {
        var screenType: ScreenType? = null
        var sections: List<QuizRecommendation?>? = null

        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> {
                    val rawValue = ReaderHelpers.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // A raw value with no matching ScreenType, such as "NEW_TYPE", becomes
                    // UNKNOWN__ instead of failing.
                    screenType = ScreenType.values().firstOrNull { it.rawValue == rawValue } ?: ScreenType.UNKNOWN__
                }

                1 -> {
                    sections = mh.a(mh.c(QuizRecommendationAdapter, true)).c(reader, customScalarAdapters)
                }

                else -> {
                    // If either field was never read, its !! throws NullPointerException here.
                    return ScreenConfiguration(
                        screenType = screenType!!,
                        sections = sections!!
                    )
                }
            }
        }
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: ScreenConfiguration) {
        writer.Z("screenType")
        writer.z(value.screenType.rawValue)
        writer.Z("sections")
        mh.a(mh.c(QuizRecommendationAdapter, true))
            .e(writer, customScalarAdapters, value.sections)
    }
}
