package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Writes AddToFavouritesInput: only the Present inputs of media, page and quest.
 */
object AddToFavouritesInputAdapter : Adapter<AddToFavouritesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddToFavouritesInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddToFavouritesInput) {
    if (value.media is Optional.Present) {
      writer.name("media")
      FavouriteMediaInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.media)
    }
    if (value.page is Optional.Present) {
      writer.name("page")
      FavouritePageInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.page)
    }
    if (value.quest is Optional.Present) {
      writer.name("quest")
      FavouriteQuestInputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.quest)
    }
  }
}

object FavouritePageInputAdapter : Adapter<FavouritePageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouritePageInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouritePageInput) {
    writer.name("pageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageId)
  }
}

object FavouriteQuestInputAdapter : Adapter<FavouriteQuestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteQuestInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteQuestInput) {
    writer.name("questId")
    StringAdapter.toJson(writer, customScalarAdapters, value.questId)
  }
}

object AddToFavouritesDataAdapter : Adapter<AddToFavouritesData> {
  val RESPONSE_NAMES: List<String> = listOf("addToFavourites")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddToFavouritesData {
    var addToFavourites: AddToFavouritesResult? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      addToFavourites = AddToFavouritesResultAdapter.obj(false).fromJson(reader, customScalarAdapters)
    }
    return AddToFavouritesData(addToFavourites!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddToFavouritesData) {
    writer.name("addToFavourites")
    AddToFavouritesResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.addToFavourites)
  }
}

object AddToFavouritesResultAdapter : Adapter<AddToFavouritesResult> {
  val RESPONSE_NAMES: List<String> = listOf("result", "successful", "messages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddToFavouritesResult {
    var result: FavouriteResult? = null
    var successful: Boolean? = null
    var messages: List<Any>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> result = FavouriteResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        1 -> successful = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> messages = AnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddToFavouritesResult(result, successful, messages)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddToFavouritesResult) {
    writer.name("result")
    FavouriteResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.result)
    writer.name("successful")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.successful)
    writer.name("messages")
    AnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
  }
}

/**
 * result { __typename ...FavouriteFragment }: reads __typename, then the same object again as the
 * fragment (so it needs a buffered reader, obj(true)).
 */
object FavouriteResultAdapter : Adapter<FavouriteResult> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteResult {
    var __typename: String? = null
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      __typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    reader.rewind()
    val favouriteFragment = FavouriteFragmentAdapter.fromJson(reader, customScalarAdapters)
    return FavouriteResult(__typename!!, favouriteFragment)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteResult) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FavouriteFragmentAdapter.toJson(writer, customScalarAdapters, value.favouriteFragment)
  }
}

