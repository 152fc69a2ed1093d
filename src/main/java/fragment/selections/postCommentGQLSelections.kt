package fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.pageInfoFragmentGQLSelections
import fragment.selections.postCommentReplyFragmentGQLSelections
import fragment.selections.userFragmentGQLSelections
import type.GraphQLInt
import type.GraphQLString
import type.Mention
import type.NaiveDateTime
import type.PageInfo
import type.PostCommentReply
import type.PostCommentReplyConnection
import type.PostCommentReplyEdge
import type.ReactionPost
import type.ReactionPostType
import type.UUID4
import type.User

public object postCommentGQLSelections {
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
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
      name = "auth0UserId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __mention: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "length",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "offset",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build()
  )

  private val __reactionsTypesCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "count",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reaction",
      type = ReactionPost.type.notNull()
    ).build()
  )

  private val __user1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(userFragmentGQLSelections.__root).build()
  )

  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PostCommentReply",
      possibleTypes = listOf("PostCommentReply")
    ).selections(postCommentReplyFragmentGQLSelections.__root).build()
  )

  private val __edge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = PostCommentReply.type
    ).selections(__node).build()
  )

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

  private val __replies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = PostCommentReplyEdge.type.list()
    ).selections(__edge).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "insertedAt",
      type = NaiveDateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "myReaction",
      type = ReactionPost.type
    ).build(),
    CompiledField.Builder(
      name = "reactionsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mentions",
      type = Mention.type.notNull().list().notNull()
    ).selections(__mention).build(),
    CompiledField.Builder(
      name = "reactionsTypesCounts",
      type = ReactionPostType.type.notNull().list().notNull()
    ).selections(__reactionsTypesCount).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user1).build(),
    CompiledField.Builder(
      name = "replies",
      type = PostCommentReplyConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "first",
          value = 4
        ).build(),
        CompiledArgument.Builder(
          name = "order",
          value = "OLDEST"
        ).build()
      )).selections(__replies).build()
  )
}
