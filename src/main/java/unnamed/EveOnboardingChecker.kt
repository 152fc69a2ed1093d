/*
 * Reports through a flow whether the current user from the login module has a set Eve onboarding
 * state, from a meta tag or the showEveOnboarding check, emitting a single value.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.getUser
import com.obdavex.mva.core.extensions.hasMetaTag
import com.obdavex.mva.core.extensions.showEveOnboarding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EveOnboardingChecker(private val loginModule: LoginModule) {

  // The state is read once, when the flow is created
  fun getOnboardingState(): Flow<Boolean> {
    val user = loginModule.getUser()
    // Either check being true makes the result true.
    val onboarded = user.hasMetaTag("eve_onboarding_completed") || user.showEveOnboarding()

    return flow { emit(onboarded) }
  }
}
