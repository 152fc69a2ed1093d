/*
 * Describes an Apollo query for one page of a category's events. The caller supplies the category
 * id and an optional cursor, and the page size is fixed at 20. serializeVariables writes these as
 * JSON variables for the operation text, and adapter() parses the reply through
 * AllEventsByCategoryAdapter. hashCode and toString also include the fixed page size, although it
 * is not a property.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

data class GetCategoryEventsQuery(
    val after: Optional<String?>,
    val categoryId: String
) : Query<CategoryEventsData> {

    companion object {
        const val OPERATION_ID: String =
            "e34024681987c1088da579ff6b211a29a21ecd640536b8db95799092bed77e63"
        /**
         * The text declares categoryId as UUID4! and first as Int!, which is why
         * serializeVariables always writes first and passes categoryId through the uuid4 scalar
         * adapter.
         */
        const val OPERATION_DOCUMENT: String =
            "query GetCategoryEvents(\$categoryId: UUID4!, \$first: Int!, \$after: String) { allEventsByCategory(id: \$categoryId, first: \$first, after: \$after) { __typename ...eventItemsFragmentGQL } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }  fragment eventItemsFragmentGQL on EventConnection { pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...eventFragmentGQL } } }"
        const val OPERATION_NAME: String = "GetCategoryEvents"
    }

    override fun id() = OPERATION_ID

    override fun document() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("categoryId")
        customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4).toJson(writer, customScalarAdapters, this.categoryId)
        writer.name("first")
        // Page size is a constant, so every request asks for at most 20 edges and only the after
        // cursor moves through the list.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, 20)
        // When after is Absent, the key is left out of the variables. Present(null) writes an
        // explicit JSON null.
        if (this.after is Present) {
            writer.name("after")
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, this.after)
        }
    }

    override fun adapter(): Adapter<CategoryEventsData> {
        // The boolean turns buffering off in Apollo's object wrapper.
        return Adapters.obj(AllEventsByCategoryAdapter, false)
    }

    override fun hashCode(): Int {
        // "first" is always 20
        var result = categoryId.hashCode()
        // The constant sits in the slot a first property would take, so for categoryId hash h and
        // after hash a the result is (h*31+20)*31+a. The generated equals compares only categoryId
        // and after, so equal queries still get equal hashes.
        result = result * 31 + 20
        result = result * 31 + after.hashCode()
        return result
    }

    override fun toString(): String {
        // first=20 is printed as a literal, so the log matches the variables that are sent.
        return "GetCategoryEventsQuery(categoryId=" + categoryId + ", first=20, after=" + after + ")"
    }
}
