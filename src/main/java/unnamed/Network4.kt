package unnamed

/**
 * Pairs the GraphQL type name with the network details fragment.
 */
data class Network(
    val __typename: String,
    val networkDetailsFragmentGQL: NetworkDetails
)
