/*
 * Manages chat channels shared with the current user and looks up a user's chat status. Adding and
 * removing a user both first create a "messaging" channel whose members are that user plus the
 * current user. They then act on the returned channel id only when creation succeeded.
 * createMessagingChannel turns the client's blocking execute result into a suspended Pair of a
 * success flag and a channel id.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class ChatChannelRepository(
	private val loginModule: LoginModule,
	private val chatClient: yk2,
	firebaseMessaging: FirebaseMessaging,
	private val newChatLocalDataSource: ChatLocalSource,
	private val newChatUsersRemoteDataSource: ChatUsersRemoteSource,
	private val chatUserEntityMapper: CompositeHelper,
	private val chatEventHandlerFactory: ChannelStateFactory,
) : ChatRepository {

	/**
	 * Creates the messaging channel shared by [userId] and the current user and,
	 * if that succeeds, adds [userId] to it.
	 */
	override suspend fun addUserToChannel(userId: String) {
		// On failure channelId is an empty string, so the flag must be checked before the id is
		// used.
		val (isSuccessful, channelId) = createMessagingChannel(listOf(userId))
		if (isSuccessful) {
			chatClient
				.h(channelId)
				.a(userId)
				.execute()
		}
	}

	/**
	 * Creates the messaging channel shared by [userId] and the current user and,
	 * if that succeeds, removes [userId] from it.
	 */
	override suspend fun removeUserFromChannel(userId: String) {
		val (isSuccessful, channelId) = createMessagingChannel(listOf(userId))
		if (isSuccessful) {
			chatClient
				.h(channelId)
				.b(userId)
				.execute()
		}
	}

	/**
	 * Copies userIds so the caller's list is left unchanged and appends the current user's id
	 * after stripAuth0Prefix. It resumes with true and the result's cid on success, or with false
	 * and an empty string on failure.
	 */
	suspend fun createMessagingChannel(userIds: List<String>): Pair<Boolean, String> =
		suspendCancellableCoroutine { continuation ->
			val currentUserId = AppHelpers.stripAuth0Prefix(loginModule.userInfo.getUser()?.uid)
			val members = ArrayList(userIds)
			members.add(currentUserId)

			when (val result =
				chatClient.i("messaging", "", MapUtils.d(), members).execute()) {
				is SuccessResult2 -> {
					continuation.resume(true to result.value.cid)
				}

				is FailureResult -> {
					continuation.resume(false to "")
				}
			}
		}

	/**
	 * Requests the remote user by the id with addAuth0Prefix applied. It reads the status name
	 * through evaluateChatAccessibility, each step null-safe, before throwExceptionIfNull.
	 */
	override suspend fun getUserStatus(studioUserId: String): String? =
		newChatUsersRemoteDataSource
			.requestByKey(studioUserId.addAuth0Prefix())
			.evaluateChatAccessibility?.status?.name.throwExceptionIfNull()
}
