/*
 * Bundles seventeen small suspend mappings behind one function type and picks one by the caseIndex
 * set at construction, so each instance always applies the same mapping. Each branch casts its
 * argument to the type that branch expects and derives a value: parts of a UI state, read and
 * unread data, entity-to-model mappings, or boolean checks. Cases 0 through 15 are explicit, and
 * any other index falls to the ChatUiState idle check. An argument of the wrong type for the
 * chosen case throws ClassCastException.
 */
package unnamed

import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.database.entities.chat.ChatUserEntity
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.notification.entities.Notification
import com.obdavex.mva.favourites.domain.model.AllFavouritesScreenUIState
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.User

class MultiCaseSuspendLambda2(private val caseIndex: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val l = p1 as AllFavouritesScreenUIState
                // The count and the list travel together. For example, totalCount 3 with three
                // favourites gives Pair(3, list).
                return Pair(l.totalCount, l.favourites)
            }
            1 -> {
                return p1 as ChatResult
            }
            2 -> {
                // A null read record yields null instead of throwing.
                return (p1 as ChannelUserRead?)

                    ?.getLastRead()
            }
            3 -> {
                // Only the map's values reach g03.D0, along with a ChatUserMapper built with 12.
                // The keys are dropped.
                return g03.D0(ChatUserMapper(12), (p1 as Map<*, *>).values)
            }
            4 -> {
                // A missing read record counts as zero unread messages, so this case never returns
                // null.
                return (p1 as ChannelUserRead?)?.getUnreadMessages() ?: 0
            }
            5 -> {
                // True exactly when a user is present.
                return (p1 as User?) != null
            }
            6 -> {
                val l = p1 as CompletedQuestUiState
                return l.pageSize
            }
            7 -> {
                // A null input gives an empty list without calling xz2.c.
                return p1?.let { xz2.c(it) } ?: emptyList<Any>()
            }
            8 -> {
                val l = p1 as EnrolledQuestUiState
                return l.featureFlags
            }
            9 -> {
                val l = p1 as EnrolledQuestUiState
                return l.pageSize
            }
            10 -> {
                return FavouriteMappers.toFavourite(p1 as FavouriteEntity)
            }
            11 -> {
                val l = p1 as ChatUserEntity
                // The friend flag is set when the chat user type contains the text of
                // ChatUserType.FRIENDS.
                val contains = l.getChatUserType().contains(ChatUserType.FRIENDS.toString())
                val uid = l.getUid()
                val fullName = l.getFullName()
                val avatar = l.getAvatar()
                val onlinePresence = l.isOnlinePresence()
                val chatUserWithId = ChatUserState(ChatMember(uid, fullName, avatar, contains, onlinePresence))
                return chatUserWithId
            }
            12 -> {
                return NotificationItem(p1 as Notification)
            }
            13 -> {
                return !b7j.J((p1 as MVAudioPlayerUIStates).getCurrentMediaId())
            }
            14 -> {
                // True when there is at least one message item.
                return !(p1 as MessageListState2).messageItems.isEmpty()
            }
            15 -> {
                val l = p1 as String
                // True for any non-empty string, including one made only of spaces.
                return l.length > 0
            }
            else -> {
                // Reached by caseIndex 16 and by every index above it.
                val l = p1 as ChatUiState
                return l == ChatUiState.Idle
            }
        }
    }
}
