/*
 * Converts LearningAssistantThreadsData to and from the reader and writer types using the single
 * field name in responseFields. Both directions delegate that field's value to
 * EveLearningAssistantThreadsAdapter, wrapped by mh.c(..., false) and then mh.b.
 */
package unnamed

internal object LearningAssistantThreadsAdapter : fh<LearningAssistantThreadsData> {
    val responseFields = listOf("eveLearningAssistantThreads")

    override fun b(reader: oka, customScalarAdapters: n94): LearningAssistantThreadsData = reader.run {
        var eveLearningAssistantThreads: EveLearningAssistantThreads? = null
        // Keeps reading while l0 returns 0 and stops on any other result. A repeated match
        // overwrites the field, and a field that is never matched stays null.
        while (true) {
            when (l0(responseFields)) {
                0 -> eveLearningAssistantThreads = mh.b(mh.c(EveLearningAssistantThreadsAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        LearningAssistantThreadsData(
            eveLearningAssistantThreads = eveLearningAssistantThreads
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: LearningAssistantThreadsData) {
        writer.Z("eveLearningAssistantThreads")
        // The field name is always written, and the value, null or not, is passed to the same
        // wrapped adapter that reading uses.
        mh.b(mh.c(EveLearningAssistantThreadsAdapter, false)).a(writer, customScalarAdapters, value.eveLearningAssistantThreads)
    }
}
