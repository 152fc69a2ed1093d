package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** `{ url }` of an asset in the pathway operations. */
data class PathwayAsset(val url: String)

/** `{ name }` of a quest or program author. */
data class PathwayAuthor(val name: String?)

/** `programs { coverAsset { url } }` of a pathway or pathway offering. */
data class PathwayProgram(val coverAsset: PathwayAsset?)

/** The pathway fields the Pathway and Pathways queries select. */
data class PathwayFields(
  val id: String,
  val slug: String,
  val name: String,
  val description: String,
  val bundle: String,
  val coverAsset: PathwayAsset?,
  val wordmarkAsset: PathwayAsset?,
  val textlessCoverAsset: PathwayAsset?,
  val programs: List<PathwayProgram?>?,
)

data class PathwayQuestUserProgress(
  val completed: Boolean,
  val enrolledAt: Any?,
  val totalDays: Int,
  val totalLessons: Int,
  val totalDaysCompleted: Int,
  val totalLessonsCompleted: Int,
)

data class PathwayQuestPage(
  val id: String,
  val name: String,
  val position: Int,
  val type: String,
  val coverAsset: PathwayAsset?,
)

/**
 * A quest as the CurrentPathwayQuests and GetPathwayQuests queries select it; the fields only the
 * first selects are null in the second.
 */
data class PathwayQuestNode(
  val id: String,
  val name: String,
  val type: String,
  val language: String,
  val enrollmentsCount: Int,
  val coverAsset: PathwayAsset?,
  val authors: List<PathwayAuthor?>,
  val userProgress: PathwayQuestUserProgress,
  val averageRating: Double? = null,
  val courseStartedAt: Any? = null,
  val textlessCoverAsset: PathwayAsset? = null,
  val wordmarkAsset: PathwayAsset? = null,
  val pages: List<PathwayQuestPage?>? = null,
)

object PathwayFields_ResponseAdapter {
  object Asset : Adapter<PathwayAsset> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwayAsset {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathwayAsset(url = _url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PathwayAsset) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Author : Adapter<PathwayAuthor> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwayAuthor {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathwayAuthor(name = _name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PathwayAuthor) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Program : Adapter<PathwayProgram> {
    val RESPONSE_NAMES: List<String> = listOf("coverAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwayProgram {
      var _coverAsset: PathwayAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _coverAsset = Asset.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathwayProgram(coverAsset = _coverAsset)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PathwayProgram) {
      writer.name("coverAsset")
      Asset.obj().nullable().toJson(writer, customScalarAdapters, value.coverAsset)
    }
  }

  object Fields : Adapter<PathwayFields> {
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "name", "description", "bundle", "coverAsset",
        "wordmarkAsset", "textlessCoverAsset", "programs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwayFields {
      var _id: String? = null
      var _slug: String? = null
      var _name: String? = null
      var _description: String? = null
      var _bundle: String? = null
      var _coverAsset: PathwayAsset? = null
      var _wordmarkAsset: PathwayAsset? = null
      var _textlessCoverAsset: PathwayAsset? = null
      var _programs: List<PathwayProgram?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _bundle = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _coverAsset = Asset.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _wordmarkAsset = Asset.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _textlessCoverAsset = Asset.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _programs = Program.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathwayFields(
        id = _id!!,
        slug = _slug!!,
        name = _name!!,
        description = _description!!,
        bundle = _bundle!!,
        coverAsset = _coverAsset,
        wordmarkAsset = _wordmarkAsset,
        textlessCoverAsset = _textlessCoverAsset,
        programs = _programs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PathwayFields) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("bundle")
      StringAdapter.toJson(writer, customScalarAdapters, value.bundle)
      writer.name("coverAsset")
      Asset.obj().nullable().toJson(writer, customScalarAdapters, value.coverAsset)
      writer.name("wordmarkAsset")
      Asset.obj().nullable().toJson(writer, customScalarAdapters, value.wordmarkAsset)
      writer.name("textlessCoverAsset")
      Asset.obj().nullable().toJson(writer, customScalarAdapters, value.textlessCoverAsset)
      writer.name("programs")
      Program.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.programs)
    }
  }

