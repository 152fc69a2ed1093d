/*
 * Holds the fields of a resource together with its GraphQL __typename. Every other field is
 * nullable, including the nested onResource and onResourcePreview objects.
 */
package unnamed

data class StandaloneResource(
    val __typename: String,
    val averageRating: Double?,
    val author: Author24?,
    val description: String?,
    val id: String?,
    val isFavourite: Boolean?,
    val isPartOfMembership: Boolean?,
    val globalId: String?,
    val slug: String?,
    val title: String?,
    val type: String?,
    val ratingsCount: Int?,
    val totalDuration: Double?,
    val deliveryFormat: String?,
    val onResource:   OnResource?,
    val onResourcePreview: OnResourcePreview?
)
