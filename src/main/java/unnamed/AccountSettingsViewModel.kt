/*
 * A Hilt view model that exposes the user from LoginModule as read-only UI state and reports a
 * screen view once, when it is created.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.core.extensions.getUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AccountSettingsViewModel @Inject constructor(
    loginModule: LoginModule,
    override val analytics: AnalyticsHelper
) :
    ViewModel(), CommonAnalyticsEvents {

    /**
     * The state is mapped once during construction, so later changes to the user appear only if
     * _uiState is assigned again.
     */
    val _uiState = MutableStateFlow(
        UserStateMapper.toUiState(loginModule.getUser())
    )

    val uiState = _uiState.asStateFlow()

    init {
        trackScreenView("account","settings","account")
    }
}
