package unnamed

/** Loads one value from the GraphQL server; null when the answer has none. */
interface ApolloDataSource<T> {
    suspend fun fetchFromNetwork(): T?
}
