package fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import type.Badge
import type.BadgeCode
import type.GraphQLBoolean
import type.GraphQLFloat
import type.GraphQLInt
import type.GraphQLString
import type.Network
import type.Permission
import type.Role
import type.UUID4
import type.UploadImage
import type.UserLocation

public object userFragmentGQLSelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __userNetwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = UploadImage.type
    ).selections(__image).build()
  )

  private val __permission: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "create",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "destroy",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "edit",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "view",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "roleId",
      type = UUID4.type.notNull()
    ).build()
  )

  private val __badge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = BadgeCode.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __role: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "networkId",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "roleId",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "permissions",
      type = Permission.type.notNull().list().notNull()
    ).selections(__permission).build(),
    CompiledField.Builder(
      name = "badge",
      type = Badge.type
    ).selections(__badge).build()
  )

  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lat",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "long",
      type = GraphQLFloat.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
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
      name = "profession",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "userNetworks",
      type = Network.type.list()
    ).selections(__userNetwork).build(),
    CompiledField.Builder(
      name = "avatar",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "primaryStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "roles",
      type = Role.type.notNull().list().notNull()
    ).selections(__role).build(),
    CompiledField.Builder(
      name = "location",
      type = UserLocation.type
    ).selections(__location).build()
  )
}
