package fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.imageFragmentGQLSelections
import type.GraphQLBoolean
import type.GraphQLInt
import type.GraphQLString
import type.NaiveDateTime
import type.NetworkCommunity
import type.NetworkPermissions
import type.NetworkType
import type.NetworkTypeObject
import type.UUID4
import type.UploadImage

public object networkDetailsFragmentGQLSelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UploadImage",
      possibleTypes = listOf("UploadImage")
    ).selections(imageFragmentGQLSelections.__root).build()
  )

  private val __networkType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = NetworkType.type.notNull()
    ).build()
  )

  private val __community: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "guidelineUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "guidelineBannerUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "supportUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "supportBannerUrl",
      type = GraphQLString.type
    ).build()
  )

  private val __permissions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pinPost",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "chatAccess",
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = UploadImage.type
    ).selections(__image).build(),
    CompiledField.Builder(
      name = "networkType",
      type = NetworkTypeObject.type.notNull()
    ).selections(__networkType).build(),
    CompiledField.Builder(
      name = "contentUpdatedAt",
      type = NaiveDateTime.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "eventsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "announcementsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usersAvatars",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "usersCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "available",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isMember",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "community",
      type = NetworkCommunity.type
    ).selections(__community).build(),
    CompiledField.Builder(
      name = "permissions",
      type = NetworkPermissions.type
    ).selections(__permissions).build()
  )
}
