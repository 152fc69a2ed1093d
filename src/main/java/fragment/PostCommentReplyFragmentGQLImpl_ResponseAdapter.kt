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

public object PostCommentReplyFragmentGQLImpl_ResponseAdapter {
  public object PostCommentReplyFragmentGQL : Adapter<fragment.PostCommentReplyFragmentGQL> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "insertedAt", "text", "myReaction", "reactionsCount", "reactionsTypesCounts", "parentId", "user", "mentions")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentReplyFragmentGQL {
      var _id: String? = null
      var _insertedAt: String? = null
      var _text: String? = null
      var _myReaction: type.ReactionPost? = null
      var _reactionsCount: Int? = null
      var _reactionsTypesCounts: List<fragment.PostCommentReplyFragmentGQL.ReactionsTypesCount>? = null
      var _parentId: String? = null
      var _user: fragment.PostCommentReplyFragmentGQL.User? = null
      var _mentions: List<fragment.PostCommentReplyFragmentGQL.Mention>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> _insertedAt = customScalarAdapters.responseAdapterFor<String>(NaiveDateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _myReaction = ReactionPost_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _reactionsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _reactionsTypesCounts = ReactionsTypesCount.obj().list().fromJson(reader, customScalarAdapters)
          6 -> _parentId = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          7 -> _user = User.obj(true).fromJson(reader, customScalarAdapters)
          8 -> _mentions = Mention.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostCommentReplyFragmentGQL(
        id = _id!!,
        insertedAt = _insertedAt!!,
        text = _text!!,
        myReaction = _myReaction,
        reactionsCount = _reactionsCount!!,
        reactionsTypesCounts = _reactionsTypesCounts!!,
        parentId = _parentId!!,
        user = _user!!,
        mentions = _mentions!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentReplyFragmentGQL,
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

      writer.name("reactionsTypesCounts")
      ReactionsTypesCount.obj().list().toJson(writer, customScalarAdapters, value.reactionsTypesCounts)

      writer.name("parentId")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.parentId)

      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)

      writer.name("mentions")
      Mention.obj().list().toJson(writer, customScalarAdapters, value.mentions)
    }
  }

  public object ReactionsTypesCount : Adapter<fragment.PostCommentReplyFragmentGQL.ReactionsTypesCount> {
    public val RESPONSE_NAMES: List<String> = listOf("count", "reaction")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentReplyFragmentGQL.ReactionsTypesCount {
      var _count: Int? = null
      var _reaction: type.ReactionPost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _reaction = ReactionPost_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostCommentReplyFragmentGQL.ReactionsTypesCount(
        count = _count!!,
        reaction = _reaction!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentReplyFragmentGQL.ReactionsTypesCount,
    ) {
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("reaction")
      ReactionPost_ResponseAdapter.toJson(writer, customScalarAdapters, value.reaction)
    }
  }

  public object User : Adapter<fragment.PostCommentReplyFragmentGQL.User> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentReplyFragmentGQL.User {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      return fragment.PostCommentReplyFragmentGQL.User(
        __typename = ___typename!!,
        fragments = _fragments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentReplyFragmentGQL.User,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<fragment.PostCommentReplyFragmentGQL.User.Fragments> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          fragment.PostCommentReplyFragmentGQL.User.Fragments {
        val _userFragmentGQL = UserFragmentGQLImpl_ResponseAdapter.UserFragmentGQL.fromJson(reader, customScalarAdapters)
        return fragment.PostCommentReplyFragmentGQL.User.Fragments(
          userFragmentGQL = _userFragmentGQL
        )
      }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: fragment.PostCommentReplyFragmentGQL.User.Fragments,
      ) {
        UserFragmentGQLImpl_ResponseAdapter.UserFragmentGQL.toJson(writer, customScalarAdapters, value.userFragmentGQL)
      }
    }
  }

  public object Mention : Adapter<fragment.PostCommentReplyFragmentGQL.Mention> {
    public val RESPONSE_NAMES: List<String> = listOf("length", "offset", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentReplyFragmentGQL.Mention {
      var _length: Int? = null
      var _offset: Int? = null
      var _user: fragment.PostCommentReplyFragmentGQL.User1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _length = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _offset = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _user = User1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return fragment.PostCommentReplyFragmentGQL.Mention(
        length = _length!!,
        offset = _offset!!,
        user = _user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: fragment.PostCommentReplyFragmentGQL.Mention,
    ) {
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)

      writer.name("offset")
      IntAdapter.toJson(writer, customScalarAdapters, value.offset)

      writer.name("user")
      User1.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User1 : Adapter<fragment.PostCommentReplyFragmentGQL.User1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "avatar", "auth0UserId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        fragment.PostCommentReplyFragmentGQL.User1 {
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

      return fragment.PostCommentReplyFragmentGQL.User1(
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
      `value`: fragment.PostCommentReplyFragmentGQL.User1,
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
}
