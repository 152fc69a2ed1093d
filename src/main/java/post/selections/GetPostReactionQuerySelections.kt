/*
 * Describes a paged query for the reactions users left on one post. The tree nests post, then its
 * reactions connection, then edges, node and user, with pageInfo beside edges. Each level is a
 * private list referenced by the level above, so the lists are declared innermost first to be
 * initialized before use.
 */
package post.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import type.GraphQLBoolean
import type.GraphQLString
import type.PageInfo
import type.Post
import type.ReactionPost
import type.UUID4
import type.User
import type.UserReactionOnPost
import type.UserReactionOnPostConnection
import type.UserReactionOnPostEdge

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName")
public object GetPostReactionQuerySelections {
  /**
   * Only id and auth0UserId are non-null; avatar, firstName and lastName may come back null.
   */
  private val __user: List<CompiledSelection> = listOf(CompiledField.Builder("id",
      UUID4.type.notNull()).build(), CompiledField.Builder("auth0UserId",
      GraphQLString.type.notNull()).build(), CompiledField.Builder("avatar",
      GraphQLString.type).build(), CompiledField.Builder("firstName", GraphQLString.type).build(),
      CompiledField.Builder("lastName", GraphQLString.type).build())

  /**
   * Each node pairs a required reaction value with the required user who gave it.
   */
  private val __node: List<CompiledSelection> = listOf(CompiledField.Builder("reaction",
      ReactionPost.type.notNull()).build(), CompiledField.Builder("user",
      User.type.notNull()).selections(__user).build())

  /**
   * Both cursor and node are nullable, so an edge may arrive without its reaction data.
   */
  private val __edges: List<CompiledSelection> = listOf(CompiledField.Builder("cursor",
      GraphQLString.type).build(), CompiledField.Builder("node", UserReactionOnPost.type)
      .selections(__node).build())

  /**
   * hasNextPage and hasPreviousPage are always present, while startCursor and endCursor may be
   * null.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(CompiledField.Builder("endCursor",
      GraphQLString.type).build(), CompiledField.Builder("hasNextPage",
      GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("hasPreviousPage",
      GraphQLBoolean.type.notNull()).build(), CompiledField.Builder("startCursor",
      GraphQLString.type).build())

  /**
   * edges is a nullable list of nullable edges, whereas pageInfo is required.
   */
  private val __reactions: List<CompiledSelection> = listOf(CompiledField.Builder("edges",
      UserReactionOnPostEdge.type.list()).selections(__edges).build(),
      CompiledField.Builder("pageInfo", PageInfo.type.notNull())
      .selections(__pageInfo).build())

  /**
   * Argument and variable names differ: after takes "cursor", first takes "amount", and only
   * filter keeps its own name.
   */
  private val __post: List<CompiledSelection> = listOf(
    CompiledField.Builder("reactions", UserReactionOnPostConnection.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder("after", CompiledVariable("cursor")).build(),
        CompiledArgument.Builder("filter", CompiledVariable("filter")).build(),
        CompiledArgument.Builder("first", CompiledVariable("amount")).build()))
      .selections(__reactions)
      .build())

  /**
   * The post is looked up by the variable "id" and may be null, in which case no reactions are
   * read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("post", Post.type)
      .arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build()))
      .selections(__post)
      .build())
}
