/*
 * Creates a chat channel between a user and a vendor-specific consent member, and reports the
 * outcome as a success flag plus the new channel's cid, with an empty cid on failure.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ChatConsentChecker(
    private val chatRepository: ChatRepository
) {
    suspend fun fetchConsentStatus(userId: String, vendorId: String): Pair<Boolean, String> {
        // Throws ClassCastException unless the repository is a ChatRepositoryImpl, whose
        // chatClient is needed below.
        val repository = chatRepository as ChatRepositoryImpl
        return suspendCancellableCoroutine { continuation ->
            val result = createChannel(
                repository.chatClient,
                userId,
                memberIds = listOf("consent_$vendorId")
            ).execute()
            when (result) {
                is ResultSuccess -> {
                    val channel = result.value as Channel
                    continuation.resume(Pair(true, channel.cid))
                }
                is ResultFailure -> continuation.resume(Pair(false, ""))
            }
        }
    }
}
