package events

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import fragment.EventItemsFragmentGQLImpl_ResponseAdapter
import fragment.selections.eventItemsFragmentGQLSelections
import type.EventConnection
import type.GraphQLString
import type.UUID4

/**
 * The events a network is invited to, one page at a time; eventStatus is UPCOMING or PAST.
 */
public data class GetNetworkEventsQuery(
  public val networkId: Any,
  public val first: Int,
  public val endCursor: Optional<String?> = Optional.Absent,
  public val eventStatus: String,
) : Query<GetNetworkEventsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("networkId")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, networkId)
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    if (endCursor is Optional.Present) {
      writer.name("endCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, endCursor)
    }
    writer.name("eventStatus")
    writer.value(eventStatus)
  }

  public override fun adapter(): Adapter<Data> = DataAdapter.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = listOf(
    CompiledField.Builder(name = "eventsByNetworkId", type = EventConnection.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder("after", CompiledVariable("endCursor")).build(),
        CompiledArgument.Builder("first", CompiledVariable("first")).build(),
        CompiledArgument.Builder("id", CompiledVariable("networkId")).build(),
        CompiledArgument.Builder("status", CompiledVariable("eventStatus")).build()))
      .selections(listOf(
        CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("EventConnection", listOf("EventConnection"))
          .selections(eventItemsFragmentGQLSelections.__root)
          .build()))
      .build()))
  .build()

  public data class Data(
    public val eventsByNetworkId: EventsByNetworkId,
  ) : Query.Data

  public data class EventsByNetworkId(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val eventItemsFragmentGQL: fragment.EventItemsFragmentGQL,
    )
  }

  private object DataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf("eventsByNetworkId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var eventsByNetworkId: EventsByNetworkId? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> eventsByNetworkId = EventsAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(eventsByNetworkId = eventsByNetworkId!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("eventsByNetworkId")
      EventsAdapter.obj(true).toJson(writer, customScalarAdapters, value.eventsByNetworkId)
    }
  }

  private object EventsAdapter : Adapter<EventsByNetworkId> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventsByNetworkId {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields are read from the same object again, from its start.
      reader.rewind()
      val page = EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.fromJson(reader, customScalarAdapters)
      return EventsByNetworkId(__typename = __typename!!, fragments = EventsByNetworkId.Fragments(page))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventsByNetworkId) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EventItemsFragmentGQLImpl_ResponseAdapter.EventItemsFragmentGQL.toJson(writer, customScalarAdapters, value.fragments.eventItemsFragmentGQL)
    }
  }

  public companion object {
    public const val OPERATION_ID: String = "7e0c7e1339d794e5f150d7d1032f03c26bdc7df7735acb930026226084fa7d48"

    public val OPERATION_DOCUMENT: String
      get() = "query GetNetworkEvents(\$networkId: UUID4!, \$first: Int!, \$endCursor: String, \$eventStatus: EventStatusFilter!) { eventsByNetworkId(id: \$networkId, first: \$first, after: \$endCursor, status: \$eventStatus) { __typename ...eventItemsFragmentGQL } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }  fragment eventItemsFragmentGQL on EventConnection { pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...eventFragmentGQL } } }"

    public const val OPERATION_NAME: String = "GetNetworkEvents"
  }
}
