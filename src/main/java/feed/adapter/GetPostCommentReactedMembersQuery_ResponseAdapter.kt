/*
 * Maps the JSON of the reacted-members query response to nested query objects and back, with one
 * adapter object per level. Data holds an optional PostComment, which holds Reactions; Reactions
 * has an optional list of Edge entries, each with a cursor and an optional Node of reaction and
 * User, plus a required PageInfo. Each fromJson fills local variables in a selectName loop and
 * builds the result only after the whole object is read, and each toJson writes the same fields in
 * a fixed order. PageInfo alone reads its object twice: once for __typename and once for the
 * shared page-info fragment.
 */
package feed.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import feed.GetPostCommentReactedMembersQuery
import fragment.PageInfoFragmentGQLImpl_ResponseAdapter
import type.UUID4
import type.adapter.ReactionPost_ResponseAdapter

object GetPostCommentReactedMembersQuery_ResponseAdapter {
  object Data : Adapter<GetPostCommentReactedMembersQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep the same numbering; a field not in this list has no branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("postComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostCommentReactedMembersQuery.Data {
      var postComment: GetPostCommentReactedMembersQuery.PostComment? = null

      // Any result other than a listed index ends the loop, and the collected values are then used
      // as they stand; a postComment that was never read stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper lets a JSON null come through as a null PostComment instead of
          // reaching the object adapter.
          0 -> postComment = PostComment.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCommentReactedMembersQuery.Data(
          postComment = postComment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostCommentReactedMembersQuery.Data
    ) {
      writer.name("postComment")
      // Writes the name first, then the value through the same adapter chain fromJson uses, so a
      // null postComment is written as JSON null.
      PostComment.obj().nullable().toJson(writer, customScalarAdapters, value.postComment)
    }
  }

  object PostComment : Adapter<GetPostCommentReactedMembersQuery.PostComment> {
    val RESPONSE_NAMES: List<String> = listOf("reactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostCommentReactedMembersQuery.PostComment {
      var reactions: GetPostCommentReactedMembersQuery.Reactions? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable wrapper here because reactions is required; the !! below throws
          // NullPointerException if the response lacked it.
          0 -> reactions = Reactions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCommentReactedMembersQuery.PostComment(
          reactions = reactions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostCommentReactedMembersQuery.PostComment
    ) {
      writer.name("reactions")
      Reactions.obj().toJson(writer, customScalarAdapters, value.reactions)
    }
  }

  object Reactions : Adapter<GetPostCommentReactedMembersQuery.Reactions> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostCommentReactedMembersQuery.Reactions {
      var edges: List<GetPostCommentReactedMembersQuery.Edge?>? = null
      var pageInfo: GetPostCommentReactedMembersQuery.PageInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two nullable layers: the whole edges list may be null, and so may each
          // element, so a response like [null, {...}] gives a two-item list whose first item is
          // null.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers PageInfo so its adapter can call reader.rewind() and read the object
          // a second time; the other obj() calls in this file pass no flag, and their adapters
          // never rewind.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageInfo!! throws if that field was never read, while a missing edges list simply stays
      // null.
      return GetPostCommentReactedMembersQuery.Reactions(
          edges = edges,
          pageInfo = pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostCommentReactedMembersQuery.Reactions
    ) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.edges)

      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<GetPostCommentReactedMembersQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostCommentReactedMembersQuery.Edge {
      var cursor: String? = null
      var node: GetPostCommentReactedMembersQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCommentReactedMembersQuery.Edge(
          cursor = cursor,
          node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostCommentReactedMembersQuery.Edge
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)

      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetPostCommentReactedMembersQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("reaction", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostCommentReactedMembersQuery.Node {
      var reaction: type.ReactionPost? = null
      var user: GetPostCommentReactedMembersQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reaction is decoded through the ReactionPost type adapter; both it and user are
          // required, and the !! in the constructor call below fails if either was not read.
          0 -> reaction = ReactionPost_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostCommentReactedMembersQuery.Node(
          reaction = reaction!!,
          user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostCommentReactedMembersQuery.Node
    ) {
      writer.name("reaction")
      ReactionPost_ResponseAdapter.toJson(writer, customScalarAdapters, value.reaction)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<GetPostCommentReactedMembersQuery.User> {
    /**
     * The list order maps to branches 0 to 5 below; id and auth0UserId are the only required
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "auth0UserId", "firstName", "lastName", "avatar", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostCommentReactedMembersQuery.User {
      var id: String? = null
      var auth0UserId: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var avatar: String? = null
      var email: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is a UUID4 custom scalar, so its adapter is looked up in customScalarAdapters on
          // every read and the value is held as a String; toJson repeats the same lookup.
          0 -> id = customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader, customScalarAdapters)
          1 -> auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and auth0UserId use !!; firstName, lastName, avatar and email stay null when they
      // are absent or null in the JSON.
      return GetPostCommentReactedMembersQuery.User(
          id = id!!,
          auth0UserId = auth0UserId!!,
          firstName = firstName,
          lastName = lastName,
          avatar = avatar,
          email = email
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostCommentReactedMembersQuery.User
    ) {
      writer.name("id")
      customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, value.id)

      writer.name("auth0UserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)

      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)

      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  object PageInfo : Adapter<GetPostCommentReactedMembersQuery.PageInfo> {
    /**
     * Only __typename is read directly; every other PageInfo field comes in through the fragment
     * on the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostCommentReactedMembersQuery.PageInfo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again to parse the fragment fields
      reader.rewind()
      // After the rewind, Fragments starts again at the beginning of the same object and sees all
      // of its fields, including __typename.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return GetPostCommentReactedMembersQuery.PageInfo(
          __typename = __typename!!,
          fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostCommentReactedMembersQuery.PageInfo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written for the fragment: its fields go into the same JSON object right after
      // __typename, matching how fromJson reads both from one object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * It has no RESPONSE_NAMES of its own and hands the whole reader to the page-info fragment
     * adapter, so its fromJson has to run on a reader positioned at the start of the object.
     */
    private object Fragments : Adapter<GetPostCommentReactedMembersQuery.PageInfo.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          GetPostCommentReactedMembersQuery.PageInfo.Fragments {
        val pageInfoFragmentGQL = PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.fromJson(reader,
            customScalarAdapters)

        return GetPostCommentReactedMembersQuery.PageInfo.Fragments(
            pageInfoFragmentGQL = pageInfoFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPostCommentReactedMembersQuery.PageInfo.Fragments
      ) {
        PageInfoFragmentGQLImpl_ResponseAdapter.PageInfoFragmentGQL.toJson(writer, customScalarAdapters,
            value.pageInfoFragmentGQL)
      }
    }
  }
}
