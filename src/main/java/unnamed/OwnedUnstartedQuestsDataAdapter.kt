package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object OwnedUnstartedQuestsDataAdapter : Adapter<OwnedUnstartedQuestsData> {
  private val RESPONSE_NAMES: List<String> = listOf("quests")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUnstartedQuestsData {
    var quests: OwnedUnstartedQuestsData.Quests? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> quests = QuestsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OwnedUnstartedQuestsData(
        quests = quests
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OwnedUnstartedQuestsData,
  ) {
    writer.name("quests")
    QuestsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.quests)
  }

  private object QuestsAdapter : Adapter<OwnedUnstartedQuestsData.Quests> {
    private val RESPONSE_NAMES: List<String> = listOf("edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUnstartedQuestsData.Quests {
      var edges: List<NodeEdge?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> edges = EdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OwnedUnstartedQuestsData.Quests(
          edges = edges
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: OwnedUnstartedQuestsData.Quests,
    ) {
      writer.name("edges")
      EdgeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  private object EdgeAdapter : Adapter<NodeEdge> {
    private val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeEdge {
      var node: CourseSummary? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = NodeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NodeEdge(
          node = node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NodeEdge,
    ) {
      writer.name("node")
      NodeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  private object NodeAdapter : Adapter<CourseSummary> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "id", "status", "language", "enrollmentsCount", "type", "lessonsCount", "daysCount", "averageRating", "courseEndedAt", "authors", "coverAsset", "textlessCoverAsset", "wordmarkAsset", "brandIdentity", "releases", "userProgress")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSummary {
      var name: String? = null
      var id: String? = null
      var status: String? = null
      var language: String? = null
      var enrollmentsCount: Int? = null
      var type: String? = null
      var lessonsCount: Int? = null
      var daysCount: Int? = null
      var averageRating: Double? = null
      var courseEndedAt: Any? = null
      var authors: List<QuestAuthorName?>? = null
      var coverAsset: DetailsQuestCoverAsset? = null
      var textlessCoverAsset: TextlessCoverAsset? = null
      var wordmarkAsset: WordmarkAsset? = null
      var brandIdentity: BrandIdentity? = null
      var releases: List<QuestRelease?>? = null
      var userProgress: CourseSummaryUserProgress? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> enrollmentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> lessonsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> daysCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> averageRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> courseEndedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> authors = AuthorAdapter.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          11 -> coverAsset = CoverAssetAdapter.obj(false).fromJson(reader, customScalarAdapters)
          12 -> textlessCoverAsset = TextlessCoverAssetAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          13 -> wordmarkAsset = WordmarkAssetAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          14 -> brandIdentity = BrandIdentityAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          15 -> releases = ReleaseAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          16 -> userProgress = UserProgressAdapter.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CourseSummary(
          name = name!!,
          id = id!!,
          status = status,
          language = language!!,
          enrollmentsCount = enrollmentsCount!!,
          type = type!!,
          lessonsCount = lessonsCount!!,
          daysCount = daysCount!!,
          averageRating = averageRating,
          courseEndedAt = courseEndedAt,
          authors = authors!!,
          coverAsset = coverAsset!!,
          textlessCoverAsset = textlessCoverAsset,
          wordmarkAsset = wordmarkAsset,
          brandIdentity = brandIdentity,
          releases = releases,
          userProgress = userProgress!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CourseSummary,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("enrollmentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.enrollmentsCount)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("lessonsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.lessonsCount)
      writer.name("daysCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.daysCount)
      writer.name("averageRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
      writer.name("courseEndedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.courseEndedAt)
      writer.name("authors")
      AuthorAdapter.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.authors)
      writer.name("coverAsset")
      CoverAssetAdapter.obj(false).toJson(writer, customScalarAdapters, value.coverAsset)
      writer.name("textlessCoverAsset")
      TextlessCoverAssetAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.textlessCoverAsset)
      writer.name("wordmarkAsset")
      WordmarkAssetAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.wordmarkAsset)
      writer.name("brandIdentity")
      BrandIdentityAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.brandIdentity)
      writer.name("releases")
      ReleaseAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.releases)
      writer.name("userProgress")
      UserProgressAdapter.obj(false).toJson(writer, customScalarAdapters, value.userProgress)
    }
  }

  private object AuthorAdapter : Adapter<QuestAuthorName> {
    private val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestAuthorName {
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuestAuthorName(
          name = name
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QuestAuthorName,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  private object CoverAssetAdapter : Adapter<DetailsQuestCoverAsset> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailsQuestCoverAsset {
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetailsQuestCoverAsset(
          url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DetailsQuestCoverAsset,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  private object TextlessCoverAssetAdapter : Adapter<TextlessCoverAsset> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextlessCoverAsset {
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TextlessCoverAsset(
          url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextlessCoverAsset,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  private object WordmarkAssetAdapter : Adapter<WordmarkAsset> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WordmarkAsset {
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WordmarkAsset(
          url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WordmarkAsset,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  private object BrandIdentityAdapter : Adapter<BrandIdentity> {
    private val RESPONSE_NAMES: List<String> = listOf("primaryIdentity")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BrandIdentity {
      var primaryIdentity: IdentityType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> primaryIdentity = IdentityType.safeValueOf(reader.nextString()!!)
          else -> break
        }
      }
      return BrandIdentity(
          primaryIdentity = primaryIdentity!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BrandIdentity,
    ) {
      writer.name("primaryIdentity")
      writer.value(value.primaryIdentity.rawValue)
    }
  }

  private object ReleaseAdapter : Adapter<QuestRelease> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "status", "courseStartedAt", "courseEndedAt", "perpetual")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuestRelease {
      var id: String? = null
      var status: String? = null
      var courseStartedAt: Any? = null
      var courseEndedAt: Any? = null
      var perpetual: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> courseStartedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> courseEndedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> perpetual = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuestRelease(
          id = id!!,
          status = status,
          courseStartedAt = courseStartedAt,
          courseEndedAt = courseEndedAt,
          perpetual = perpetual
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QuestRelease,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("courseStartedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.courseStartedAt)
      writer.name("courseEndedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.courseEndedAt)
      writer.name("perpetual")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.perpetual)
    }
  }

  private object UserProgressAdapter : Adapter<CourseSummaryUserProgress> {
    private val RESPONSE_NAMES: List<String> = listOf("completed", "enrolledAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseSummaryUserProgress {
      var completed: Boolean? = null
      var enrolledAt: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> enrolledAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CourseSummaryUserProgress(
          completed = completed!!,
          enrolledAt = enrolledAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CourseSummaryUserProgress,
    ) {
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("enrolledAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.enrolledAt)
    }
  }
}
