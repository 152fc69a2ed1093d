/*
 * Wraps a blocking request in a suspend function. The request carries a consent flag keyed by
 * member id, and the function resumes with a success flag and the returned channel cid.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ConsentChannelCreator(
  private val chatRepository: ChatRepository
) {
  suspend fun createConsentChannel(channelType: String, memberId: String): Pair<Boolean, String> =
    suspendCancellableCoroutine { continuation ->
      var success = false
      var consentChannelCid = ""
      val chatChannelRepository = chatRepository as ChatChannelRepository
      // Example: memberId "42" gives the key "consent_42", which is mapped to true.
      val consentChannelId = "consent_$memberId"
      val extraData = mapOf(consentChannelId to true)
       // execute() runs directly inside the suspending block, and the result type decides which
       // pair is resumed.
       when (val createChannelResponse = yk2.F(
        chatChannelRepository.chatClient,
        channelType,
        extraData,
        null,
        8
      ).execute()) {
         is SuccessResult2 -> {
           consentChannelCid = createChannelResponse.value.cid
           success = true
           continuation.resume(Pair(success, consentChannelCid))
         }
         is b7h -> {
           // A b7h result resumes with the initial values: false and an empty cid.
           continuation.resume(Pair(success, consentChannelCid))
         }
         else -> {}
       }
    }
}
