/*
 * Builds GraphQL queries and runs them through executeQuery with the client of
 * ContentRequestHelperImpl; any other implementation fails the cast.
 */
package unnamed

interface ContentRequestHelper

/**
 * A null color becomes an absent optional, and query is sent as a one-element list.
 */
suspend fun ContentRequestHelper.searchPhotos(
    query: String,
    orientation: String,
    color: String? = null,
) = executeQuery((this as ContentRequestHelperImpl).client, SearchNetworkMembersQuery(
    Optional.presentIfNotNull(color),
    Optional.presentIfNotNull(listOf(query)),
    Optional.presentIfNotNull(orientation)
))

suspend fun ContentRequestHelper.getPhotosByTag(
    orderBy: String,
    color: String? = null
) = executeQuery((this as ContentRequestHelperImpl).client, GetNetworkMembersQuery(
    Optional.presentIfNotNull(color),
    Optional.presentIfNotNull(listOf(orderBy))
))
