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

object CurrentPathwayQuestsQuery_ResponseAdapter {
  object Data : Adapter<CurrentPathwayQuestsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("currentPathways")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPathwayQuestsQuery.Data {
      var _currentPathways: List<CurrentPathwayQuestsQuery.CurrentPathway?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentPathways = CurrentPathway.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentPathwayQuestsQuery.Data(
        currentPathways = _currentPathways
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentPathwayQuestsQuery.Data) {
      writer.name("currentPathways")
      CurrentPathway.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.currentPathways)
    }
  }

  object CurrentPathway : Adapter<CurrentPathwayQuestsQuery.CurrentPathway> {
    val RESPONSE_NAMES: List<String> = listOf("name", "textlessCoverAsset", "programs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPathwayQuestsQuery.CurrentPathway {
      var _name: String? = null
      var _textlessCoverAsset: PathwayAsset? = null
      var _programs: List<CurrentPathwayQuestsQuery.Program?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _textlessCoverAsset = PathwayFields_ResponseAdapter.Asset.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _programs = Program.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentPathwayQuestsQuery.CurrentPathway(
        name = _name!!,
        textlessCoverAsset = _textlessCoverAsset,
        programs = _programs
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentPathwayQuestsQuery.CurrentPathway) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("textlessCoverAsset")
      PathwayFields_ResponseAdapter.Asset.obj().nullable().toJson(writer, customScalarAdapters, value.textlessCoverAsset)
      writer.name("programs")
      Program.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.programs)
    }
  }

  object Program : Adapter<CurrentPathwayQuestsQuery.Program> {
    val RESPONSE_NAMES: List<String> = listOf("quests")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentPathwayQuestsQuery.Program {
      var _quests: List<PathwayQuestNode?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _quests = PathwayFields_ResponseAdapter.QuestNode.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CurrentPathwayQuestsQuery.Program(
        quests = _quests!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CurrentPathwayQuestsQuery.Program) {
      writer.name("quests")
      PathwayFields_ResponseAdapter.QuestNode.obj().nullable().list().toJson(writer, customScalarAdapters, value.quests)
    }
  }
}
