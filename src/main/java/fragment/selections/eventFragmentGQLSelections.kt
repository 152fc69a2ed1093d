package fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.eventLocationFragmentGQLSelections
import fragment.selections.imageFragmentGQLSelections
import fragment.selections.networkFragmentGQLSelections
import fragment.selections.userFragmentGQLSelections
import type.EventLocation
import type.EventPremium
import type.EventReview
import type.GraphQLBoolean
import type.GraphQLInt
import type.GraphQLString
import type.NaiveDateTime
import type.Network
import type.UUID4
import type.UploadImage
import type.User

public object eventFragmentGQLSelections {
  private val __myReview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "rating",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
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

  private val __eventLocation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EventLocation",
      possibleTypes = listOf("EventLocation")
    ).selections(eventLocationFragmentGQLSelections.__root).build()
  )

  private val __premium: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(userFragmentGQLSelections.__root).build()
  )

  private val __invitedNetwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Network",
      possibleTypes = listOf("Network")
    ).selections(networkFragmentGQLSelections.__root).build()
  )

  private val __squareImage: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __landscapeImage: List<CompiledSelection> = listOf(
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
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myReview",
      type = EventReview.type
    ).selections(__myReview).build(),
    CompiledField.Builder(
      name = "isFeature",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "commentsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "conferenceLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "insertedAt",
      type = NaiveDateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timezoneId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = NaiveDateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = UploadImage.type.notNull().list().notNull()
    ).selections(__image).build(),
    CompiledField.Builder(
      name = "eventLocation",
      type = EventLocation.type
    ).selections(__eventLocation).build(),
    CompiledField.Builder(
      name = "acceptedUsersAvatars",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "invitedUsersCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "acceptedUsersCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currentUserStatus",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = NaiveDateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isNew",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "premium",
      type = EventPremium.type
    ).selections(__premium).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build(),
    CompiledField.Builder(
      name = "invitedNetworks",
      type = Network.type.notNull().list().notNull()
    ).selections(__invitedNetwork).build(),
    CompiledField.Builder(
      name = "squareImage",
      type = UploadImage.type
    ).selections(__squareImage).build(),
    CompiledField.Builder(
      name = "landscapeImage",
      type = UploadImage.type
    ).selections(__landscapeImage).build()
  )
}
