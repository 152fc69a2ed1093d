/*
 * Default fetch casts itself to ChatApiImpl and sends the wrapped user id as a request payload.
 */
package unnamed

internal interface ChatApi {
    suspend fun fetch(userId: String? = null): Any? =
        executeRequest((this as ChatApiImpl).apiService, RequestPayload(wrapValue(userId)))
}
