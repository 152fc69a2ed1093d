package fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import fragment.selections.imageFragmentGQLSelections
import fragment.selections.networkFragmentGQLSelections
import type.Badge
import type.GraphQLBoolean
import type.GraphQLInt
import type.GraphQLString
import type.LinkPreview
import type.Mention
import type.NaiveDateTime
import type.Network
import type.PostPin
import type.ReactionPost
import type.ReactionPostType
import type.Role
import type.Topic
import type.UUID4
import type.UploadImage
import type.UploadPdf
import type.UploadVideo
import type.User

public object postFragmentGQLSelections {
  private val __pin: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "expirationDate",
      type = NaiveDateTime.type
    ).build()
  )

  private val __pdf: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "size",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "filename",
      type = GraphQLString.type
    ).build()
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

  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thumbUrl",
      type = GraphQLString.type.notNull()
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

  private val __user: List<CompiledSelection> = listOf(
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

  private val __link: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val __topic: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "topicType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postsCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __network: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Network",
      possibleTypes = listOf("Network")
    ).selections(networkFragmentGQLSelections.__root).build()
  )

  private val __badge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __role: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "badge",
      type = Badge.type
    ).selections(__badge).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val __adminNetwork: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build()
  )

  private val __user1: List<CompiledSelection> = listOf(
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
      name = "email",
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
      name = "roles",
      type = Role.type.notNull().list().notNull()
    ).selections(__role).build(),
    CompiledField.Builder(
      name = "adminNetworks",
      type = Network.type.notNull().list().notNull()
    ).selections(__adminNetwork).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = UUID4.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pinned",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pin",
      type = PostPin.type
    ).selections(__pin).build(),
    CompiledField.Builder(
      name = "pdfs",
      type = UploadPdf.type.notNull().list().notNull()
    ).selections(__pdf).build(),
    CompiledField.Builder(
      name = "commentsCount",
      type = GraphQLInt.type.notNull()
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
      name = "reactionsTypesCounts",
      type = ReactionPostType.type.notNull().list().notNull()
    ).selections(__reactionsTypesCount).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "insertedAt",
      type = NaiveDateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = UploadImage.type.notNull().list().notNull()
    ).selections(__image).build(),
    CompiledField.Builder(
      name = "videos",
      type = UploadVideo.type.notNull().list().notNull()
    ).selections(__video).build(),
    CompiledField.Builder(
      name = "notifyUsers",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mentions",
      type = Mention.type.notNull().list().notNull()
    ).selections(__mention).build(),
    CompiledField.Builder(
      name = "link",
      type = LinkPreview.type
    ).selections(__link).build(),
    CompiledField.Builder(
      name = "isConnection",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "topic",
      type = Topic.type
    ).selections(__topic).build(),
    CompiledField.Builder(
      name = "network",
      type = Network.type
    ).selections(__network).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user1).build()
  )
}
