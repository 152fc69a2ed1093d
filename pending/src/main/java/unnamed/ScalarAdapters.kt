/*
 * Encodes and decodes one GraphQL enum or input object per instance, choosing the type by the
 * integer typeIndex given at construction. toJson casts the value to the class for that index. For
 * an enum it writes the raw string, and for an input object it writes the fields as name/value
 * pairs. fromJson turns a string back into an enum constant and refuses every input-object index.
 * The companion holds one shared instance for each index from 0 to 24, and input objects with
 * nested inputs use those instances again. Any other index falls to a pass-through branch that
 * accepts only the map-based reader and writer.
 */
package unnamed

import com.apollographql.apollo3.exception.JsonDataException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.MapJsonReader
import com.apollographql.apollo3.api.Optional

/**
 * An Adapter whose behaviour is chosen entirely by typeIndex. The instance holds no other state,
 * so the companion can hand out one shared instance per index.
 */
class ScalarAdapters(
  @JvmField val typeIndex: Int
) : Adapter {
  /**
   * Casts value to the class for typeIndex, so a value of the wrong class, or null for any indexed
   * case, fails before anything is written. Input-object cases only write name/value pairs and
   * never begin or end an object, so the caller must already have opened one on writer.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any?,
  ) {
    // Indices 0, 1, 2, 5, 6, 7, 11 and 24 are enums written as a bare string. Index 22 always
    // throws, and the remaining indices are input objects written field by field.
    when(typeIndex) {
      0 -> {
      	// Enum case: only rawValue is written, with no name before it. For example, a constant
      	// whose rawValue is "X" produces the JSON string "X".
      	val `value2` = `value` as ScalarValue
      	writer.`value`(`value2`.rawValue)
      }
      1 -> {
      	val `value2` = `value` as EnumValueA
      	writer.`value`(`value2`.rawValue)
      }
      2 -> {
      	val `value2` = `value` as EnumValueB
      	writer.`value`(`value2`.rawValue)
      }
      3 -> {
      	val `value2` = `value` as QuestLanguageSlug
      	// Both fields are required, so they are written every time in this fixed order: language,
      	// then slug.
      	writer.name("language")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.language)
      	writer.name("slug")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.slug)
      }
      4 -> {
      	val `value2` = `value` as FeedbackInput
      	// feedback is optional. When it is Optional.Absent, neither the key nor a value is
      	// written. When it is Present, the key is written and the whole Optional is passed to the
      	// wrapped adapter.
      	if (`value2`.feedback is Optional.Present) {
        	writer.name("feedback")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, `value2`.feedback)
      	}
      	// pageId and rating are required and are always written after the optional field.
      	writer.name("pageId")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.pageId)
      	writer.name("rating")
      	Adapters.c.toJson(writer, customScalarAdapters, `value2`.rating)
      }
      5 -> {
      	val `value2` = `value` as ReactionType2
      	writer.`value`(`value2`.rawValue)
      }
      6 -> {
      	val `value2` = `value` as EnumValueC
      	writer.`value`(`value2`.rawValue)
      }
      7 -> {
      	val `value2` = `value` as ActivityCompletionStatus
      	writer.`value`(`value2`.rawValue)
      }
      8 -> {
      	val `value2` = `value` as SubmitOnrampQuizByDistinctIdInput
      	writer.name("distinctId")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.distinctId)
      	val optional = Optional.Absent
      	// Both fields of this input are required, so distinctId and outcomeIds appear in every
      	// output.
      	writer.name("outcomeIds")
      	Adapters.a(Adapters.j).e(writer, customScalarAdapters, `value2`.outcomeIds)
      }
      9 -> {
      	val `value2` = `value` as SubmitReactionInput
      	writer.name("reaction")
      	// reaction is an enum written inline from its rawValue, producing the same bare string
      	// that the enum cases write.
      	writer.`value`(`value2`.reaction.rawValue)
      	writer.name("resourceId")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.resourceId)
      }
      10 -> {
      	val `value2` = `value` as ToggleTaskCompletionInput
      	writer.name("taskId")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.taskId)
      }
      11 -> {
      	val `value2` = `value` as EnumValueE
      	writer.`value`(`value2`.rawValue)
      }
      12 -> {
      	val `value2` = `value` as TrackResourceActivityInput
      	// The optionals are copied to locals once, then tested. Only the Present ones produce a
      	// key.
      	val optional = `value2`.completionStatus
      	val optional2 = Optional.Absent
      	val optional3 = `value2`.occurredAt
      	if (optional is Optional.Present) {
        	writer.name("completionStatus")
        	// The element adapter here is the shared index 7 instance from the companion, the same
        	// one that handles ActivityCompletionStatus on its own.
        	Adapters.d(ScalarAdapters.activityCompletionStatusAdapter).d(writer, customScalarAdapters, optional)
      	}
      	if (optional3 is Optional.Present) {
        	writer.name("occurredAt")
        	Adapters.d(Adapters.l).d(writer, customScalarAdapters, optional3)
      	}
      	// resourceId, timeSpent and uniqueId are required and always follow whichever optional
      	// keys were written.
      	writer.name("resourceId")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.resourceId)
      	writer.name("timeSpent")
      	Adapters.b.toJson(writer, customScalarAdapters, `value2`.timeSpent)
      	writer.name("uniqueId")
      	Adapters.g.toJson(writer, customScalarAdapters, `value2`.uniqueId)
      }
      13 -> {
      	val `value2` = `value` as UnenrollUserInput
      	writer.name("questId")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.questId)
      }
      14 -> {
      	val `value2` = `value` as ActivityTargetInput
      	writer.name("id")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.id)
      	writer.name("periodType")
      	// periodType and targetType are enums written inline as their rawValue strings, not
      	// through separate adapter instances.
      	writer.`value`(`value2`.periodType.rawValue)
      	writer.name("targetType")
      	writer.`value`(`value2`.targetType.rawValue)
      	writer.name("targetValue")
      	Adapters.b.toJson(writer, customScalarAdapters, `value2`.targetValue)
      }
      15 -> {
      	val `value2` = `value` as UpdateAttendeeAssetProgressByUuidInput
      	// All five fields are required, so this case always writes exactly five keys, in
      	// alphabetical order.
      	writer.name("assetId")
      	Adapters.b.toJson(writer, customScalarAdapters, `value2`.assetId)
      	writer.name("attendeeUuid")
      	Adapters.g.toJson(writer, customScalarAdapters, `value2`.attendeeUuid)
      	writer.name("currentTime")
      	Adapters.c.toJson(writer, customScalarAdapters, `value2`.currentTime)
      	writer.name("eventTime")
      	Adapters.g.toJson(writer, customScalarAdapters, `value2`.eventTime)
      	writer.name("totalTime")
      	Adapters.c.toJson(writer, customScalarAdapters, `value2`.totalTime)
      }
      16 -> {
      	val `value2` = `value` as UpdateEveLearningAssistantMessageFeedbackScoreInput
      	// feedbackReasons is skipped entirely when Absent. When Present, the list goes through the
      	// nested adapter chain, and feedbackScore and id follow it unconditionally.
      	if (`value2`.feedbackReasons is Optional.Present) {
        	writer.name("feedbackReasons")
        	Adapters.d(Adapters.b(Adapters.a(Adapters.NullableStringAdapter))).d(writer, customScalarAdapters, `value2`.feedbackReasons)
      	}
      	writer.name("feedbackScore")
      	// feedbackScore is an enum written inline from its rawValue.
      	writer.`value`(`value2`.feedbackScore.rawValue)
      	writer.name("id")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.id)
      }
      17 -> {
      	val `value2` = `value` as UpdateEveLearningAssistantThreadInput
      	writer.name("threadId")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.threadId)
      	writer.name("title")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.title)
      }
      18 -> {
      	val `value2` = `value` as UpdateProfileAvatarInput
      	writer.name("avatar")
      	Adapters.StringAdapter.toJson(writer, customScalarAdapters, `value2`.avatar)
      }
      19 -> {
      	val `value2` = `value` as UpdateProfileInput
      	// Every field of this input is optional. All 26 are copied to locals first, and then each
      	// Present one is written in alphabetical key order. An input with every field Absent
      	// therefore writes no keys at all, and setting one field, such as bio, writes only that
      	// key.
      	val optional4 = `value2`.avatarUrl
      	val optional5 = `value2`.bio
      	val optional6 = `value2`.coachingBio
      	val optional7 = `value2`.country
      	val optional8 = `value2`.currentCityId
      	val optional9 = `value2`.dateOfBirth
      	val optional10 = `value2`.email
      	val optional11 = `value2`.facebook
      	val optional12 = `value2`.firstName
      	val optional13 = `value2`.gender
      	val optional14 = `value2`.industry
      	val optional15 = `value2`.instagram
      	val optional16 = `value2`.lang
      	val optional17 = `value2`.lastName
      	val optional18 = `value2`.linkedIn
      	val optional19 = `value2`.location
      	val optional20 = `value2`.metaTags
      	val optional21 = `value2`.outcomeIds
      	val optional22 = `value2`.phone
      	val optional23 = `value2`.preferences
      	val optional24 = `value2`.profession
      	val optional25 = `value2`.professions
      	val optional26 = `value2`.spokenLanguagesIds
      	val optional27 = `value2`.tags
      	val optional28 = `value2`.twitter
      	val optional29 = `value2`.website
      	if (optional4 is Optional.Present) {
        	writer.name("avatarUrl")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional4)
      	}
      	if (optional5 is Optional.Present) {
        	writer.name("bio")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional5)
      	}
      	if (optional6 is Optional.Present) {
        	writer.name("coachingBio")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional6)
      	}
      	if (optional7 is Optional.Present) {
        	writer.name("country")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional7)
      	}
      	if (optional8 is Optional.Present) {
        	writer.name("currentCityId")
        	Adapters.d(Adapters.j).d(writer, customScalarAdapters, optional8)
      	}
      	if (optional9 is Optional.Present) {
        	writer.name("dateOfBirth")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional9)
      	}
      	if (optional10 is Optional.Present) {
        	writer.name("email")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional10)
      	}
      	if (optional11 is Optional.Present) {
        	writer.name("facebook")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional11)
      	}
      	if (optional12 is Optional.Present) {
        	writer.name("firstName")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional12)
      	}
      	if (optional13 is Optional.Present) {
        	writer.name("gender")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional13)
      	}
      	if (optional14 is Optional.Present) {
        	writer.name("industry")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional14)
      	}
      	if (optional15 is Optional.Present) {
        	writer.name("instagram")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional15)
      	}
      	if (optional16 is Optional.Present) {
        	writer.name("lang")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional16)
      	}
      	if (optional17 is Optional.Present) {
        	writer.name("lastName")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional17)
      	}
      	if (optional18 is Optional.Present) {
        	writer.name("linkedIn")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional18)
      	}
      	if (optional19 is Optional.Present) {
        	writer.name("location")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional19)
      	}
      	if (optional20 is Optional.Present) {
        	writer.name("metaTags")
        	// metaTags, outcomeIds, spokenLanguagesIds and tags use the same chain shape and
        	// differ only in the innermost element adapter.
        	Adapters.d(Adapters.b(Adapters.a(Adapters.NullableStringAdapter))).d(writer, customScalarAdapters, optional20)
      	}
      	if (optional21 is Optional.Present) {
        	writer.name("outcomeIds")
        	Adapters.d(Adapters.b(Adapters.a(Adapters.j))).d(writer, customScalarAdapters, optional21)
      	}
      	if (optional22 is Optional.Present) {
        	writer.name("phone")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional22)
      	}
      	if (optional23 is Optional.Present) {
        	writer.name("preferences")
        	// Each preferences element is written through the shared index 22 instance. Each
        	// professions element below goes through the index 23 instance.
        	Adapters.d(Adapters.b(Adapters.c(ScalarAdapters.preferenceInputAdapter, false))).d(writer, customScalarAdapters, optional23)
      	}
      	if (optional24 is Optional.Present) {
        	writer.name("profession")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional24)
      	}
      	if (optional25 is Optional.Present) {
        	writer.name("professions")
        	Adapters.d(Adapters.b(Adapters.a(Adapters.b(Adapters.c(ScalarAdapters.professionInputAdapter, false))))).d(writer, customScalarAdapters, optional25)
      	}
      	if (optional26 is Optional.Present) {
        	writer.name("spokenLanguagesIds")
        	Adapters.d(Adapters.b(Adapters.a(Adapters.j))).d(writer, customScalarAdapters, optional26)
      	}
      	if (optional27 is Optional.Present) {
        	writer.name("tags")
        	Adapters.d(Adapters.b(Adapters.a(Adapters.NullableStringAdapter))).d(writer, customScalarAdapters, optional27)
      	}
      	if (optional28 is Optional.Present) {
        	writer.name("twitter")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional28)
      	}
      	if (optional29 is Optional.Present) {
        	writer.name("website")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional29)
      	}
      }
      20 -> {
      	val `value2` = `value` as UploadCreateParams
      	// Neither field is required, so an UploadCreateParams with both fields Absent writes
      	// nothing.
      	val optional30 = `value2`.downloadUrl
      	val optional31 = `value2`.file
      	if (optional30 is Optional.Present) {
        	writer.name("downloadUrl")
        	// value2.downloadUrl is the same Optional that was just checked as optional30.
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, `value2`.downloadUrl)
      	}
      	if (optional31 is Optional.Present) {
        	writer.name("file")
        	Adapters.d(Adapters.l).d(writer, customScalarAdapters, optional31)
      	}
      }
      21 -> {
      	val `value2` = `value` as FileIdInput
      	// All three fields are optional. Keys come out as downloadUrl, file, id, whatever order
      	// the locals are read in.
      	val optional32 = `value2`.downloadUrl
      	val optional33 = Optional.Absent
      	val optional34 = `value2`.id
      	val optional35 = `value2`.file
      	if (optional32 is Optional.Present) {
        	writer.name("downloadUrl")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, `value2`.downloadUrl)
      	}
      	if (optional35 is Optional.Present) {
        	writer.name("file")
        	Adapters.d(Adapters.l).d(writer, customScalarAdapters, optional35)
      	}
      	if (optional34 is Optional.Present) {
        	writer.name("id")
        	Adapters.d(Adapters.NullableStringAdapter).d(writer, customScalarAdapters, optional34)
      	}
      }
      22 -> {
      	// The preferences input type is never instantiated, so no value of it can be written.
      	if (`value` == null) throw NullPointerException()
      	throw ClassCastException()
      }
      23 -> {
      	val `value2` = `value` as ProfessionInput
      	// professionId is the only field, so an Absent professionId leaves this case with no
      	// output.
      	if (`value2`.professionId is Optional.Present) {
        	writer.name("professionId")
        	Adapters.d(Adapters.j).d(writer, customScalarAdapters, `value2`.professionId)
      	}
      }
      24 -> {
      	val `value2` = `value` as EnumValueF
      	writer.`value`(`value2`.rawValue)
      }
      else -> {
        // Pass-through: the value is handed to the map-based writer as it is.
        val writer = writer as? MapJsonWriter ?: error("UnsafeAdapter only supports MapJsonWriter")
        writer.e(`value`)
      }
    }
  }

  /**
   * Only enum indices decode. A JSON null makes nextString() return null, and the !! then throws.
   * An unmatched string maps to UNKNOWN__ instead of failing: reading "NEW_VALUE" at index 1, when
   * no EnumValueA constant has that rawValue, yields EnumValueA.UNKNOWN__.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
    when(typeIndex) {
      0 -> {
        // Indices 0 and 5 hand the lookup to the enum's own fromRawValue instead of scanning
        // values() here.
        ScalarValue.fromRawValue(reader.nextString()!!)
      }
      1 -> {
        val rawValue = reader.nextString()!!
        // Linear scan over values() where the first matching rawValue wins. Any string that
        // matches no constant falls back to UNKNOWN__.
        EnumValueA.values().firstOrNull { it.rawValue == rawValue } ?: EnumValueA.UNKNOWN__
      }
      2 -> {
        val rawValue = reader.nextString()!!
        EnumValueB.values().firstOrNull { it.rawValue == rawValue } ?: EnumValueB.UNKNOWN__
      }
      // Input objects can only be sent, so their indices throw before reading any token from
      // reader.
      3 -> throw IllegalStateException("Input type used in output position")
      4 -> throw IllegalStateException("Input type used in output position")
      5 -> {
        ReactionType2.fromRawValue(reader.nextString()!!)
      }
      6 -> {
        val rawValue = reader.nextString()!!
        EnumValueC.values().firstOrNull { it.rawValue == rawValue } ?: EnumValueC.UNKNOWN__
      }
      7 -> {
        val rawValue = reader.nextString()!!
        ActivityCompletionStatus.values().firstOrNull { it.rawValue == rawValue } ?: ActivityCompletionStatus.UNKNOWN__
      }
      8 -> throw IllegalStateException("Input type used in output position")
      9 -> throw IllegalStateException("Input type used in output position")
      10 -> throw IllegalStateException("Input type used in output position")
      11 -> {
        val rawValue = reader.nextString()!!
        EnumValueE.values().firstOrNull { it.rawValue == rawValue } ?: EnumValueE.UNKNOWN__
      }
      12 -> throw IllegalStateException("Input type used in output position")
      13 -> throw IllegalStateException("Input type used in output position")
      14 -> throw IllegalStateException("Input type used in output position")
      15 -> throw IllegalStateException("Input type used in output position")
      16 -> throw IllegalStateException("Input type used in output position")
      17 -> throw IllegalStateException("Input type used in output position")
      18 -> throw IllegalStateException("Input type used in output position")
      19 -> throw IllegalStateException("Input type used in output position")
      20 -> throw IllegalStateException("Input type used in output position")
      21 -> throw IllegalStateException("Input type used in output position")
      22 -> throw IllegalStateException("Input type used in output position")
      23 -> throw IllegalStateException("Input type used in output position")
      24 -> {
        val rawValue = reader.nextString()!!
        EnumValueF.values().firstOrNull { it.rawValue == rawValue } ?: EnumValueF.UNKNOWN__
      }
      else -> {
        // Pass-through: takes the pending value of the map-based reader and advances past it.
        val reader = reader as? MapJsonReader ?: error("UnsafeAdapter only supports MapJsonReader")
        // A null pending value is rejected with JsonDataException before the reader is advanced,
        // so the reader stays on that value.
        val value = reader.k ?: throw JsonDataException("Expected a non-null value at path ${reader.i()}")
        reader.b()
        value
      }
    }

  /**
   * One shared instance per index from 0 through 24. Cases 12 and 19 look some of these up by
   * name, so each index must stay paired with its type in both when blocks. Instances are told
   * apart only by typeIndex, so the order of declaration here has no effect.
   */
  companion object {
    @JvmField
    val scalarValueAdapter: ScalarAdapters = ScalarAdapters(0)

    @JvmField
    val enumValueAAdapter: ScalarAdapters = ScalarAdapters(1)

    @JvmField
    val enumValueBAdapter: ScalarAdapters = ScalarAdapters(2)

    @JvmField
    val languageInputAdapter: ScalarAdapters = ScalarAdapters(3)

    @JvmField
    val feedbackInputAdapter: ScalarAdapters = ScalarAdapters(4)

    @JvmField
    val reactionType2Adapter: ScalarAdapters = ScalarAdapters(5)

    @JvmField
    val enumValueCAdapter: ScalarAdapters = ScalarAdapters(6)

    @JvmField
    val activityCompletionStatusAdapter: ScalarAdapters = ScalarAdapters(7)

    @JvmField
    val outcomeInputAdapter: ScalarAdapters = ScalarAdapters(8)

    @JvmField
    val reactionInputAdapter: ScalarAdapters = ScalarAdapters(9)

    @JvmField
    val taskInputAdapter: ScalarAdapters = ScalarAdapters(10)

    @JvmField
    val enumValueEAdapter: ScalarAdapters = ScalarAdapters(11)

    @JvmField
    val timeSpentInputAdapter: ScalarAdapters = ScalarAdapters(12)

    @JvmField
    val questInputAdapter: ScalarAdapters = ScalarAdapters(13)

    @JvmField
    val targetInputAdapter: ScalarAdapters = ScalarAdapters(14)

    @JvmField
    val viewingTimeInputAdapter: ScalarAdapters = ScalarAdapters(15)

    @JvmField
    val feedbackScoreInputAdapter: ScalarAdapters = ScalarAdapters(16)

    @JvmField
    val threadInputAdapter: ScalarAdapters = ScalarAdapters(17)

    @JvmField
    val avatarInputAdapter: ScalarAdapters = ScalarAdapters(18)

    @JvmField
    val profileInputAdapter: ScalarAdapters = ScalarAdapters(19)

    @JvmField
    val fileInputAdapter: ScalarAdapters = ScalarAdapters(20)

    @JvmField
    val fileIdInputAdapter: ScalarAdapters = ScalarAdapters(21)

    @JvmField
    val professionInputAdapter: ScalarAdapters = ScalarAdapters(23)

    @JvmField
    val enumValueFAdapter: ScalarAdapters = ScalarAdapters(24)

    /**
     * Declared last although its index is 22. Case 19 uses it for each element of the preferences
     * list.
     */
    @JvmField
    val preferenceInputAdapter: ScalarAdapters = ScalarAdapters(22)
  }
}