object FavouriteFragmentAdapter : Adapter<FavouriteFragment> {
  val RESPONSE_NAMES: List<String> = listOf("authors", "availabilityV2", "contentGid", "contentV2", "contentId", "title",
    "contentType", "coverAsset", "contentParent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteFragment {
    var authors: List<FavouriteFragment.Author?>? = null
    var availabilityV2: AvailabilityState? = null
    var contentGid: String? = null
    var contentV2: FavouriteFragment.ContentV2? = null
    var contentId: String? = null
    var title: String? = null
    var contentType: FavouriteType? = null
    var coverAsset: FavouriteFragment.CoverAsset? = null
    var contentParent: FavouriteFragment.ContentParent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> authors = AuthorAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> availabilityV2 = AvailabilityState.safeValueOf(reader.nextString()!!)
        2 -> contentGid = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> contentV2 = ContentV2Adapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        4 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> contentType = FavouriteType.safeValueOf(reader.nextString()!!)
        7 -> coverAsset = CoverAssetAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        8 -> contentParent = ContentParentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FavouriteFragment(authors, availabilityV2!!, contentGid!!, contentV2, contentId!!, title!!, contentType!!,
      coverAsset, contentParent)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteFragment) {
    writer.name("authors")
    AuthorAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.authors)
    writer.name("availabilityV2")
    writer.value(value.availabilityV2.rawValue)
    writer.name("contentGid")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentGid)
    writer.name("contentV2")
    ContentV2Adapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentV2)
    writer.name("contentId")
    StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("contentType")
    writer.value(value.contentType.rawValue)
    writer.name("coverAsset")
    CoverAssetAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.coverAsset)
    writer.name("contentParent")
    ContentParentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentParent)
  }

  object AuthorAdapter : Adapter<FavouriteFragment.Author> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteFragment.Author {
      var name: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        name = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return FavouriteFragment.Author(name!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteFragment.Author) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /** contentV2 { __typename ... on Resource { id subtype totalDuration __typename } ... on Page { duration } } */
  object ContentV2Adapter : Adapter<FavouriteFragment.ContentV2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteFragment.ContentV2 {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      var onResource: FavouriteFragment.OnResource? = null
      if (__typename == "Resource") {
        reader.rewind()
        onResource = OnResourceAdapter.fromJson(reader, customScalarAdapters)
      }
      var onPage: FavouriteFragment.OnPage? = null
      if (__typename == "Page") {
        reader.rewind()
        onPage = OnPageAdapter.fromJson(reader, customScalarAdapters)
      }
      return FavouriteFragment.ContentV2(__typename!!, onResource, onPage)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteFragment.ContentV2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onResource != null) OnResourceAdapter.toJson(writer, customScalarAdapters, value.onResource)
      if (value.onPage != null) OnPageAdapter.toJson(writer, customScalarAdapters, value.onPage)
    }
  }

  object OnResourceAdapter : Adapter<FavouriteFragment.OnResource> {
    val RESPONSE_NAMES: List<String> = listOf("id", "subtype", "totalDuration", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteFragment.OnResource {
      var id: String? = null
      var subtype: String? = null
      var totalDuration: Double? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> subtype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalDuration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FavouriteFragment.OnResource(id!!, subtype, totalDuration, __typename!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteFragment.OnResource) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("subtype")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtype)
      writer.name("totalDuration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.totalDuration)
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  object OnPageAdapter : Adapter<FavouriteFragment.OnPage> {
    val RESPONSE_NAMES: List<String> = listOf("duration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteFragment.OnPage {
      var duration: Double? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        duration = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
      }
      return FavouriteFragment.OnPage(duration)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteFragment.OnPage) {
      writer.name("duration")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
  }

  object CoverAssetAdapter : Adapter<FavouriteFragment.CoverAsset> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteFragment.CoverAsset {
      var url: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      }
      return FavouriteFragment.CoverAsset(url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteFragment.CoverAsset) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /** contentParent { __typename ... on Quest { id name } ... on Channel { id } } */
  object ContentParentAdapter : Adapter<FavouriteFragment.ContentParent> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteFragment.ContentParent {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      var onQuest: FavouriteFragment.OnQuest? = null
      if (__typename == "Quest") {
        reader.rewind()
        onQuest = OnQuestAdapter.fromJson(reader, customScalarAdapters)
      }
      var onChannel: FavouriteFragment.OnChannel? = null
      if (__typename == "Channel") {
        reader.rewind()
        onChannel = OnChannelAdapter.fromJson(reader, customScalarAdapters)
      }
      return FavouriteFragment.ContentParent(__typename!!, onQuest, onChannel)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteFragment.ContentParent) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onQuest != null) OnQuestAdapter.toJson(writer, customScalarAdapters, value.onQuest)
      if (value.onChannel != null) OnChannelAdapter.toJson(writer, customScalarAdapters, value.onChannel)
    }
  }

  object OnQuestAdapter : Adapter<FavouriteFragment.OnQuest> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteFragment.OnQuest {
      var id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FavouriteFragment.OnQuest(id!!, name!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteFragment.OnQuest) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object OnChannelAdapter : Adapter<FavouriteFragment.OnChannel> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FavouriteFragment.OnChannel {
      var id: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        id = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      return FavouriteFragment.OnChannel(id!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavouriteFragment.OnChannel) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
