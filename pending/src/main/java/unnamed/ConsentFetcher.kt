package unnamed

import io.getstream.chat.android.models.Filters
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class ConsentFetcher(private val repository: ChatRepository) {
    // Queries the channels carrying a "consent_<userId>" field for the current user
    suspend fun fetchConsents(): List<Any> = suspendCancellableCoroutine { continuation ->
        val chatClient = (repository as ChatRepositoryImpl).chatClient
        val consentsChannel = chatClient.z(
            xuf(
                Filters.and(
                    Filters.exists("consent_" + chatClient.n()?.id),
                ),
                0, 100, null, 1, 100, 10,
            )
        ).execute()
        // A b7h result resumes with an exception, so a failed query is told apart from having no
        // consents.
        when (consentsChannel) {
            is e7h ->
                continuation.resume(consentsChannel.a as List<Any>)
            is b7h ->
                continuation.resumeWithException(IllegalStateException(consentsChannel.toString()))
        }
    }
}
