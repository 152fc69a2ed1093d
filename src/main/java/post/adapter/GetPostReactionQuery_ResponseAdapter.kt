/*
 * Converts the JSON response of GetPostReactionQuery into nested Kotlin objects and writes those
 * objects back as JSON, with one adapter object per level. Data holds an optional post, Post holds
 * reactions, and Reactions holds a nullable list of edges plus page info. Each Edge holds a cursor
 * and a node, and each Node pairs a reaction with a user. Parsing runs top-down: each fromJson
 * passes the nested value to the next adapter wrapped in obj(), which enters and leaves the JSON
 * object around the inner call. Every fromJson collects fields in any order into local variables
 * and checks required ones only when building the result, while every toJson writes fields in a
 * fixed order. The same CustomScalarAdapters instance is passed down every level so that the UUID4
 * scalar for user ids can be resolved.
 */
package post.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import post.GetPostReactionQuery
import type.ReactionPost
import type.UUID4
import type.adapter.ReactionPost_ResponseAdapter

object GetPostReactionQuery_ResponseAdapter {
  object Data : com.apollographql.apollo3.api.Adapter<GetPostReactionQuery.Data> {
    /**
     * The index of a name in this list is what selectName returns, so the when branches below must
     * follow the same order as these names.
     */
    val RESPONSE_NAMES: List<String> = listOf("post")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostReactionQuery.Data {
      var post: GetPostReactionQuery.Post? = null
      // selectName returns the index of the next field whose name is in RESPONSE_NAMES and skips
      // any other field. Once the object has no more fields, it returns a value outside the list,
      // which falls into else and ends the loop, so fields may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // post may be JSON null, so nullable() wraps obj(); a missing post key also leaves it
          // null.
          0 -> post = Post.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPostReactionQuery.Data(
        post = post
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostReactionQuery.Data
    ) {
      writer.name("post")
      Post.obj().nullable().toJson(writer, customScalarAdapters, value.post)
    }
  }

  object Post : com.apollographql.apollo3.api.Adapter<GetPostReactionQuery.Post> {
    val RESPONSE_NAMES: List<String> = listOf("reactions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostReactionQuery.Post {
      var reactions: GetPostReactionQuery.Reactions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reactions = Reactions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reactions is required, so if the key was absent the !! throws NullPointerException instead
      // of building a Post; a JSON null fails even earlier because this adapter has no nullable()
      // wrapper.
      return GetPostReactionQuery.Post(
        reactions = reactions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostReactionQuery.Post
    ) {
      writer.name("reactions")
      Reactions.obj().toJson(writer, customScalarAdapters, value.reactions)
    }
  }

  object Reactions : com.apollographql.apollo3.api.Adapter<GetPostReactionQuery.Reactions> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostReactionQuery.Reactions {
      var edges: List<GetPostReactionQuery.Edge?>? = null
      var pageInfo: GetPostReactionQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable list of nullable objects: for example, "edges": [null, {...}] yields
          // a two-element list whose first element is null, and "edges": null yields null for the
          // whole list.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo is required and edges is not, so a response without pageInfo throws here, while
      // one without edges gives edges = null.
      return GetPostReactionQuery.Reactions(
        edges = edges,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostReactionQuery.Reactions
    ) {
      writer.name("edges")
      // Uses the same wrapper chain as fromJson, so a value read from JSON is written back in the
      // same shape, including null entries.
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : com.apollographql.apollo3.api.Adapter<GetPostReactionQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostReactionQuery.Edge {
      var cursor: String? = null
      var node: GetPostReactionQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetPostReactionQuery.Edge(
        cursor = cursor,
        node = node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostReactionQuery.Edge
    ) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : com.apollographql.apollo3.api.Adapter<GetPostReactionQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("reaction", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostReactionQuery.Node {
      var reaction: ReactionPost? = null
      var user: GetPostReactionQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reaction is decoded by the shared ReactionPost adapter from the type package rather
          // than by an adapter nested in this object.
          0 -> reaction = ReactionPost_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A node missing either reaction or user throws NullPointerException at the !!.
      return GetPostReactionQuery.Node(
        reaction = reaction!!,
        user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostReactionQuery.Node
    ) {
      writer.name("reaction")
      ReactionPost_ResponseAdapter.toJson(writer, customScalarAdapters, value.reaction)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : com.apollographql.apollo3.api.Adapter<GetPostReactionQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("id", "auth0UserId", "avatar", "firstName",
        "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostReactionQuery.User {
      var id: String? = null
      var auth0UserId: String? = null
      var avatar: String? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the UUID4 custom scalar: the adapter registered for UUID4.type in
          // customScalarAdapters decodes it, and the result is taken as a String.
          0 -> id =
              customScalarAdapters.responseAdapterFor<String>(UUID4.type).fromJson(reader,
              customScalarAdapters)
          1 -> auth0UserId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and auth0UserId must be present, while avatar, firstName and lastName stay null when
      // they are absent or JSON null.
      return GetPostReactionQuery.User(
        id = id!!,
        auth0UserId = auth0UserId!!,
        avatar = avatar,
        firstName = firstName,
        lastName = lastName
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostReactionQuery.User
    ) {
      writer.name("id")
      // The UUID4 adapter is fetched as Adapter<Any> so the String id can be passed to it.
      customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer,
          customScalarAdapters, value.id)
      writer.name("auth0UserId")
      StringAdapter.toJson(writer, customScalarAdapters, value.auth0UserId)
      writer.name("avatar")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }

  object PageInfo : com.apollographql.apollo3.api.Adapter<GetPostReactionQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage",
        "hasPreviousPage", "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPostReactionQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var startCursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both page flags are required: a pageInfo of {"endCursor": "c9", "hasNextPage": true} with
      // no hasPreviousPage throws at the !!, while missing cursors simply stay null.
      return GetPostReactionQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage!!,
        hasPreviousPage = hasPreviousPage!!,
        startCursor = startCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPostReactionQuery.PageInfo
    ) {
      // Null cursors are written as explicit JSON null rather than left out, so the output always
      // carries all four keys.
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }
}
