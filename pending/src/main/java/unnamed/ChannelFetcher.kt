/*
 * Fetches one messaging channel with its state and up to 100 messages, and watches it, by running
 * the blocking query on the IO dispatcher; a Failure result resumes with null.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ChannelFetcher(private val repository: ChatRepository) {
  suspend fun fetchChannel(channelId: String): Channel? {
    // Any repository other than DefaultChatRepository makes this cast throw.
    val chatRepository = repository as DefaultChatRepository
    return withContext(Dispatchers.IO) { suspendCancellableCoroutine { continuation ->
      val request = QueryChannelRequest()
      request.state = true
      request.withMessages(100)
      request.watch = true
      // Channel ids may arrive with their "messaging:" type prefix
      val id = channelId.replace("messaging:", "", false)
      // The replace removes every "messaging:" occurrence, so "messaging:general" is queried as
      // type "messaging" with id "general".
      val result = chatRepository.chatClient.queryChannel("messaging", id, request, false).execute()
      when (result) {
        is Success -> continuation.resume(result.value as Channel)
        is Failure -> continuation.resume(null)
      }
    } }
  }
}
