/*
 * Loads the friendship status for profileId and reports it through result, posting Loading first
 * and then a Success or an Error. On success it also caches the friend id, status and block flags
 * on the view model. An incoming status also sends an analytics event.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

import java.util.HashMap

import kotlin.text.Regex
import kotlin.text.RegexOption

suspend fun FriendsViewModel.fetchFriendStatus() {
    result.postValue(MVResult.Loading())
    // Both parts of the pair are checked on their own, so if both are non-null a Success is posted
    // and then an Error.
    val (friendStatus, error) =
        (friendStatusUseCase.repository.dataSource as FriendsRemoteDataSourceImpl).getFriendStatus(profileId)
    friendStatus?.let {
        friendId = it.id
        primaryStatus = it.primaryStatus
        // The cxn_friend_request_response event is only tracked when the status is exactly
        // "incoming", and request_viewed is always true.
        if (primaryStatus == "incoming") {
            val tracker = (analytics as AnalyticsManagerImpl).tracker()
            val properties = HashMap<String, Any?>()
            properties["viewed_profile_id"] = profileId
            properties["user_id"] = userId
            properties["request_viewed"] = true
            tracker.track("cxn_friend_request_response", properties)
        }
        // A null flag is stored as false.
        blockedByMe = it.blockedByMe == true
        blockedMe = it.blockedMe == true

        result.postValue(MVResult.Success(it))
    }
    error?.let {
        val errorMessage = it.message
        val regex = Regex(pattern = "User with auth0_user_id .*? not found", option = RegexOption.IGNORE_CASE)
        // A null message becomes the text "null", which never matches. So the user-not-found case,
        // matched without regard to case, is reported as GenericError, and everything else, null
        // included, is reported as NetworkError.
        if (regex.containsMatchIn(errorMessage.toString())) {
            result.postValue(MVResult.Error.GenericError(errorMessage))
        } else {
            result.postValue(MVResult.Error.NetworkError(errorMessage))
        }
    }
}
