package unnamed

/**
 * Holds __typename beside the networkFragmentGQL data read for the same object.
 */
data class Network(
    val __typename: String,
    val networkFragmentGQL: NetworkFragment,
)
