/*
 * Holds a GraphQL __typename together with its NetworkFragment data.
 */
package unnamed

data class Network3(
    val __typename: String,
    val networkFragmentGQL: NetworkFragment,
)
