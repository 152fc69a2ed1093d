/*
 * Pairs a GraphQL type name with its post comments data.
 */
package unnamed

data class Comments(
    val __typename: String,
    val postCommentsGQL: PostCommentsData
)
