/*
 * Pairs a GraphQL __typename with the category fragment data parsed for it.
 */
package unnamed

data class Discover(
    val __typename: String,
    val categoryFragmentGQL: CategoryFragment
)
