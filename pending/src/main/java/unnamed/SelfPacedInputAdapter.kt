/*
 * Converts CourseSettings3 to and from a field stream whose only field is selfPaced.
 */
package unnamed

object SelfPacedInputAdapter : fh<CourseSettings3> {
    @JvmField
    val FIELD_NAMES =
        listOf(
            "selfPaced"
        )

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): CourseSettings3 {
        var selfPaced: Boolean? = null
        while (true) {
            // Reading continues while the result for FIELD_NAMES is 0 and stops on any other
            // value. If it never returns 0, selfPaced stays null.
            when (reader.l0(FIELD_NAMES)) {
                0 -> selfPaced = mh.k.b(
                    reader,
                    customScalarAdapters,
                ) as Boolean?

                else -> break
            }
        }
        return CourseSettings3(
            selfPaced = selfPaced,
        )
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: CourseSettings3,
    ) {
        // The field name is written even when selfPaced is null, and the null is passed on as is.
        writer.Z("selfPaced")
        mh.k.a(writer, customScalarAdapters, value.selfPaced)
    }
}
