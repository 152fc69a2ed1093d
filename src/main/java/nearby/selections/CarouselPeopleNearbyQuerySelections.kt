/*
 * Describes, as a tree of compiled Apollo field selections, a read of the nearMe user connection
 * in which each edge holds a user node with profile fields and a nested city. The tree is built
 * bottom-up. Each private list is declared before the list that nests it, because an object's
 * properties initialize from top to bottom. The chain ends at __root, the only public member.
 */
package nearby.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.City
import type.GraphQLString
import type.UUID4
import type.User
import type.UserConnection
import type.UserEdge

object CarouselPeopleNearbyQuerySelections {
  /**
   * These are the leaf fields of the nested city object. All three are nullable strings, so a city
   * can come back with any of them missing.
   */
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
   * Only id and auth0UserId are marked non-null. The other six fields, including the nested
   * currentCity, may each be null in a response.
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

  private val __nearMe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = UserEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * The first argument of nearMe takes its value from the operation variable named cursor when the
   * query runs. The connection itself is non-null, while edges beneath it is a nullable list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nearMe",
      type = UserConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = CompiledVariable("cursor")
      ).build()
    )).selections(__nearMe).build()
  )
}
