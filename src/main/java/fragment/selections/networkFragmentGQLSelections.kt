package fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import fragment.selections.imageFragmentGQLSelections
import type.GraphQLBoolean
import type.GraphQLInt
import type.GraphQLString
import type.NaiveDateTime
import type.NetworkQuest
import type.NetworkType
import type.NetworkTypeObject
import type.UUID4
import type.UploadImage

public object networkFragmentGQLSelections {
  private val __networkType: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = NetworkType.type.notNull()
    ).build()
  )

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

  private val __quest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "wordMarkCoverUrl",
      type = GraphQLString.type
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
      name = "networkType",
      type = NetworkTypeObject.type.notNull()
    ).selections(__networkType).build(),
    CompiledField.Builder(
      name = "newPostsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentUpdatedAt",
      type = NaiveDateTime.type
    ).build(),
    CompiledField.Builder(
      name = "isSeen",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = UploadImage.type
    ).selections(__image).build(),
    CompiledField.Builder(
      name = "quest",
      type = NetworkQuest.type
    ).selections(__quest).build()
  )
}
