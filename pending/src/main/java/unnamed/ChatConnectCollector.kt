/*
 * Turns the profile's Stream connection state into one value on a producer channel. A non-empty
 * m() result sends n() wrapped in UrlImageSource, a fresh connect sends BitmapImageSource or null,
 * and a missing token or profile field sends primary or secondary.
 */
package unnamed

import com.obdavex.mva.core.utils.PreferenceManager
import io.getstream.chat.android.models.ConnectionData
import io.getstream.chat.android.models.User
import io.getstream.result.Result
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ChatConnectCollector(
    private val source: ChatChannelRepository
) {

    // Sends the Stream connection state once, then keeps the producer open until it is closed.
    suspend fun collect(scope: ProducerScope<ImageSourceKind?>) {
        // With no profile the method returns at once, sending nothing and skipping awaitClose.
        val userNameDetails = source.loginModule.userInfo.user ?: run {
            return
        }

        val streamUserID = source.chatClient.m()

        // A non-empty m() result skips the token check and the connect attempt.
        if (streamUserID.isNullOrEmpty().not()) {
            val currentUser = source.chatClient.n()

            scope.send(
                UrlImageSource(currentUser)
            )
        } else {
            val streamChatAuthToken = PreferenceManager.getString("STREAM_CHAT_AUTH_TOKEN", "")

            // A null or blank token sends primary without looking at the profile fields.
            if (streamChatAuthToken.isNullOrBlank().not()) {
                // First name is not required; only last name and avatar URL must be non-empty.
                if (
                    !userNameDetails.lastName.isNullOrEmpty()
                    && !userNameDetails.avatarUrl.isNullOrEmpty()
                ) {
                    val id = ChannelItemMerger.toStreamUserId(userNameDetails.uid)
                    // Blank parts are dropped before joining, so first "Ann" and last "Lee" give
                    // "Ann Lee", and a blank first name gives just "Lee".
                    val name = listOfNotNull(
                        userNameDetails.firstName?.takeIf { !it.isBlank() },
                        userNameDetails.lastName?.takeIf { !it.isBlank() }
                    ).joinToString(" ")
                    val image = userNameDetails.avatarUrl ?: ""

                    // The token provider passed below rereads the preference each time it runs
                    // instead of reusing streamChatAuthToken.
                    val user = User(
                        id = id,
                        name = name,
                        image = image
                    )

                    // Connect the profile user to Stream
                    val result = source.chatClient.connectUser(
                        user = user,
                        tokenProvider = { PreferenceManager.getString("STREAM_CHAT_AUTH_TOKEN", "") ?: "" }
                    ).execute()

                    // Success and failure are exclusive, so exactly one value is sent, and the
                    // cast relies on isSuccess having held.
                    if (result.isSuccess) {
                        val connectionData =
                            (result as Result.Success<ConnectionData>).value

                        // Connection successful
                        scope.send(
                            BitmapImageSource(connectionData)
                        )
                    }

                    if (result.isFailure) {
                        // Connection failed
                        scope.send(null)
                    }
                } else {
                    // Last name or avatar not available
                    scope.send(ImageSourceKind.secondary)
                }
            } else {
                // No Stream chat token stored
                scope.send(ImageSourceKind.primary)
            }
        }

        // Suspends until the channel is closed; the empty block means nothing is released on
        // close.
        scope.awaitClose { }
    }
}
