/*
 * Parses and writes GraphQL values for the Apollo client through one adapter class whose integer
 * kind, fixed at construction, picks the type handled. Each method is a single when on kind. Enum
 * kinds map both ways between an enum constant and its raw string, while input-object kinds can
 * only be written, and reading them throws. Input-object branches of toJson emit bare name/value
 * pairs, so they rely on a surrounding JSON object, which Adapters.obj supplies where kind 0 nests
 * kinds 17, 18 and 19. The companion holds one shared instance per kind, and the nested branches
 * use those instances.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * kind selects the branch in both fromJson and toJson. Kinds 0 to 28 have explicit branches, and
 * every other value, 29 included, falls to the DurationBucket branch, so an out-of-range kind does
 * not fail but is treated as that enum.
 */
class KindedAdapter(@JvmField val kind: Int) : Adapter<Any> {
  /**
   * Enum kinds read one JSON string and return the first constant whose rawValue equals it, or
   * that enum's UNKNOWN__ constant when none matches, so an unrecognised server value does not
   * throw. A JSON null makes nextString return null, and the !! then throws. Input kinds throw
   * IllegalStateException because their types are only sent, not read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = when (kind) {
    0 -> throw IllegalStateException("Input type used in output position")
    // For example, a string that matches no AuthorContentType rawValue yields
    // AuthorContentType.UNKNOWN__ rather than an error; the match is found by scanning values() in
    // declaration order on every call.
    1 -> reader.nextString()!!.let { raw -> AuthorContentType.values().firstOrNull { it.rawValue == raw } ?: AuthorContentType.UNKNOWN__ }
    2 -> reader.nextString()!!.let { raw -> ContentCategory.values().firstOrNull { it.rawValue == raw } ?: ContentCategory.UNKNOWN__ }
    3 -> throw IllegalStateException("Input type used in output position")
    4 -> throw IllegalStateException("Input type used in output position")
    5 -> throw IllegalStateException("Input type used in output position")
    6 -> throw IllegalStateException("Input type used in output position")
    7 -> throw IllegalStateException("Input type used in output position")
    8 -> throw IllegalStateException("Input type used in output position")
    9 -> reader.nextString()!!.let { raw -> ChatSource2.values().firstOrNull { it.rawValue == raw } ?: ChatSource2.UNKNOWN__ }
    10 -> reader.nextString()!!.let { raw -> EnrollmentStatus.values().firstOrNull { it.rawValue == raw } ?: EnrollmentStatus.UNKNOWN__ }
    11 -> reader.nextString()!!.let { raw -> EntryKind.values().firstOrNull { it.rawValue == raw } ?: EntryKind.UNKNOWN__ }
    12 -> throw IllegalStateException("Input type used in output position")
    13 -> reader.nextString()!!.let { raw -> QuestionType.values().firstOrNull { it.rawValue == raw } ?: QuestionType.UNKNOWN__ }
    14 -> reader.nextString()!!.let { raw -> EventStatus.values().firstOrNull { it.rawValue == raw } ?: EventStatus.UNKNOWN__ }
    // Kinds 15 and 21 hand the string-to-constant mapping to safeValueOf on their own types
    // instead of the inline search used by the other enum kinds.
    15 -> EventType.safeValueOf(reader.nextString()!!)
    16 -> throw IllegalStateException("Input type used in output position")
    17 -> throw IllegalStateException("Input type used in output position")
    18 -> throw IllegalStateException("Input type used in output position")
    19 -> throw IllegalStateException("Input type used in output position")
    20 -> throw IllegalStateException("Input type used in output position")
    21 -> StringCompanion.safeValueOf(reader.nextString()!!)
    22 -> throw IllegalStateException("Input type used in output position")
    23 -> throw IllegalStateException("Input type used in output position")
    24 -> reader.nextString()!!.let { raw -> LessonKind.values().firstOrNull { it.rawValue == raw } ?: LessonKind.UNKNOWN__ }
    25 -> throw IllegalStateException("Input type used in output position")
    26 -> throw IllegalStateException("Input type used in output position")
    27 -> throw IllegalStateException("Input type used in output position")
    // After this branch, the fallback reads a DurationBucket for kind 29 and for any kind outside
    // 0 to 29.
    28 -> throw IllegalStateException("Input type used in output position")
    else -> reader.nextString()!!.let { raw -> DurationBucket.values().firstOrNull { it.rawValue == raw } ?: DurationBucket.UNKNOWN__ }
  }

  /**
   * Casts value to the type chosen by kind first, so a value of the wrong class throws
   * ClassCastException before anything is written. Enum kinds write only the rawValue string.
   * Input-object kinds write each field as writer.name followed by its value, in alphabetical key
   * order, and leave opening and closing the object to the caller.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: Any) {
    when (kind) {
      0 -> {
        value as AddToFavouritesInput
        // An optional field that is not Present is skipped entirely, while Present(null) still
        // writes its key with a JSON null through the nullable wrapper. Example: media
        // Present(null), page absent and quest Present(q) write "media": null and then "quest" as
        // a nested object, with no "page" key.
        val mediaRefs = value.media; val questRefs = value.quest; val pageRefs = value.page
        // The nested object comes from Adapters.obj wrapped around the kind 17 instance, which
        // writes the braces that kind 17's own branch leaves out; false is the buffered flag,
        // turned off.
        if (mediaRefs is Present) { writer.name("media"); Adapters.present(Adapters.nullable(Adapters.obj(channelMediaInput, false))).toJson(writer, customScalarAdapters, mediaRefs) }
        if (pageRefs is Present) { writer.name("page"); Adapters.present(Adapters.nullable(Adapters.obj(pageInput, false))).toJson(writer, customScalarAdapters, pageRefs) }
        if (questRefs is Present) { writer.name("quest"); Adapters.present(Adapters.nullable(Adapters.obj(questInput, false))).toJson(writer, customScalarAdapters, questRefs) }
      }
      1 -> { value as AuthorContentType; writer.value(value.rawValue) }
      2 -> { value as ContentCategory; writer.value(value.rawValue) }
      // The three enum-typed fields are written directly as their rawValue strings rather than
      // through adapters, and targetValue goes through the int adapter as a JSON number.
      3 -> {
        value as ActivityTargetInput2
        writer.name("contentType"); writer.value(value.contentType.rawValue)
        writer.name("periodType"); writer.value(value.periodType.rawValue)
        writer.name("targetType"); writer.value(value.targetType.rawValue)
        writer.name("targetValue"); Adapters.intAdapter.toJson(writer, customScalarAdapters, value.targetValue)
        writer.name("timezone"); Adapters.present(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.timezone)
      }
      // answers is written as a JSON array whose elements are either null or objects written by
      // kind 12 inside the obj wrapper. quizId follows as a plain string.
      4 -> { value as EnrollmentQuizResultInput; writer.name("answers"); Adapters.list(Adapters.nullable(Adapters.obj(orderInput, false))).toJson(writer, customScalarAdapters, value.answers); writer.name("quizId"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.quizId) }
      // comment appears only when Present, and may then be null. type is always written as its
      // rawValue.
      5 -> { value as CreatePrivacyRequestInput; val commentRefs = value.comment; if (commentRefs is Present) { writer.name("comment"); Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, commentRefs) }; writer.name("type"); writer.value(value.type.rawValue) }
      6 -> { value as DeleteActivityTargetInput; writer.name("id"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id) }
      7 -> { value as EnrollThroughPageInput; writer.name("pageId"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.pageId) }
      8 -> { value as EnrollUserInput; writer.name("releaseId"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.releaseId) }
      9 -> { value as ChatSource2; writer.value(value.rawValue) }
      10 -> { value as EnrollmentStatus; writer.value(value.rawValue) }
      11 -> { value as EntryKind; writer.value(value.rawValue) }
      12 -> { value as LearningAssistantQuizAnswerInput; writer.name("order"); Adapters.intAdapter.toJson(writer, customScalarAdapters, value.order); writer.name("questionId"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.questionId); writer.name("userAnswer"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.userAnswer) }
      13 -> { value as QuestionType; writer.value(value.rawValue) }
      14 -> { value as EventStatus; writer.value(value.rawValue) }
      15 -> { value as EventType; writer.value(value.rawValue) }
      // lat and long go through the double adapter, so they are written as JSON numbers. The three
      // location strings are non-optional and always written.
      16 -> { value as EventsLocation; writer.name("lat"); Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.lat); writer.name("locationAddress"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.locationAddress); writer.name("locationId"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.locationId); writer.name("locationName"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.locationName); writer.name("long"); Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.long) }
      // channelId and questId are omitted unless Present, while mediaId, between them in key
      // order, is always written.
      17 -> { value as FavouriteMediaInput; val channelIdRefs = value.channelId; val questIdRefs = value.questId; if (channelIdRefs is Present) { writer.name("channelId"); Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, channelIdRefs) }; writer.name("mediaId"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.mediaId); if (questIdRefs is Present) { writer.name("questId"); Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, questIdRefs) } }
      18 -> { value as FavouritePageInput; writer.name("pageId"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.pageId) }
      19 -> { value as FavouriteQuestInput; writer.name("questId"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.questId) }
      // no value of the input type handled here can exist, so every value fails the cast
      20 -> throw ClassCastException()
      21 -> { value as StringCompanion; writer.value(value.rawValue) }
      // no value of the input type handled here can exist, so every value fails the cast
      22 -> throw ClassCastException()
      // userId is written by whatever adapter customScalarAdapters returns for IdScalar.type, so
      // its JSON form depends on how that scalar is registered with the client, not on this class.
      23 -> { value as MentionInput; writer.name("length"); Adapters.intAdapter.toJson(writer, customScalarAdapters, value.length); writer.name("offset"); Adapters.intAdapter.toJson(writer, customScalarAdapters, value.offset); writer.name("userId"); customScalarAdapters.responseAdapterFor<Any>(IdScalar.type).toJson(writer, customScalarAdapters, value.userId) }
      24 -> { value as LessonKind; writer.value(value.rawValue) }
      25 -> { value as LessonStartedInput; writer.name("sectionId"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.sectionId); writer.name("trigger"); writer.value(value.trigger.rawValue) }
      // Every field of LinkPreviewInput is optional here, so an input with nothing Present writes
      // no keys at all, leaving only the caller's empty object.
      26 -> { value as LinkPreviewInput; val descriptionRefs = value.description; val urlRefs = value.url; val titleRefs = value.title; val imageRefs = value.image; if (descriptionRefs is Present) { writer.name("description"); Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, descriptionRefs) }; if (imageRefs is Present) { writer.name("image"); Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, imageRefs) }; if (titleRefs is Present) { writer.name("title"); Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, titleRefs) }; if (urlRefs is Present) { writer.name("url"); Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, urlRefs) } }
      // completedAt goes through nullableAnyAdapter, which writes whatever the Present value
      // holds, such as a string, number, map or list, without a type-specific adapter.
      27 -> { value as CompletedPageInput; if (value.completedAt is Present) { writer.name("completedAt"); Adapters.present(Adapters.nullableAnyAdapter).toJson(writer, customScalarAdapters, value.completedAt) }; writer.name("pageId"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.pageId) }
      // After this branch, the fallback writes a DurationBucket's rawValue for kind 29 and for any
      // kind outside 0 to 29, so a value of another class fails its cast there.
      28 -> { value as PageOnlyInput; writer.name("pageId"); Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.pageId) }
      else -> { value as DurationBucket; writer.value(value.rawValue) }
    }
  }

  /**
   * One shared instance for each kind from 0 to 29. What an instance handles is set only by the
   * kind number it is built with, as read in the when branches above. Kind 0's branch reads
   * channelMediaInput, pageInput and questInput from here each time it runs.
   */
  companion object {
    @JvmField val mediaQuestInput: KindedAdapter = KindedAdapter(0)
    @JvmField val authorContentTypeEnum: KindedAdapter = KindedAdapter(1)
    @JvmField val contentCategoryEnum: KindedAdapter = KindedAdapter(2)
    @JvmField val contentTypeInput: KindedAdapter = KindedAdapter(3)
    @JvmField val quizAnswers: KindedAdapter = KindedAdapter(4)
    @JvmField val quizAnswerItem: KindedAdapter = KindedAdapter(5)
    @JvmField val mediaReleaseInput: KindedAdapter = KindedAdapter(6)
    @JvmField val pageIdInput: KindedAdapter = KindedAdapter(7)
    @JvmField val releaseIdInput: KindedAdapter = KindedAdapter(8)
    @JvmField val chatSourceEnum: KindedAdapter = KindedAdapter(9)
    @JvmField val enrollmentStatusEnum: KindedAdapter = KindedAdapter(10)
    @JvmField val entryKindEnum: KindedAdapter = KindedAdapter(11)
    @JvmField val orderInput: KindedAdapter = KindedAdapter(12)
    @JvmField val questionTypeEnum: KindedAdapter = KindedAdapter(13)
    @JvmField val eventStatusEnum: KindedAdapter = KindedAdapter(14)
    @JvmField val eventTypeEnum: KindedAdapter = KindedAdapter(15)
    @JvmField val locationInput: KindedAdapter = KindedAdapter(16)
    @JvmField val channelMediaInput: KindedAdapter = KindedAdapter(17)
    @JvmField val pageInput: KindedAdapter = KindedAdapter(18)
    @JvmField val questInput: KindedAdapter = KindedAdapter(19)
    @JvmField val growthAreaInput: KindedAdapter = KindedAdapter(20)
    @JvmField val stringCompanionEnum: KindedAdapter = KindedAdapter(21)
    @JvmField val lengthInput: KindedAdapter = KindedAdapter(22)
    @JvmField val mentionInput: KindedAdapter = KindedAdapter(23)
    @JvmField val sectionTriggerInput: KindedAdapter = KindedAdapter(24)
    @JvmField val descriptionInput: KindedAdapter = KindedAdapter(25)
    @JvmField val completedInput: KindedAdapter = KindedAdapter(26)
    @JvmField val pageIdOnlyInput: KindedAdapter = KindedAdapter(27)
    @JvmField val pageOnlyInput: KindedAdapter = KindedAdapter(28)
    @JvmField val questIdInput: KindedAdapter = KindedAdapter(29)
  }
}
