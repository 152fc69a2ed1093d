package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** The perpetual (self-paced) releases of the quests [questIds]. */
data class PerpetualQuestReleaseQuery(val questIds: List<String>) : Query<PerpetualQuestReleaseQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("questIds")
    writer.beginArray()
    questIds.forEach { writer.value(it) }
    writer.endArray()
  }

  override fun adapter(): Adapter<Data> = DataAdapter

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  data class Data(val perpetualQuest: PerpetualQuest?) : Query.Data

  data class PerpetualQuest(val releases: List<Release>?)

  data class Release(val releaseId: String?)

  /** Reads data { perpetualQuest { releases { releaseId } } }; fields it does not know are skipped. */
  object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var perpetualQuest: PerpetualQuest? = null
      reader.beginObject()
      while (reader.hasNext()) {
        if (reader.nextName() == "perpetualQuest" && reader.peek() != JsonReader.Token.NULL) {
          perpetualQuest = readPerpetualQuest(reader)
        } else {
          reader.skipValue()
        }
      }
      reader.endObject()
      return Data(perpetualQuest)
    }

    private fun readPerpetualQuest(reader: JsonReader): PerpetualQuest {
      var releases: List<Release>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        if (reader.nextName() == "releases" && reader.peek() != JsonReader.Token.NULL) {
          val list = ArrayList<Release>()
          reader.beginArray()
          while (reader.hasNext()) {
            var releaseId: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
              if (reader.nextName() == "releaseId" && reader.peek() != JsonReader.Token.NULL) releaseId = reader.nextString() else reader.skipValue()
            }
            reader.endObject()
            list.add(Release(releaseId))
          }
          reader.endArray()
          releases = list
        } else {
          reader.skipValue()
        }
      }
      reader.endObject()
      return PerpetualQuest(releases)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.beginObject()
      writer.name("perpetualQuest")
      val quest = value.perpetualQuest
      if (quest == null) {
        writer.nullValue()
      } else {
        writer.beginObject()
        writer.name("releases")
        writer.beginArray()
        quest.releases.orEmpty().forEach { release ->
          writer.beginObject()
          writer.name("releaseId")
          release.releaseId?.let { writer.value(it) } ?: writer.nullValue()
          writer.endObject()
        }
        writer.endArray()
        writer.endObject()
      }
      writer.endObject()
    }
  }

  companion object {
    const val OPERATION_ID: String = "PerpetualQuestRelease"

    const val OPERATION_DOCUMENT: String =
        "query PerpetualQuestRelease(\$questIds: [ID!]) { perpetualQuest(questIds: \$questIds) { releases { releaseId } } }"

    const val OPERATION_NAME: String = "PerpetualQuestRelease"
  }
}
