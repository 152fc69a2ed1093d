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
import type.adapter.ReactionPost_ResponseAdapter

public object PostFragmentGQLImpl_ResponseAdapter {
  public object PostFragmentGQL : Adapter<fragment.PostFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "pinned", "pin", "pdfs", "commentsCount", "myReaction", "reactionsCount", "reactionsTypesCounts", "text", "insertedAt", "images", "videos", "notifyUsers", "mentions", "link", "isConnection", "topic", "network", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL {
      var _id: String? = null
      var _title: String? = null
      var _pinned: Boolean? = null
      var _pin: fragment.PostFragmentGQL.Pin? = null
      var _pdfs: List<fragment.PostFragmentGQL.Pdf>? = null
      var _commentsCount: Int? = null
      var _myReaction: type.ReactionPost? = null
      var _reactionsCount: Int? = null
      var _reactionsTypesCounts: List<fragment.PostFragmentGQL.ReactionsTypesCount>? = null
      var _text: String? = null
      var _insertedAt: String? = null
      var _images: List<fragment.PostFragmentGQL.Image>? = null
      var _videos: List<fragment.PostFragmentGQL.Video>? = null
      var _notifyUsers: Boolean? = null
      var _mentions: List<fragment.PostFragmentGQL.Mention>? = null
      var _link: fragment.PostFragmentGQL.Link? = null
      var _isConnection: Boolean? = null
      var _topic: fragment.PostFragmentGQL.Topic? = null
      var _network: fragment.PostFragmentGQL.Network? = null
      var _user: fragment.PostFragmentGQL.User1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _pinned = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pin = Pin.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _pdfs = Pdf.obj().list().fromJson(reader, customScalarAdapters)
          5 -> _commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _myReaction = ReactionPost_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _reactionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _reactionsTypesCounts = ReactionsTypesCount.obj().list().fromJson(reader, customScalarAdapters)
          9 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _insertedAt = customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).fromJson(reader, customScalarAdapters)
          11 -> _images = Image.obj(true).list().fromJson(reader, customScalarAdapters)
          12 -> _videos = Video.obj().list().fromJson(reader, customScalarAdapters)
          13 -> _notifyUsers = BooleanAdapter.fromJson(reader, customScalarAdapters)
          14 -> _mentions = Mention.obj().list().fromJson(reader, customScalarAdapters)
          15 -> _link = Link.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _isConnection = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _topic = Topic.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> _network = Network.obj(true).nullable().fromJson(reader, customScalarAdapters)
          19 -> _user = User1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL(
        id = _id!!,
        title = _title,
        pinned = _pinned!!,
        pin = _pin,
        pdfs = _pdfs!!,
        commentsCount = _commentsCount!!,
        myReaction = _myReaction,
        reactionsCount = _reactionsCount!!,
        reactionsTypesCounts = _reactionsTypesCounts!!,
        text = _text,
        insertedAt = _insertedAt!!,
        images = _images!!,
        videos = _videos!!,
        notifyUsers = _notifyUsers!!,
        mentions = _mentions!!,
        link = _link,
        isConnection = _isConnection!!,
        topic = _topic,
        network = _network,
        user = _user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("pinned")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.pinned)

      writer.name("pin")
      Pin.obj().nullable().toJson(writer, customScalarAdapters, value.pin)

      writer.name("pdfs")
      Pdf.obj().list().toJson(writer, customScalarAdapters, value.pdfs)

      writer.name("commentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)

      writer.name("myReaction")
      ReactionPost_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.myReaction)

      writer.name("reactionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.reactionsCount)

      writer.name("reactionsTypesCounts")
      ReactionsTypesCount.obj().list().toJson(writer, customScalarAdapters, value.reactionsTypesCounts)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("insertedAt")
      customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).toJson(writer, customScalarAdapters, value.insertedAt)

      writer.name("images")
      Image.obj(true).list().toJson(writer, customScalarAdapters, value.images)

