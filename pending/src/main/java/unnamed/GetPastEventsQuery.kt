/*
 * A GraphQL query that asks for one page of past events, always 20 at a time, starting after an
 * optional cursor. The id, name and query text identify the request. serializeVariables writes the
 * variables JSON. adapter() parses the response data through GetPastEventsDataAdapter. The page
 * size is fixed, so equality, hashing and toString vary only with endCursor.
 */
package unnamed

class GetPastEventsQuery(
    @JvmField val endCursor: OptionalValue,
) : QueryOperation {

    override fun id(): String {
        return "2b81cef465aebce2f891687c62b57bf85572436402450785b4eab4b30dfc5b77"
    }

    override fun name(): String {
        return "GetPastEvents"
    }

    override fun document(): String {
        // Every fragment that pastEvents refers to is inlined here, since the query text must
        // carry all of them to be complete.
        return "query GetPastEvents(\u0024first: Int!, \u0024endCursor: String) { pastEvents(first: \u0024first, after: \u0024endCursor) { __typename ...eventItemsFragmentGQL count } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment eventLocationFragmentGQL on EventLocation { lat long locationName locationId locationAddress }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment eventFragmentGQL on Event { myReview { rating text } isFeature commentsCount conferenceLink insertedAt timezoneId endDate id images { __typename ...imageFragmentGQL } eventLocation { __typename ...eventLocationFragmentGQL } acceptedUsersAvatars invitedUsersCount acceptedUsersCount currentUserStatus startDate text title subtitle isNew premium { link } user { __typename ...userFragmentGQL } invitedNetworks { __typename ...networkFragmentGQL } squareImage { id url width height } landscapeImage { id url width height } }  fragment eventItemsFragmentGQL on EventConnection { pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...eventFragmentGQL } } }"
    }

    override fun adapter(): OperationAdapter {
        return GraphAdapters.objectAdapter(GetPastEventsDataAdapter, false)
    }

    override fun serializeVariables(writer: JsonOutput, customScalarAdapters: ScalarAdapters) {
        writer.name("first")
        // The page size is a constant 20, not a constructor argument, so every instance asks for
        // the same page length.
        GraphAdapters.intAdapter.toJson(writer, customScalarAdapters, 20)
        val optionalInput = this.endCursor
        // If endCursor is not a PresentValue, the endCursor key is left out entirely and the
        // variables object holds only first.
        if (optionalInput is PresentValue) {
            writer.name("endCursor")
            GraphAdapters.presentAdapter(GraphAdapters.nullableStringAdapter)
                .toJson(writer, customScalarAdapters, optionalInput)
        }
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is GetPastEventsQuery) {
            return false
        }
        return this.endCursor == obj.endCursor
    }

    override fun hashCode(): Int {
        // The constant page size is folded in as 20 * 31 on top of the cursor's hash, so two
        // queries hash equally only through endCursor.
        return this.endCursor.hashCode() + (20.hashCode() * 31)
    }

    override fun toString(): String {
        return StringBuilders.appendClosing(StringBuilder("GetPastEventsQuery(first=20, endCursor="), this.endCursor, ')')
    }
}
