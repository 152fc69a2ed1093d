package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Favourites a lesson or a media item, whichever input is present.
 */
data class FavouriteMutation(
  val favouriteLessonInput: Optional<LessonIdInput?> = Optional.Absent,
  val favouriteMediaInput: Optional<FavouriteMediaInput?> = Optional.Absent,
) : Mutation<FavouriteData> {
  override fun adapter(): Adapter<FavouriteData> = FavouriteDataAdapter.obj(false)

  override fun document(): String =
    "mutation Favourite(\$favouriteLessonInput: LessonIdInput, \$favouriteMediaInput: FavouriteMediaInput) { favourite(lesson: \$favouriteLessonInput, media: \$favouriteMediaInput) { success favourite { media { id } } payload { lesson { gid slug type title subtitle availability owner { id } tags { name } publishedAt { date { dateValue } timestamp { timestampValue } } resource { value { id score label } } } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    if (favouriteLessonInput is Optional.Present) {
      writer.name("favouriteLessonInput")
      LessonIdInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, favouriteLessonInput)
    }
    if (favouriteMediaInput is Optional.Present) {
      writer.name("favouriteMediaInput")
      FavouriteMediaInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, favouriteMediaInput)
    }
  }

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  override fun id(): String = "9526224b522ae97a9249ee14d1f821a8f88b71c8eef05f718009c3ae4746cdda"

  override fun name(): String = "Favourite"
}

data class FavouriteData(
  val favourite: FavouriteMutationData?,
) : Mutation.Data

object FavouriteDataAdapter : Adapter<FavouriteData> {
  val RESPONSE_NAMES: List<String> = listOf("favourite")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteData {
    var favourite: FavouriteMutationData? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      favourite = FavouriteMutationDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
    }
    return FavouriteData(favourite)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteData) {
    writer.name("favourite")
    FavouriteMutationDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.favourite)
  }
}

/**
 * Writes LessonIdInput as its one field, id.
 */
object LessonIdInputAdapter : Adapter<LessonIdInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LessonIdInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LessonIdInput) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}

/**
 * Writes FavouriteMediaInput; channelId and questId are left out when absent.
 */
object FavouriteMediaInputAdapter : Adapter<FavouriteMediaInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteMediaInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteMediaInput) {
    if (value.channelId is Optional.Present) {
      writer.name("channelId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.channelId)
    }
    writer.name("mediaId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mediaId)
    if (value.questId is Optional.Present) {
      writer.name("questId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.questId)
    }
  }
}
