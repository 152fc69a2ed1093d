package fragment

import com.apollographql.apollo3.api.Adapter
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
import type.NaiveDateTime
import type.UUID4
import type.adapter.NetworkType_ResponseAdapter

public object DiscoverNetworkFragmentGQLImpl_ResponseAdapter {
  public object DiscoverNetworkFragmentGQL : Adapter<fragment.DiscoverNetworkFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "productType", "image", "networkType", "contentUpdatedAt", "isSeen", "topicsCount", "newPostsCount", "eventsCount", "announcementsCount", "description", "usersAvatars", "usersCount", "available", "isMember", "community")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.DiscoverNetworkFragmentGQL {
      var _id: String? = null
      var _title: String? = null
      var _productType: String? = null
      var _image: fragment.DiscoverNetworkFragmentGQL.Image? = null
      var _networkType: fragment.DiscoverNetworkFragmentGQL.NetworkType? = null
      var _contentUpdatedAt: String? = null
      var _isSeen: Boolean? = null
      var _topicsCount: Int? = null
      var _newPostsCount: Int? = null
      var _eventsCount: Int? = null
      var _announcementsCount: Int? = null
      var _description: String? = null
      var _usersAvatars: List<String>? = null
      var _usersCount: Int? = null
      var _available: Boolean? = null
      var _isMember: Boolean? = null
      var _community: fragment.DiscoverNetworkFragmentGQL.Community? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productType = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _networkType = NetworkType.obj().fromJson(reader, customScalarAdapters)
          5 -> _contentUpdatedAt = customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _isSeen = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _topicsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _newPostsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _eventsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> _announcementsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _usersAvatars = StringAdapter.list().fromJson(reader, customScalarAdapters)
          13 -> _usersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          14 -> _available = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _isMember = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _community = Community.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.DiscoverNetworkFragmentGQL(
        id = _id!!,
        title = _title!!,
        productType = _productType!!,
        image = _image,
        networkType = _networkType!!,
        contentUpdatedAt = _contentUpdatedAt,
        isSeen = _isSeen!!,
        topicsCount = _topicsCount!!,
        newPostsCount = _newPostsCount!!,
        eventsCount = _eventsCount!!,
        announcementsCount = _announcementsCount!!,
        description = _description,
        usersAvatars = _usersAvatars!!,
        usersCount = _usersCount!!,
        available = _available!!,
        isMember = _isMember!!,
        community = _community
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.DiscoverNetworkFragmentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("productType")
      StringAdapter.toJson(writer, customScalarAdapters, value.productType)

      writer.name("image")
      Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)

      writer.name("networkType")
      NetworkType.obj().toJson(writer, customScalarAdapters, value.networkType)

      writer.name("contentUpdatedAt")
      customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).nullable().toJson(writer, customScalarAdapters, value.contentUpdatedAt)

      writer.name("isSeen")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSeen)

      writer.name("topicsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.topicsCount)

      writer.name("newPostsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.newPostsCount)

      writer.name("eventsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.eventsCount)

      writer.name("announcementsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.announcementsCount)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("usersAvatars")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.usersAvatars)

      writer.name("usersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.usersCount)

      writer.name("available")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.available)

      writer.name("isMember")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMember)

      writer.name("community")
      Community.obj().nullable().toJson(writer, customScalarAdapters, value.community)
    }
  }

  public object Image : Adapter<fragment.DiscoverNetworkFragmentGQL.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.DiscoverNetworkFragmentGQL.Image {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.DiscoverNetworkFragmentGQL.Image(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.DiscoverNetworkFragmentGQL.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.DiscoverNetworkFragmentGQL.Image.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.DiscoverNetworkFragmentGQL.Image.Fragments {
        val _imageFragmentGQL = ImageFragmentGQLImpl_ResponseAdapter.ImageFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.DiscoverNetworkFragmentGQL.Image.Fragments(
          imageFragmentGQL = _imageFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.DiscoverNetworkFragmentGQL.Image.Fragments,
      ) {
        ImageFragmentGQLImpl_ResponseAdapter.ImageFragmentGQL.toJson(writer, customScalarAdapters, value.imageFragmentGQL)
      }
    }
  }

  public object NetworkType : Adapter<fragment.DiscoverNetworkFragmentGQL.NetworkType> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.DiscoverNetworkFragmentGQL.NetworkType {
      var _name: String? = null
      var _code: type.NetworkType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = NetworkType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.DiscoverNetworkFragmentGQL.NetworkType(
        name = _name!!,
        code = _code!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.DiscoverNetworkFragmentGQL.NetworkType,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("code")
      NetworkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  public object Community : Adapter<fragment.DiscoverNetworkFragmentGQL.Community> {
    public val RESPONSE_NAMES: List<String> = listOf("guidelineUrl", "guidelineBannerUrl", "supportUrl", "supportBannerUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.DiscoverNetworkFragmentGQL.Community {
      var _guidelineUrl: String? = null
      var _guidelineBannerUrl: String? = null
      var _supportUrl: String? = null
      var _supportBannerUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _guidelineUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _guidelineBannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _supportUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _supportBannerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.DiscoverNetworkFragmentGQL.Community(
        guidelineUrl = _guidelineUrl,
        guidelineBannerUrl = _guidelineBannerUrl,
        supportUrl = _supportUrl,
        supportBannerUrl = _supportBannerUrl
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.DiscoverNetworkFragmentGQL.Community,
    ) {
      writer.name("guidelineUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.guidelineUrl)

      writer.name("guidelineBannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.guidelineBannerUrl)

      writer.name("supportUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportUrl)

      writer.name("supportBannerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.supportBannerUrl)
    }
  }
}
