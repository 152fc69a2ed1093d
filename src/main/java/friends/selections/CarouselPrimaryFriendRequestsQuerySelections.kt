/*
 * Builds, as a tree of Apollo compiled selections, the fields a carousel query asks for: the
 * primaryRequests connection with first bound to the limit variable, its count, and for each edge
 * a user node with profile fields, spoken languages and current city. The lists are declared leaf
 * first because object properties initialize in declaration order, and each parent's
 * selections(...) call reads its child list, so moving __root above them would hand it children
 * that are not yet initialized.
 */
package friends.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import graphql.CompiledSelectionHelpers
import type.City
import type.GraphQLInt
import type.GraphQLString
import type.SpokenLanguage
import type.UUID4
import type.User
import type.UserConnection
import type.UserEdge

public object CarouselPrimaryFriendRequestsQuerySelections {
  private val __spokenLanguages: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "displayName", type = GraphQLString.type).build()
  )

  private val __currentCity: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "name", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "adminDivisionName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "countryName", type = GraphQLString.type).build()
  )

  /**
   * Only id, auth0UserId and the entries of spokenLanguages are non-null; the spokenLanguages list
   * itself and currentCity may be null.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = UUID4.type.notNull()).build(),
    CompiledField.Builder(name = "auth0UserId", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "firstName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "lastName", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "avatar", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "primaryStatus", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "spokenLanguages", type =
        SpokenLanguage.type.notNull().list()).selections(__spokenLanguages).build(),
    CompiledField.Builder(name = "currentCity", type = City.type).selections(__currentCity).build(),
    CompiledField.Builder(name = "profession", type = GraphQLString.type).build()
  )

  private val __edges: List<CompiledSelection> =
      CompiledSelectionHelpers.singleFieldSelection(CompiledField.Builder(name = "node", type = User.type), __node)

  /**
   * edges is a nullable list whose items may also be null.
   */
  private val __primaryRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "count", type = GraphQLInt.type).build(),
    CompiledField.Builder(name = "edges", type =
        UserEdge.type.list()).selections(__edges).build()
  )

  /**
   * The only public list; primaryRequests is non-null and its first argument takes the value of
   * the limit variable at execution time.
   */
  public val __root: List<CompiledSelection> =
      CompiledSelectionHelpers.singleFieldSelectionWithArgument(CompiledArgument.Builder(name = "first",
      value = CompiledVariable("limit")), CompiledField.Builder(name = "primaryRequests", type =
      UserConnection.type.notNull()), __primaryRequests)
}
