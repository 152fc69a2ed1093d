/*
 * Shapes the response listing who reacted to a post comment, as a chain of selection lists each
 * nested in the next. The user fields go into __node, __node into __edges, and __edges and
 * __pageInfo into __reactions, which finally sits inside postComment in __root. The reactions
 * connection is paged by the endCursor and amount variables and narrowed by filter, while pageInfo
 * goes through the shared page-info fragment. Each list reads the ones above it during object
 * initialization, so they must keep this order.
 */
package feed.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.pageInfoFragmentGQLSelections
import graphql.CompiledSelectionHelpers
import type.GraphQLString
import type.PageInfo
import type.PostComment
import type.ReactionPost
import type.UUID4
import type.User
import type.UserReactionOnPost
import type.UserReactionOnPostConnection
import type.UserReactionOnPostEdge

object GetPostCommentReactedMembersQuerySelections {
  /**
   * Only id and auth0UserId are non-null here. firstName, lastName, avatar and email are nullable,
   * so code reading a reacting user has to handle a missing name or picture.
   */
  private val __user: List<CompiledSelection> = listOf(
    
      CompiledField.Builder(
          name = "id",
          type = UUID4.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "auth0UserId",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "firstName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "lastName",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "avatar",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "email",
          type = GraphQLString.type
      ).build()
  )

  /**
   * Each node pairs a non-null reaction value with a non-null user, so any node that is present
   * names both who reacted and which reaction.
   */
  private val __node: List<CompiledSelection> = listOf(
    
      CompiledField.Builder(
          name = "reaction",
          type = ReactionPost.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "user",
          type = User.type.notNull()
      ).selections(__user).build()
  )

  /**
   * edges is a nullable list of nullable edges, and each edge's cursor and node are nullable too.
   * Reaching a reacting user can therefore meet null at the list, the edge or the node before
   * arriving at the non-null user.
   */
  private val __edges: List<CompiledSelection> = listOf(
    
      CompiledField.Builder(
          name = "cursor",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "node",
          type = UserReactionOnPost.type
      ).selections(__node).build()
  )

  /**
   * __typename is selected with the PageInfo fragment so the fragment's type condition can be
   * matched.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PageInfo",
          possibleTypes = listOf("PageInfo")
      ).selections(pageInfoFragmentGQLSelections.__root).build()
  )

  /**
   * pageInfo is non-null even though edges may be null, so paging state is present whenever the
   * reactions connection is.
   */
  private val __reactions: List<CompiledSelection> = listOf(
    
      CompiledField.Builder(
          name = "edges",
          type = UserReactionOnPostEdge.type.list()
      ).selections(__edges).build(),
      CompiledField.Builder(
          name = "pageInfo",
          type = PageInfo.type.notNull()
      ).selections(__pageInfo).build()
  )

  /**
   * after is bound to the variable endCursor, not cursor as in the feed queries, while first takes
   * amount and filter takes filter. The reactions connection itself is non-null.
   */
  private val __postComment: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArguments(
      arrayOf(
          CompiledArgument.Builder(
              name = "after",
              value = CompiledVariable("endCursor")
          ).build(),
          CompiledArgument.Builder(
              name = "filter",
              value = CompiledVariable("filter")
          ).build(),
          CompiledArgument.Builder(
              name = "first",
              value = CompiledVariable("amount")
          ).build()
      ),
      CompiledField.Builder(
          name = "reactions",
          type = UserReactionOnPostConnection.type.notNull()
      ),
      __reactions
  )

  /**
   * The postComment id comes from the variable eventComment; postComment itself may be null.
   */
  val __root: List<CompiledSelection> = CompiledSelectionHelpers.fieldWithArgument(
      CompiledArgument.Builder(
          name = "id",
          value = CompiledVariable("eventComment")
      ),
      CompiledField.Builder(
          name = "postComment",
          type = PostComment.type
      ),
      __postComment
  )
}
