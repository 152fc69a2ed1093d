package fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import type.NaiveDateTime
import type.UUID4

public object EventFragmentGQLImpl_ResponseAdapter {
  public object EventFragmentGQL : Adapter<fragment.EventFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("myReview", "isFeature", "commentsCount", "conferenceLink", "insertedAt", "timezoneId", "endDate", "id", "images", "eventLocation", "acceptedUsersAvatars", "invitedUsersCount", "acceptedUsersCount", "currentUserStatus", "startDate", "text", "title", "subtitle", "isNew", "premium", "user", "invitedNetworks", "squareImage", "landscapeImage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.EventFragmentGQL {
      var _myReview: fragment.EventFragmentGQL.MyReview? = null
      var _isFeature: Boolean? = null
      var _commentsCount: Int? = null
      var _conferenceLink: String? = null
      var _insertedAt: String? = null
      var _timezoneId: String? = null
      var _endDate: String? = null
      var _id: String? = null
      var _images: List<fragment.EventFragmentGQL.Image>? = null
      var _eventLocation: fragment.EventFragmentGQL.EventLocation? = null
      var _acceptedUsersAvatars: List<String>? = null
      var _invitedUsersCount: Int? = null
      var _acceptedUsersCount: Int? = null
      var _currentUserStatus: String? = null
      var _startDate: String? = null
      var _text: String? = null
      var _title: String? = null
      var _subtitle: String? = null
      var _isNew: Boolean? = null
      var _premium: fragment.EventFragmentGQL.Premium? = null
      var _user: fragment.EventFragmentGQL.User? = null
      var _invitedNetworks: List<fragment.EventFragmentGQL.InvitedNetwork>? = null
      var _squareImage: fragment.EventFragmentGQL.SquareImage? = null
      var _landscapeImage: fragment.EventFragmentGQL.LandscapeImage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _myReview = MyReview.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _isFeature = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _conferenceLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _insertedAt = customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).fromJson(reader, customScalarAdapters)
          5 -> _timezoneId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _endDate = customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).fromJson(reader, customScalarAdapters)
          7 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          8 -> _images = Image.obj(true).list().fromJson(reader, customScalarAdapters)
          9 -> _eventLocation = EventLocation.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> _acceptedUsersAvatars = StringAdapter.list().fromJson(reader, customScalarAdapters)
          11 -> _invitedUsersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _acceptedUsersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _currentUserStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _startDate = customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).fromJson(reader, customScalarAdapters)
          15 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          16 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> _isNew = BooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> _premium = Premium.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
          21 -> _invitedNetworks = InvitedNetwork.obj(true).list().fromJson(reader, customScalarAdapters)
          22 -> _squareImage = SquareImage.obj().nullable().fromJson(reader, customScalarAdapters)
          23 -> _landscapeImage = LandscapeImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.EventFragmentGQL(
        myReview = _myReview,
        isFeature = _isFeature!!,
        commentsCount = _commentsCount!!,
        conferenceLink = _conferenceLink,
        insertedAt = _insertedAt!!,
        timezoneId = _timezoneId,
        endDate = _endDate!!,
        id = _id!!,
        images = _images!!,
        eventLocation = _eventLocation,
        acceptedUsersAvatars = _acceptedUsersAvatars!!,
        invitedUsersCount = _invitedUsersCount!!,
        acceptedUsersCount = _acceptedUsersCount!!,
        currentUserStatus = _currentUserStatus,
        startDate = _startDate!!,
        text = _text,
        title = _title,
        subtitle = _subtitle,
        isNew = _isNew!!,
        premium = _premium,
        user = _user!!,
        invitedNetworks = _invitedNetworks!!,
        squareImage = _squareImage,
        landscapeImage = _landscapeImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.EventFragmentGQL,
    ) {
      writer.name("myReview")
      MyReview.obj().nullable().toJson(writer, customScalarAdapters, value.myReview)

      writer.name("isFeature")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFeature)

      writer.name("commentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)

      writer.name("conferenceLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.conferenceLink)

      writer.name("insertedAt")
      customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).toJson(writer, customScalarAdapters, value.insertedAt)

      writer.name("timezoneId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezoneId)

      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).toJson(writer, customScalarAdapters, value.endDate)

      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("images")
      Image.obj(true).list().toJson(writer, customScalarAdapters, value.images)

      writer.name("eventLocation")
      EventLocation.obj(true).nullable().toJson(writer, customScalarAdapters, value.eventLocation)

      writer.name("acceptedUsersAvatars")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.acceptedUsersAvatars)

      writer.name("invitedUsersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.invitedUsersCount)

      writer.name("acceptedUsersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.acceptedUsersCount)

      writer.name("currentUserStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currentUserStatus)

      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).toJson(writer, customScalarAdapters, value.startDate)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("isNew")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isNew)

      writer.name("premium")
      Premium.obj().nullable().toJson(writer, customScalarAdapters, value.premium)

      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)

      writer.name("invitedNetworks")
      InvitedNetwork.obj(true).list().toJson(writer, customScalarAdapters, value.invitedNetworks)

      writer.name("squareImage")
      SquareImage.obj().nullable().toJson(writer, customScalarAdapters, value.squareImage)

      writer.name("landscapeImage")
      LandscapeImage.obj().nullable().toJson(writer, customScalarAdapters, value.landscapeImage)
    }
  }

  public object MyReview : Adapter<fragment.EventFragmentGQL.MyReview> {
    public val RESPONSE_NAMES: List<String> = listOf("rating", "text")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.EventFragmentGQL.MyReview {
      var _rating: Int? = null
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.EventFragmentGQL.MyReview(
        rating = _rating,
        text = _text
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.EventFragmentGQL.MyReview,
    ) {
      writer.name("rating")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.rating)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  public object Image : Adapter<fragment.EventFragmentGQL.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.EventFragmentGQL.Image {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.EventFragmentGQL.Image(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.EventFragmentGQL.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.EventFragmentGQL.Image.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.EventFragmentGQL.Image.Fragments {
        val _imageFragmentGQL = ImageFragmentGQLImpl_ResponseAdapter.ImageFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.EventFragmentGQL.Image.Fragments(
          imageFragmentGQL = _imageFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.EventFragmentGQL.Image.Fragments,
      ) {
        ImageFragmentGQLImpl_ResponseAdapter.ImageFragmentGQL.toJson(writer, customScalarAdapters, value.imageFragmentGQL)
      }
    }
  }

  public object EventLocation : Adapter<fragment.EventFragmentGQL.EventLocation> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.EventFragmentGQL.EventLocation {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.EventFragmentGQL.EventLocation(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.EventFragmentGQL.EventLocation,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.EventFragmentGQL.EventLocation.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.EventFragmentGQL.EventLocation.Fragments {
        val _eventLocationFragmentGQL = EventLocationFragmentGQLImpl_ResponseAdapter.EventLocationFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.EventFragmentGQL.EventLocation.Fragments(
          eventLocationFragmentGQL = _eventLocationFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.EventFragmentGQL.EventLocation.Fragments,
      ) {
        EventLocationFragmentGQLImpl_ResponseAdapter.EventLocationFragmentGQL.toJson(writer, customScalarAdapters, value.eventLocationFragmentGQL)
      }
    }
  }

  public object Premium : Adapter<fragment.EventFragmentGQL.Premium> {
    public val RESPONSE_NAMES: List<String> = listOf("link")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.EventFragmentGQL.Premium {
      var _link: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.EventFragmentGQL.Premium(
        link = _link
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.EventFragmentGQL.Premium,
    ) {
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
    }
  }

  public object User : Adapter<fragment.EventFragmentGQL.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.EventFragmentGQL.User {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.EventFragmentGQL.User(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.EventFragmentGQL.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.EventFragmentGQL.User.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.EventFragmentGQL.User.Fragments {
        val _userFragmentGQL = UserFragmentGQLImpl_ResponseAdapter.UserFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.EventFragmentGQL.User.Fragments(
          userFragmentGQL = _userFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.EventFragmentGQL.User.Fragments,
      ) {
        UserFragmentGQLImpl_ResponseAdapter.UserFragmentGQL.toJson(writer, customScalarAdapters, value.userFragmentGQL)
      }
    }
  }

  public object InvitedNetwork : Adapter<fragment.EventFragmentGQL.InvitedNetwork> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.EventFragmentGQL.InvitedNetwork {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.EventFragmentGQL.InvitedNetwork(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.EventFragmentGQL.InvitedNetwork,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.EventFragmentGQL.InvitedNetwork.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.EventFragmentGQL.InvitedNetwork.Fragments {
        val _networkFragmentGQL = NetworkFragmentGQLImpl_ResponseAdapter.NetworkFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.EventFragmentGQL.InvitedNetwork.Fragments(
          networkFragmentGQL = _networkFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.EventFragmentGQL.InvitedNetwork.Fragments,
      ) {
        NetworkFragmentGQLImpl_ResponseAdapter.NetworkFragmentGQL.toJson(writer, customScalarAdapters, value.networkFragmentGQL)
      }
    }
  }

  public object SquareImage : Adapter<fragment.EventFragmentGQL.SquareImage> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "url", "width", "height")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.EventFragmentGQL.SquareImage {
      var _id: String? = null
      var _url: String? = null
      var _width: Int? = null
      var _height: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.EventFragmentGQL.SquareImage(
        id = _id!!,
        url = _url!!,
        width = _width!!,
        height = _height!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.EventFragmentGQL.SquareImage,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)

      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }

  public object LandscapeImage : Adapter<fragment.EventFragmentGQL.LandscapeImage> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "url", "width", "height")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.EventFragmentGQL.LandscapeImage {
      var _id: String? = null
      var _url: String? = null
      var _width: Int? = null
      var _height: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.EventFragmentGQL.LandscapeImage(
        id = _id!!,
        url = _url!!,
        width = _width!!,
        height = _height!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.EventFragmentGQL.LandscapeImage,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)

      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }
}
