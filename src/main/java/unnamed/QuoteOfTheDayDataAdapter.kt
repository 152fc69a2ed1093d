package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object QuoteOfTheDayDataAdapter : Adapter<QuoteOfTheDayData> {
  private val RESPONSE_NAMES: List<String> = listOf("quoteOfTheDay")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuoteOfTheDayData {
    var quoteOfTheDay: QuoteOfTheDay? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> quoteOfTheDay = QuoteOfTheDayAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return QuoteOfTheDayData(
        quoteOfTheDay = quoteOfTheDay
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: QuoteOfTheDayData,
  ) {
    writer.name("quoteOfTheDay")
    QuoteOfTheDayAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.quoteOfTheDay)
  }

  private object QuoteOfTheDayAdapter : Adapter<QuoteOfTheDay> {
    private val RESPONSE_NAMES: List<String> = listOf("text", "backgroundImageUrl", "author")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuoteOfTheDay {
      var text: String? = null
      var backgroundImageUrl: String? = null
      var author: QuoteAuthor? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> backgroundImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> author = AuthorAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuoteOfTheDay(
          text = text!!,
          backgroundImageUrl = backgroundImageUrl,
          author = author
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QuoteOfTheDay,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("backgroundImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
      writer.name("author")
      AuthorAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.author)
    }
  }

  private object AuthorAdapter : Adapter<QuoteAuthor> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatarAsset")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuoteAuthor {
      var id: String? = null
      var name: String? = null
      var avatarAsset: QuoteAuthorAvatarAsset? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatarAsset = AvatarAssetAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuoteAuthor(
          id = id!!,
          name = name,
          avatarAsset = avatarAsset
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QuoteAuthor,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatarAsset")
      AvatarAssetAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.avatarAsset)
    }
  }

  private object AvatarAssetAdapter : Adapter<QuoteAuthorAvatarAsset> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QuoteAuthorAvatarAsset {
      var url: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return QuoteAuthorAvatarAsset(
          url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: QuoteAuthorAvatarAsset,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
