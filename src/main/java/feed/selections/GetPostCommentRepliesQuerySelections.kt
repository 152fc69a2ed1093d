/*
 * Describes the selection tree of a query that fetches one page of replies to a comment. Apollo
 * Kotlin uses this tree to know which fields, arguments and fragments the operation reads, for
 * example when it reads or writes its normalized cache. The private lists are built from the
 * innermost level outward: reply node, edges, page info, the replies connection, then the root.
 * The root field postComment takes the variable id. Its replies field takes after and first, so
 * the cursor and page size are supplied on each call.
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
import fragment.selections.postCommentReplyFragmentGQLSelections

import type.GraphQLString
import type.PageInfo
import type.PostComment
import type.PostCommentReply
import type.PostCommentReplyConnection
import type.PostCommentReplyEdge

@Suppress("RemoveRedundantQualifierName")
public object GetPostCommentRepliesQuerySelections {
  /**
   * Each node asks for __typename next to a fragment on PostCommentReply, so the concrete type in
   * the response can be matched against the fragment's type condition before the shared reply
   * fields apply.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "PostCommentReply",
      possibleTypes = listOf("PostCommentReply")
    ).selections(postCommentReplyFragmentGQLSelections.__root).build()
  )

  /**
   * Both edges (a nullable list) and node (a nullable type) may be null, so a page can arrive
   * without an edges list or with empty slots.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "node", type = PostCommentReply.type).selections(__node).build()
  )

  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type =
        GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(pageInfoFragmentGQLSelections.__root).build()
  )

  private val __replies: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "edges", type =
        PostCommentReplyEdge.type.list()).selections(__edges).build(),
    CompiledField.Builder(name = "pageInfo", type =
        PageInfo.type.notNull()).selections(__pageInfo).build()
  )

  /**
   * after and first read same-named operation variables, whose values are looked up only when the
   * tree is evaluated with a call's variables.
   */
  private val __postComment: List<CompiledSelection> =
      listOf(
      CompiledField.Builder(name = "replies", type =
          PostCommentReplyConnection.type.notNull()).arguments(listOf(
        CompiledArgument.Builder(name = "after",
            value = CompiledVariable("after")).build(),
        CompiledArgument.Builder(name = "first",
            value = CompiledVariable("first")).build()
      )).selections(__replies).build()
    )

  /**
   * Declared last because object properties initialize from top to bottom; placing it above
   * __postComment would read that list before it is set.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "postComment", type = PostComment.type).arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("id")).build()
    )).selections(__postComment).build()
  )
}