      writer.name("videos")
      Video.obj().list().toJson(writer, customScalarAdapters, value.videos)

      writer.name("notifyUsers")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyUsers)

      writer.name("mentions")
      Mention.obj().list().toJson(writer, customScalarAdapters, value.mentions)

      writer.name("link")
      Link.obj().nullable().toJson(writer, customScalarAdapters, value.link)

      writer.name("isConnection")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isConnection)

      writer.name("topic")
      Topic.obj().nullable().toJson(writer, customScalarAdapters, value.topic)

      writer.name("network")
      Network.obj(true).nullable().toJson(writer, customScalarAdapters, value.network)

      writer.name("user")
      User1.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object Pin : Adapter<fragment.PostFragmentGQL.Pin> {
    public val RESPONSE_NAMES: List<String> = listOf("expirationDate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.Pin {
      var _expirationDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _expirationDate = customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL.Pin(
        expirationDate = _expirationDate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.Pin,
    ) {
      writer.name("expirationDate")
      customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).nullable().toJson(writer, customScalarAdapters, value.expirationDate)
    }
  }

  public object Pdf : Adapter<fragment.PostFragmentGQL.Pdf> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "size", "url", "filename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.Pdf {
      var _id: String? = null
      var _size: Int? = null
      var _url: String? = null
      var _filename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _size = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _filename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL.Pdf(
        id = _id!!,
        size = _size,
        url = _url!!,
        filename = _filename
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.Pdf,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("size")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.size)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("filename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filename)
    }
  }

  public object ReactionsTypesCount : Adapter<fragment.PostFragmentGQL.ReactionsTypesCount> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "reaction")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.ReactionsTypesCount {
      var _count: Int? = null
      var _reaction: type.ReactionPost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reaction = ReactionPost_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL.ReactionsTypesCount(
        count = _count!!,
        reaction = _reaction!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.ReactionsTypesCount,
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("reaction")
      ReactionPost_ResponseAdapter.toJson(writer, customScalarAdapters, value.reaction)
    }
  }

  public object Image : Adapter<fragment.PostFragmentGQL.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.Image {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.PostFragmentGQL.Image(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.Image,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.PostFragmentGQL.Image.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.PostFragmentGQL.Image.Fragments {
        val _imageFragmentGQL = ImageFragmentGQLImpl_ResponseAdapter.ImageFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.PostFragmentGQL.Image.Fragments(
          imageFragmentGQL = _imageFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.PostFragmentGQL.Image.Fragments,
      ) {
        ImageFragmentGQLImpl_ResponseAdapter.ImageFragmentGQL.toJson(writer, customScalarAdapters, value.imageFragmentGQL)
      }
    }
  }

  public object Video : Adapter<fragment.PostFragmentGQL.Video> {
    public val RESPONSE_NAMES: List<String> = listOf("duration", "height", "id", "thumbUrl", "url", "width")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.Video {
      var _duration: Int? = null
      var _height: Int? = null
      var _id: String? = null
      var _thumbUrl: String? = null
      var _url: String? = null
      var _width: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          3 -> _thumbUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL.Video(
        duration = _duration!!,
        height = _height!!,
        id = _id!!,
        thumbUrl = _thumbUrl!!,
        url = _url!!,
        width = _width!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.Video,
    ) {
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)

      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("thumbUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  public object Mention : Adapter<fragment.PostFragmentGQL.Mention> {
    public val RESPONSE_NAMES: List<String> = listOf("length", "offset", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.Mention {
      var _length: Int? = null
      var _offset: Int? = null
      var _user: fragment.PostFragmentGQL.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _length = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL.Mention(
        length = _length!!,
        offset = _offset!!,
        user = _user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.Mention,
    ) {
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)

      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<fragment.PostFragmentGQL.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "auth0UserId", "firstName", "lastName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.User {
      var _id: String? = null
      var _auth0UserId: String? = null
      var _firstName: String? = null
      var _lastName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL.User(
        id = _id!!,
        auth0UserId = _auth0UserId!!,
        firstName = _firstName,
        lastName = _lastName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.User,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("auth0UserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }

  public object Link : Adapter<fragment.PostFragmentGQL.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "image", "title", "description")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.Link {
      var _url: String? = null
      var _image: String? = null
      var _title: String? = null
      var _description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL.Link(
        url = _url,
        image = _image,
        title = _title,
        description = _description
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.Link,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("image")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  public object Topic : Adapter<fragment.PostFragmentGQL.Topic> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "topicType", "postsCount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.Topic {
      var _id: String? = null
      var _title: String? = null
      var _topicType: String? = null
      var _postsCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _topicType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _postsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL.Topic(
        id = _id!!,
        title = _title!!,
        topicType = _topicType,
        postsCount = _postsCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.Topic,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("topicType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.topicType)

      writer.name("postsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.postsCount)
    }
  }

  public object Network : Adapter<fragment.PostFragmentGQL.Network> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.Network {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.PostFragmentGQL.Network(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.Network,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.PostFragmentGQL.Network.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.PostFragmentGQL.Network.Fragments {
        val _networkFragmentGQL = NetworkFragmentGQLImpl_ResponseAdapter.NetworkFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.PostFragmentGQL.Network.Fragments(
          networkFragmentGQL = _networkFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.PostFragmentGQL.Network.Fragments,
      ) {
        NetworkFragmentGQLImpl_ResponseAdapter.NetworkFragmentGQL.toJson(writer, customScalarAdapters, value.networkFragmentGQL)
      }
    }
  }

  public object User1 : Adapter<fragment.PostFragmentGQL.User1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "auth0UserId", "firstName", "email", "lastName", "avatar", "primaryStatus", "roles", "adminNetworks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.User1 {
      var _id: String? = null
      var _auth0UserId: String? = null
      var _firstName: String? = null
      var _email: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _primaryStatus: String? = null
      var _roles: List<fragment.PostFragmentGQL.Role>? = null
      var _adminNetworks: List<fragment.PostFragmentGQL.AdminNetwork>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _roles = Role.obj().list().fromJson(reader, customScalarAdapters)
          8 -> _adminNetworks = AdminNetwork.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL.User1(
        id = _id!!,
        auth0UserId = _auth0UserId!!,
        firstName = _firstName,
        email = _email,
        lastName = _lastName,
        avatar = _avatar,
        primaryStatus = _primaryStatus,
        roles = _roles!!,
        adminNetworks = _adminNetworks!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.User1,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("auth0UserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

      writer.name("primaryStatus")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)

      writer.name("roles")
      Role.obj().list().toJson(writer, customScalarAdapters, value.roles)

      writer.name("adminNetworks")
      AdminNetwork.obj().list().toJson(writer, customScalarAdapters, value.adminNetworks)
    }
  }

  public object Role : Adapter<fragment.PostFragmentGQL.Role> {
    public val RESPONSE_NAMES: List<String> = listOf("badge", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.Role {
      var _badge: fragment.PostFragmentGQL.Badge? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _badge = Badge.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL.Role(
        badge = _badge,
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.Role,
    ) {
      writer.name("badge")
      Badge.obj().nullable().toJson(writer, customScalarAdapters, value.badge)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  public object Badge : Adapter<fragment.PostFragmentGQL.Badge> {
    public val RESPONSE_NAMES: List<String> = listOf("name", "code")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.Badge {
      var _name: String? = null
      var _code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL.Badge(
        name = _name!!,
        code = _code!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.Badge,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  public object AdminNetwork : Adapter<fragment.PostFragmentGQL.AdminNetwork> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostFragmentGQL.AdminNetwork {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostFragmentGQL.AdminNetwork(
        id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostFragmentGQL.AdminNetwork,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)
    }
  }
}
