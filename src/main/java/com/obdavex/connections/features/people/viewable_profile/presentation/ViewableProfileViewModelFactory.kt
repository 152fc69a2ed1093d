/*
 * Builds the ViewableProfileViewModel through Android's ViewModelProvider.Factory route.
 * Dependency injection fills the constructor with the friend, block, profile, whitelist and
 * analytics use cases. The class keeps them and hands the same instances to each ViewModel it
 * creates. The coroutine dispatchers are not injected; create fixes them to Dispatchers.Main and
 * Dispatchers.IO. The ViewModel itself never chooses its own threads.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AcceptFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.AddFriendUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.BlockUserUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.CancelFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetFriendStatusUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.GetViewableProfileUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.IsUserWhitelistedUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.RejectFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnFriendRequestUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Each create call shares these held instances with the new ViewModel, so any state a use case
 * keeps is seen by every ViewModel this factory builds. The injected isUserWhitelistedUseCase is
 * passed under the parameter name isUserWhitelisted, and unBlockUserUseCase under
 * unblockUserUseCase.
 */
class ViewableProfileViewModelFactory @Inject constructor(
    private val addFriendUseCase: AddFriendUseCase,
    private val cancelFriendRequestUseCase: CancelFriendRequestUseCase,
    private val unFriendRequestUseCase: UnFriendRequestUseCase,
    private val getFriendStatusUseCase: GetFriendStatusUseCase,
    private val acceptFriendRequestUseCase: AcceptFriendRequestUseCase,
    private val rejectFriendRequestUseCase: RejectFriendRequestUseCase,
    private val blockUserUseCase: BlockUserUseCase,
    private val unBlockUserUseCase: UnblockUserUseCase,
    private val getViewableProfileUseCase: GetViewableProfileUseCase,
    private val isUserWhitelistedUseCase: IsUserWhitelistedUseCase,
    private val analyticsHelper: MVAnalyticsHelper
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so every request gets a ViewableProfileViewModel. The cast to T is
     * unchecked because of type erasure. If the factory is asked for another class, no error is
     * raised here; the ClassCastException appears only where the caller uses the result as that
     * class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) =

        ViewableProfileViewModel(
            addFriendUseCase = addFriendUseCase,
            cancelFriendRequestUseCase = cancelFriendRequestUseCase,
            unFriendRequestUseCase = unFriendRequestUseCase,
            getFriendStatusUseCase = getFriendStatusUseCase,
            acceptFriendRequestUseCase = acceptFriendRequestUseCase,
            rejectFriendRequestUseCase = rejectFriendRequestUseCase,
            blockUserUseCase = blockUserUseCase,
            unblockUserUseCase = unBlockUserUseCase,
            getViewableProfileUseCase = getViewableProfileUseCase,
            isUserWhitelisted = isUserWhitelistedUseCase,
            analyticsHelper = analyticsHelper,
            mainDispatcher = Dispatchers.Main,
            ioDispatcher = Dispatchers.IO
        ) as T
}
