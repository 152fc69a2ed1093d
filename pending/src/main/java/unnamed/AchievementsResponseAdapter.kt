/*
 * Decodes and encodes a CompletionResult with the fields successful, result and achievements.
 * Reading looks up each incoming field name in RESPONSE_NAMES and dispatches on the returned
 * index. Writing emits all three fields in a fixed order.
 */
package unnamed

object AchievementsResponseAdapter : fh<CompletionResult> {
    override fun b(reader: oka, customScalarAdapters: n94): CompletionResult {
        var successful: Boolean? = null
        var result: IdData? = null
        var achievements: List<OnboardingStep>? = null

        while (true) {
            // Indices 0 to 2 follow the order of RESPONSE_NAMES; any other index ends the loop.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> successful = mh.f.b(reader, customScalarAdapters)
                1 -> result = mh.b(mh.c(IdAdapter6, false)).b(reader, customScalarAdapters)
                2 -> achievements = mh.b(mh.a(mh.c(OnboardingStepAdapter, false))).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // If no successful field was read, successful is still null and the !! throws.
        return CompletionResult(
            successful = successful!!,
            result = result,
            achievements = achievements
        )
    }

    /**
     * All three names are written whatever their values, including a null result or achievements.
     */
    override fun a(writer: tla, customScalarAdapters: n94, value: CompletionResult) {
        writer.Z("successful")
        mh.f.a(writer, customScalarAdapters, value.successful)

        writer.Z("result")
        mh.b(mh.c(IdAdapter6, false)).a(writer, customScalarAdapters, value.result)

        writer.Z("achievements")
        mh.b(mh.a(mh.c(OnboardingStepAdapter, false))).a(writer, customScalarAdapters, value.achievements)
    }

    val RESPONSE_NAMES = listOf("successful", "result", "achievements")
}