  object UserProgress : Adapter<PathwayQuestUserProgress> {
    val RESPONSE_NAMES: List<String> = listOf("completed", "enrolledAt", "totalDays", "totalLessons",
        "totalDaysCompleted", "totalLessonsCompleted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwayQuestUserProgress {
      var _completed: Boolean? = null
      var _enrolledAt: Any? = null
      var _totalDays: Int? = null
      var _totalLessons: Int? = null
      var _totalDaysCompleted: Int? = null
      var _totalLessonsCompleted: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _completed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _enrolledAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _totalDays = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _totalLessons = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _totalDaysCompleted = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _totalLessonsCompleted = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathwayQuestUserProgress(
        completed = _completed!!,
        enrolledAt = _enrolledAt,
        totalDays = _totalDays!!,
        totalLessons = _totalLessons!!,
        totalDaysCompleted = _totalDaysCompleted!!,
        totalLessonsCompleted = _totalLessonsCompleted!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PathwayQuestUserProgress) {
      writer.name("completed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.completed)
      writer.name("enrolledAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.enrolledAt)
      writer.name("totalDays")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalDays)
      writer.name("totalLessons")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalLessons)
      writer.name("totalDaysCompleted")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalDaysCompleted)
      writer.name("totalLessonsCompleted")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalLessonsCompleted)
    }
  }

  object Page : Adapter<PathwayQuestPage> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "position", "type", "coverAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwayQuestPage {
      var _id: String? = null
      var _name: String? = null
      var _position: Int? = null
      var _type: String? = null
      var _coverAsset: PathwayAsset? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _position = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _coverAsset = Asset.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathwayQuestPage(id = _id!!, name = _name!!, position = _position!!, type = _type!!,
          coverAsset = _coverAsset)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PathwayQuestPage) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("coverAsset")
      Asset.obj().nullable().toJson(writer, customScalarAdapters, value.coverAsset)
    }
  }

  object QuestNode : Adapter<PathwayQuestNode> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "language", "enrollmentsCount", "coverAsset",
        "authors", "userProgress", "averageRating", "courseStartedAt", "textlessCoverAsset", "wordmarkAsset", "pages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwayQuestNode {
      var _id: String? = null
      var _name: String? = null
      var _type: String? = null
      var _language: String? = null
      var _enrollmentsCount: Int? = null
      var _coverAsset: PathwayAsset? = null
      var _authors: List<PathwayAuthor?>? = null
      var _userProgress: PathwayQuestUserProgress? = null
      var _averageRating: Double? = null
      var _courseStartedAt: Any? = null
      var _textlessCoverAsset: PathwayAsset? = null
      var _wordmarkAsset: PathwayAsset? = null
      var _pages: List<PathwayQuestPage?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _language = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _enrollmentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _coverAsset = Asset.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _authors = Author.obj().nullable().list().fromJson(reader, customScalarAdapters)
          7 -> _userProgress = UserProgress.obj().fromJson(reader, customScalarAdapters)
          8 -> _averageRating = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _courseStartedAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          10 -> _textlessCoverAsset = Asset.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _wordmarkAsset = Asset.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _pages = Page.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathwayQuestNode(
        id = _id!!,
        name = _name!!,
        type = _type!!,
        language = _language!!,
        enrollmentsCount = _enrollmentsCount!!,
        coverAsset = _coverAsset,
        authors = _authors!!,
        userProgress = _userProgress!!,
        averageRating = _averageRating,
        courseStartedAt = _courseStartedAt,
        textlessCoverAsset = _textlessCoverAsset,
        wordmarkAsset = _wordmarkAsset,
        pages = _pages
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PathwayQuestNode) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.name("enrollmentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.enrollmentsCount)
      writer.name("coverAsset")
      Asset.obj().nullable().toJson(writer, customScalarAdapters, value.coverAsset)
      writer.name("authors")
      Author.obj().nullable().list().toJson(writer, customScalarAdapters, value.authors)
      writer.name("userProgress")
      UserProgress.obj().toJson(writer, customScalarAdapters, value.userProgress)
      writer.name("averageRating")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.averageRating)
      writer.name("courseStartedAt")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.courseStartedAt)
      writer.name("textlessCoverAsset")
      Asset.obj().nullable().toJson(writer, customScalarAdapters, value.textlessCoverAsset)
      writer.name("wordmarkAsset")
      Asset.obj().nullable().toJson(writer, customScalarAdapters, value.wordmarkAsset)
      writer.name("pages")
      Page.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pages)
    }
  }
}
