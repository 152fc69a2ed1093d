package unnamed

/**
 * Pairs the GraphQL __typename with the user fields fragment.
 */
data class User(
    val __typename: String,
    val userFragmentGQL: UserFields,
)
