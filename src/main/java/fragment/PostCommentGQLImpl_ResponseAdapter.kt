package fragment

import com.apollographql.apollo3.api.Adapter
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
import type.adapter.ReactionPost_ResponseAdapter

public object PostCommentGQLImpl_ResponseAdapter {
  public object PostCommentGQL : Adapter<fragment.PostCommentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "insertedAt", "text", "myReaction", "reactionsCount", "mentions", "reactionsTypesCounts", "user", "replies")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentGQL {
      var _id: String? = null
      var _insertedAt: String? = null
      var _text: String? = null
      var _myReaction: type.ReactionPost? = null
      var _reactionsCount: Int? = null
      var _mentions: List<fragment.PostCommentGQL.Mention>? = null
      var _reactionsTypesCounts: List<fragment.PostCommentGQL.ReactionsTypesCount>? = null
      var _user: fragment.PostCommentGQL.User1? = null
      var _replies: fragment.PostCommentGQL.Replies? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _insertedAt = customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _myReaction = ReactionPost_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _reactionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _mentions = Mention.obj().list().fromJson(reader, customScalarAdapters)
          6 -> _reactionsTypesCounts = ReactionsTypesCount.obj().list().fromJson(reader, customScalarAdapters)
          7 -> _user = User1.obj(true).fromJson(reader, customScalarAdapters)
          8 -> _replies = Replies.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostCommentGQL(
        id = _id!!,
        insertedAt = _insertedAt!!,
        text = _text!!,
        myReaction = _myReaction,
        reactionsCount = _reactionsCount!!,
        mentions = _mentions!!,
        reactionsTypesCounts = _reactionsTypesCounts!!,
        user = _user!!,
        replies = _replies!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentGQL,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("insertedAt")
      customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).toJson(writer, customScalarAdapters, value.insertedAt)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("myReaction")
      ReactionPost_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.myReaction)

      writer.name("reactionsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.reactionsCount)

      writer.name("mentions")
      Mention.obj().list().toJson(writer, customScalarAdapters, value.mentions)

      writer.name("reactionsTypesCounts")
      ReactionsTypesCount.obj().list().toJson(writer, customScalarAdapters, value.reactionsTypesCounts)

      writer.name("user")
      User1.obj(true).toJson(writer, customScalarAdapters, value.user)

      writer.name("replies")
      Replies.obj().toJson(writer, customScalarAdapters, value.replies)
    }
  }

  public object Mention : Adapter<fragment.PostCommentGQL.Mention> {
    public val RESPONSE_NAMES: List<String> = listOf("length", "offset", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentGQL.Mention {
      var _length: Int? = null
      var _offset: Int? = null
      var _user: fragment.PostCommentGQL.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _length = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostCommentGQL.Mention(
        length = _length!!,
        offset = _offset!!,
        user = _user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentGQL.Mention,
    ) {
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)

      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<fragment.PostCommentGQL.User> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "avatar", "auth0UserId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentGQL.User {
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: String? = null
      var _auth0UserId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostCommentGQL.User(
        id = _id!!,
        firstName = _firstName,
        lastName = _lastName,
        avatar = _avatar,
        auth0UserId = _auth0UserId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentGQL.User,
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

      writer.name("auth0UserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
    }
  }

  public object ReactionsTypesCount : Adapter<fragment.PostCommentGQL.ReactionsTypesCount> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "reaction")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentGQL.ReactionsTypesCount {
      var _count: Int? = null
      var _reaction: type.ReactionPost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reaction = ReactionPost_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostCommentGQL.ReactionsTypesCount(
        count = _count!!,
        reaction = _reaction!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentGQL.ReactionsTypesCount,
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("reaction")
      ReactionPost_ResponseAdapter.toJson(writer, customScalarAdapters, value.reaction)
    }
  }

  public object User1 : Adapter<fragment.PostCommentGQL.User1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentGQL.User1 {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.PostCommentGQL.User1(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentGQL.User1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.PostCommentGQL.User1.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.PostCommentGQL.User1.Fragments {
        val _userFragmentGQL = UserFragmentGQLImpl_ResponseAdapter.UserFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.PostCommentGQL.User1.Fragments(
          userFragmentGQL = _userFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.PostCommentGQL.User1.Fragments,
      ) {
        UserFragmentGQLImpl_ResponseAdapter.UserFragmentGQL.toJson(writer, customScalarAdapters, value.userFragmentGQL)
      }
    }
  }

  public object Replies : Adapter<fragment.PostCommentGQL.Replies> {
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentGQL.Replies {
      var _edges: List<fragment.PostCommentGQL.Edge?>? = null
      var _pageInfo: fragment.PostCommentGQL.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostCommentGQL.Replies(
        edges = _edges,
        pageInfo = _pageInfo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentGQL.Replies,
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  public object Edge : Adapter<fragment.PostCommentGQL.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentGQL.Edge {
      var _node: fragment.PostCommentGQL.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostCommentGQL.Edge(
        node = _node
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentGQL.Edge,
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<fragment.PostCommentGQL.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentGQL.Node {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.PostCommentGQL.Node(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentGQL.Node,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.PostCommentGQL.Node.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.PostCommentGQL.Node.Fragments {
        val _postCommentReplyFragmentGQL = PostCommentReplyFragmentGQLImpl_ResponseAdapter.PostCommentReplyFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.PostCommentGQL.Node.Fragments(
          postCommentReplyFragmentGQL = _postCommentReplyFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.PostCommentGQL.Node.Fragments,
      ) {
        PostCommentReplyFragmentGQLImpl_ResponseAdapter.PostCommentReplyFragmentGQL.toJson(writer, customScalarAdapters, value.postCommentReplyFragmentGQL)
      }
    }
  }

  public object PageInfo : Adapter<fragment.PostCommentGQL.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentGQL.PageInfo {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.PostCommentGQL.PageInfo(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentGQL.PageInfo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.PostCommentGQL.PageInfo.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.PostCommentGQL.PageInfo.Fragments {
        val _pageInfoFragmentGQL = PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.PostCommentGQL.PageInfo.Fragments(
          pageInfoFragmentGQL = _pageInfoFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.PostCommentGQL.PageInfo.Fragments,
      ) {
        PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer, customScalarAdapters, value.pageInfoFragmentGQL)
      }
    }
  }
}
