package fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import fragment.selections.imageFragmentGQLSelections
import type.GraphQLInt
import type.GraphQLString
import type.UUID4
import type.UploadImage

public object eventInviteNetworkFragmentGQLSelections {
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
      name = "image",
      type = UploadImage.type
    ).selections(__image).build(),
    CompiledField.Builder(
      name = "usersCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
