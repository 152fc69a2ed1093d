package unnamed

class ApolloClientHolder(
  apollo: GraphqlApiClient,
  variant: Int
) : ProfileRepository2,
  ChatApi {

  /**
   * Set once in init and never reassigned.
   */
  val apolloClient: GraphqlApiClient

  init {
    // Every variant keeps the same client
    when (variant) {
      1 -> apolloClient = apollo
      else -> apolloClient = apollo
    }
  }
}
