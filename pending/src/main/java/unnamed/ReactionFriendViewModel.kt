/*
 * View model built from a login module, reaction and friend repositories, a dispatcher passed to
 * its base class, and fixed type, friend id and reaction id values.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.obdavex.loginmodule.common.LoginModule

class ReactionFriendViewModel(
    val loginModule: LoginModule,
    val reactionsRepository: ResourceDataSource,
    val addFriendUseCase: ContentRepositoryFacade,
    val cancelFriendRequestUseCase: RepositoryWrapper5,
    val updateReactionUserFriendStatusUseCase: ReactionUserUpdater,
    dispatcher: IoDispatcher,
    val type: String,
    val friendId: String?,
    val reactionId: String?,
) : BaseViewModel(dispatcher) {

    val resultLiveData: MutableLiveData<Pair<Boolean, Result<Any>>> = MutableLiveData()

}
