/*
 * Holds a snapshot of the chat screen: loading and friendship-check progress, friend status,
 * channel, blocked user name and accessibility status, plus one-shot events carried as
 * ConsumedFlag values; only the two bottom-sheet flags are var and can change in place.
 */
package unnamed

import com.obdavex.mva.database.entities.profile.viewableprofile.FriendStatus
import io.getstream.chat.android.models.Channel

data class ChatScreenState(
    val isLoading: Boolean,
    var showLimitFriendRequestBottomSheetOnce: Boolean,
    var showDailyLimitReachedBottomSheetOnce: Boolean,
    val friendStatus: FriendStatus?,
    val channel: Channel?,
    val blockedUserName: String?,
    val isFriendShipCheckCompleted: Boolean,
    val chatAccessibilityStatus: String?,
    val blockedUserSuccessEvent: ConsumedFlag,
    val sendFriendRequestErrorEvent: ConsumedFlag,
    val genericErrorSnackBarEvent: ConsumedFlag,
    val limitSendFriendRequestEvent: ConsumedFlag
)
