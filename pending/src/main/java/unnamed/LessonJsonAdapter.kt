/*
 * Reads and writes Quest7 through Apollo's JsonReader and JsonWriter. b matches each key against
 * FIELD_NAMES by index and stores its value in the matching local. It builds Quest7 once the
 * lookup returns anything outside 0..8. a writes the same fields in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object LessonJsonAdapter : fh<Quest7> {
    /**
     * Each entry's index is the case number that b switches on, so reordering entries requires
     * updating b and a to match.
     */
    val FIELD_NAMES = ListFactory.listOf(arrayOf("name", "", "type", "daysCount", "lessonsCount", "wordmarkAsset", "userProgress", "language", "description"))

    override fun b(reader: JsonReader2, customScalarAdapters: n94): Quest7 {
        var name: String? = null
        var questId: String? = null
        var type: String? = null
        var daysCount: Int? = null
        var lessonsCount: Int? = null
        var wordmarkAsset: LessonAsset? = null
        var userProgress: EnrollmentUserProgress? = null
        var language: String? = null
        var description: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = mh.a.b(reader, customScalarAdapters) as String?
                1 -> questId = mh.a.b(reader, customScalarAdapters) as String?
                2 -> type = mh.a.b(reader, customScalarAdapters) as String?
                3 -> daysCount = mh.b.b(reader, customScalarAdapters) as Int?
                4 -> lessonsCount = mh.b.b(reader, customScalarAdapters) as Int?
                5 -> wordmarkAsset = mh.b(mh.c(UrlInputAdapter6, false)).b(reader, customScalarAdapters) as LessonAsset?
                6 -> userProgress = mh.c(EnrollmentAdapter2, false).b(reader, customScalarAdapters) as EnrollmentUserProgress?
                7 -> language = mh.a.b(reader, customScalarAdapters) as String?
                8 -> description = mh.h.b(reader, customScalarAdapters) as String?
                else -> {
                    // Every field except wordmarkAsset and description is required, and a missing
                    // one makes its !! throw NullPointerException.
                    return Quest7(name!!, questId!!, type!!, daysCount!!, lessonsCount!!, wordmarkAsset, userProgress!!, language!!, description)
                }
            }
        }
    }

    override fun a(writer: JsonWriter2, customScalarAdapters: n94, quest7: Quest7) {
        writer.name("name")
        mh.a.a(writer, customScalarAdapters, quest7.name)
        writer.name("")
        mh.a.a(writer, customScalarAdapters, quest7.questId)
        writer.name("type")
        mh.a.a(writer, customScalarAdapters, quest7.type)
        writer.name("daysCount")
        // The helper receives the next field's key as its last argument, which is why lessonsCount
        // and wordmarkAsset have no writer.name call of their own.
        AppRateKt.writeIntAndName(quest7.daysCount, mh.b, writer, customScalarAdapters, "lessonsCount")
        AppRateKt.writeIntAndName(quest7.lessonsCount, mh.b, writer, customScalarAdapters, "wordmarkAsset")
        mh.b(mh.c(UrlInputAdapter6, false)).a(writer, customScalarAdapters, quest7.wordmarkAsset)
        writer.name("userProgress")
        mh.c(EnrollmentAdapter2, false).a(writer, customScalarAdapters, quest7.userProgress)
        writer.name("language")
        mh.a.a(writer, customScalarAdapters, quest7.language)
        writer.name("description")
        mh.h.a(writer, customScalarAdapters, quest7.description)
    }
}
