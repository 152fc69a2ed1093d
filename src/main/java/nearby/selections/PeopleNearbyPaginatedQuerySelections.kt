/*
 * Describes the field tree of a cursor-paged read of the nearMe user connection. It returns page
 * metadata alongside edges whose user nodes carry the same profile and city fields as the carousel
 * selection. As in the other files, each private list is declared before the list that nests it so
 * that it is already initialized when referenced. __root joins them with the two paging arguments.
 */
package nearby.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.City
import type.GraphQLBoolean
import type.GraphQLString
import type.PageInfo
import type.UUID4
import type.User
import type.UserConnection
import type.UserEdge

object PeopleNearbyPaginatedQuerySelections {
  /**
   * endCursor may be null while hasNextPage is non-null. In the usual connection pattern, the
   * endCursor of one page is the value the after argument takes on the next request.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __currentCity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "adminDivisionName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "countryName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This list matches the carousel node selection field for field. Each object holds its own copy,
   * so a field added to one is not added to the other.
   */
  private val __node: List<CompiledSelection> = listOf(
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
      name = "primaryStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currentCity",
      type = City.type
    ).selections(__currentCity).build(),
    CompiledField.Builder(
      name = "profession",
      type = GraphQLString.type
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = User.type
    ).selections(__node).build()
  )

  /**
   * pageInfo is declared non-null and edges nullable, so paging state is expected even when edges
   * comes back null or empty.
   */
  private val __nearMe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = UserEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * Two variables drive paging. cursor becomes after, the position to resume from, and limit
   * becomes first, the page size. For example, cursor set to a previous endCursor and limit set to
   * 20 asks for up to 20 users past that point.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nearMe",
      type = UserConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "after",
        value = CompiledVariable("cursor")
      ).build(),
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("limit")
      ).build()
    )).selections(__nearMe).build()
  )
}
