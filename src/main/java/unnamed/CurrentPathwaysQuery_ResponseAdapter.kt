package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CurrentPathwaysQuery_ResponseAdapter {
  object Data : Adapter<CurrentPathwaysQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("currentPathways")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPathwaysQuery.Data {
      var _currentPathways: List<CurrentPathwaysQuery.CurrentPathway?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentPathways = CurrentPathway.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentPathwaysQuery.Data(
        currentPathways = _currentPathways
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentPathwaysQuery.Data) {
      writer.name("currentPathways")
      CurrentPathway.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.currentPathways)
    }
  }

  object CurrentPathway : Adapter<CurrentPathwaysQuery.CurrentPathway> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "slug", "description", "coverAsset", "programsCount", "programs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPathwaysQuery.CurrentPathway {
      var _id: String? = null
      var _name: String? = null
      var _slug: String? = null
      var _description: String? = null
      var _coverAsset: PathwayAsset? = null
      var _programsCount: Int? = null
      var _programs: List<CurrentPathwaysQuery.Program?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _coverAsset = PathwayFields_ResponseAdapter.Asset.obj().fromJson(reader, customScalarAdapters)
          5 -> _programsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _programs = Program.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentPathwaysQuery.CurrentPathway(
        id = _id!!,
        name = _name!!,
        slug = _slug!!,
        description = _description!!,
        coverAsset = _coverAsset!!,
        programsCount = _programsCount!!,
        programs = _programs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentPathwaysQuery.CurrentPathway) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("coverAsset")
      PathwayFields_ResponseAdapter.Asset.obj().toJson(writer, customScalarAdapters, value.coverAsset)
      writer.name("programsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.programsCount)
      writer.name("programs")
      Program.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.programs)
    }
  }

  object Program : Adapter<CurrentPathwaysQuery.Program> {
    val RESPONSE_NAMES: List<String> = listOf("name", "type", "languages", "coverAsset", "authors", "quests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPathwaysQuery.Program {
      var _name: String? = null
      var _type: String? = null
      var _languages: List<String>? = null
      var _coverAsset: PathwayAsset? = null
      var _authors: List<PathwayAuthor?>? = null
      var _quests: List<CurrentPathwaysQuery.Quest>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _languages = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> _coverAsset = PathwayFields_ResponseAdapter.Asset.obj().fromJson(reader, customScalarAdapters)
          4 -> _authors = PathwayFields_ResponseAdapter.Author.obj().nullable().list().fromJson(reader, customScalarAdapters)
          5 -> _quests = Quest.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentPathwaysQuery.Program(
        name = _name!!,
        type = _type!!,
        languages = _languages!!,
        coverAsset = _coverAsset!!,
        authors = _authors!!,
        quests = _quests!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentPathwaysQuery.Program) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("languages")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.languages)
      writer.name("coverAsset")
      PathwayFields_ResponseAdapter.Asset.obj().toJson(writer, customScalarAdapters, value.coverAsset)
      writer.name("authors")
      PathwayFields_ResponseAdapter.Author.obj().nullable().list().toJson(writer, customScalarAdapters, value.authors)
      writer.name("quests")
      Quest.obj().list().toJson(writer, customScalarAdapters, value.quests)
    }
  }

  object Quest : Adapter<CurrentPathwaysQuery.Quest> {
    val RESPONSE_NAMES: List<String> = listOf("id", "language")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPathwaysQuery.Quest {
      var _id: String? = null
      var _language: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _language = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentPathwaysQuery.Quest(
        id = _id!!,
        language = _language!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentPathwaysQuery.Quest) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("language")
      StringAdapter.toJson(writer, customScalarAdapters, value.language)
    }
  }
}
