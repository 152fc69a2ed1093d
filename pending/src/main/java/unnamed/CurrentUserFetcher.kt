/*
 * Exposes currentUser as a Lazy obtained from SharedUtilsKt.lazyValue, given this instance and a
 * fixed tag.
 */
package unnamed

internal class CurrentUserFetcher(
    networkStateProvider: NetworkStateProvider,
    socketFactory: WebSocketFactory,
    config: ChatConfig,
) {
    val currentUser: Lazy<*> = SharedUtilsKt.lazyValue(this, "Chat:CurrentUserFetcher")
}
