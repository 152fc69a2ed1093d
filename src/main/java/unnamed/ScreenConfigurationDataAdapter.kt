package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ScreenConfigurationDataAdapter : Adapter<ScreenConfigurationData> {
  private val RESPONSE_NAMES: List<String> = listOf("screenConfiguration")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenConfigurationData {
    var screenConfiguration: ScreenConfiguration? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> screenConfiguration = ScreenConfigurationAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ScreenConfigurationData(
        screenConfiguration = screenConfiguration
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScreenConfigurationData,
  ) {
    writer.name("screenConfiguration")
    ScreenConfigurationAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.screenConfiguration)
  }

  private object ScreenConfigurationAdapter : Adapter<ScreenConfiguration> {
    private val RESPONSE_NAMES: List<String> = listOf("screenType", "sections")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenConfiguration {
      var screenType: ScreenType? = null
      var sections: List<ScreenSection>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> screenType = ScreenType.safeValueOf(reader.nextString()!!)
          1 -> sections = SectionAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenConfiguration(
          screenType = screenType!!,
          sections = sections!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenConfiguration,
    ) {
      writer.name("screenType")
      writer.value(value.screenType.rawValue)
      writer.name("sections")
      SectionAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.getSections())
    }
  }

  private object SectionAdapter : Adapter<ScreenSection> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "type", "position")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenSection {
      var __typename: String? = null
      var type: SectionType? = null
      var position: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = SectionType.safeValueOf(reader.nextString()!!)
          2 -> position = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      var _onOnrampQuizRecommendationsSection: ScreenSection.OnOnrampQuizRecommendationsSection? = null
      if (__typename == "OnrampQuizRecommendationsSection") {
        reader.rewind()
        _onOnrampQuizRecommendationsSection = OnOnrampQuizRecommendationsSectionAdapter.fromJson(reader, customScalarAdapters)
      }
      var _onPromoBannerSection: ScreenSection.OnPromoBannerSection? = null
      if (__typename == "PromoBannerSection") {
        reader.rewind()
        _onPromoBannerSection = OnPromoBannerSectionAdapter.fromJson(reader, customScalarAdapters)
      }
      var _onSeriesMeditationsSection: ScreenSection.OnSeriesMeditationsSection? = null
      if (__typename == "SeriesMeditationsSection") {
        reader.rewind()
        _onSeriesMeditationsSection = OnSeriesMeditationsSectionAdapter.fromJson(reader, customScalarAdapters)
      }
      return ScreenSection(
          __typename = __typename,
          type = type!!,
          position = position!!,
          onOnrampQuizRecommendationsSection = _onOnrampQuizRecommendationsSection,
          onPromoBannerSection = _onPromoBannerSection,
          onSeriesMeditationsSection = _onSeriesMeditationsSection
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenSection,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      writer.value(value.type.rawValue)
      writer.name("position")
      IntAdapter.toJson(writer, customScalarAdapters, value.position)
      if (value.onOnrampQuizRecommendationsSection != null) {
        OnOnrampQuizRecommendationsSectionAdapter.toJson(writer, customScalarAdapters, value.onOnrampQuizRecommendationsSection)
      }
      if (value.onPromoBannerSection != null) {
        OnPromoBannerSectionAdapter.toJson(writer, customScalarAdapters, value.onPromoBannerSection)
      }
      if (value.onSeriesMeditationsSection != null) {
        OnSeriesMeditationsSectionAdapter.toJson(writer, customScalarAdapters, value.onSeriesMeditationsSection)
      }
    }
  }

  private object OnOnrampQuizRecommendationsSectionAdapter : Adapter<ScreenSection.OnOnrampQuizRecommendationsSection> {
    private val RESPONSE_NAMES: List<String> = listOf("recommendedContentType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenSection.OnOnrampQuizRecommendationsSection {
      var recommendedContentType: OnrampQuizRecommendedContentType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> recommendedContentType = reader.nextString()?.let { OnrampQuizRecommendedContentType.safeValueOf(it) }
          else -> break
        }
      }
      return ScreenSection.OnOnrampQuizRecommendationsSection(
          recommendedContentType = recommendedContentType
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenSection.OnOnrampQuizRecommendationsSection,
    ) {
      writer.name("recommendedContentType")
      val recommendedContentType = value.recommendedContentType
      if (recommendedContentType == null) writer.nullValue() else writer.value(recommendedContentType.rawValue)
    }
  }

  private object OnPromoBannerSectionAdapter : Adapter<ScreenSection.OnPromoBannerSection> {
    private val RESPONSE_NAMES: List<String> = listOf("offerType", "version", "config")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenSection.OnPromoBannerSection {
      var offerType: OfferType? = null
      var version: Int? = null
      var config: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> offerType = reader.nextString()?.let { OfferType.safeValueOf(it) }
          1 -> version = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> config = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenSection.OnPromoBannerSection(
          offerType = offerType,
          version = version,
          config = config
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenSection.OnPromoBannerSection,
    ) {
      writer.name("offerType")
      val offerType = value.offerType
      if (offerType == null) writer.nullValue() else writer.value(offerType.rawValue)
      writer.name("version")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.version)
      writer.name("config")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.config)
    }
  }

  private object OnSeriesMeditationsSectionAdapter : Adapter<ScreenSection.OnSeriesMeditationsSection> {
    private val RESPONSE_NAMES: List<String> = listOf("timeOfDay", "series")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenSection.OnSeriesMeditationsSection {
      var timeOfDay: TimeOfDay? = null
      var series: ScreenSection.Series? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timeOfDay = reader.nextString()?.let { TimeOfDay.safeValueOf(it) }
          1 -> series = SeriesAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenSection.OnSeriesMeditationsSection(
          timeOfDay = timeOfDay,
          series = series
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenSection.OnSeriesMeditationsSection,
    ) {
      writer.name("timeOfDay")
      val timeOfDay = value.timeOfDay
      if (timeOfDay == null) writer.nullValue() else writer.value(timeOfDay.rawValue)
      writer.name("series")
      SeriesAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.series)
    }
  }

  private object SeriesAdapter : Adapter<ScreenSection.Series> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenSection.Series {
      var id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ScreenSection.Series(
          id = id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ScreenSection.Series,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
