/*
 * Runs email/password, social and universal logins through the repository and publishes each
 * attempt's progress as UserAuthState on one LiveData. Every entry point follows the same sequence
 * inside viewModelScope: emit Loading, await the repository call, then emit Success with the
 * credential or pass the exception to handleAuthError. All attempts share this one LiveData, so
 * observers see whichever state was written last.
 */
package com.obdavex.loginmodule.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.auth0.android.authentication.AuthenticationException
import com.obdavex.loginmodule.controller.repository.UserAuthenticationRepository
import com.obdavex.loginmodule.model.SocialLoginType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

@HiltViewModel
class UserAuthViewModel(private val userAuthenticationRepository: UserAuthenticationRepository) :
    ViewModel() {

    /**
     * Written only inside this class; callers observe it through the read-only view declared next.
     */
    private var _userAuthenticateLiveData = MutableLiveData<UserAuthState>()
    val userAuthenticateLiveData = _userAuthenticateLiveData as LiveData<UserAuthState>

    fun authenticateSocialLogin(socialLoginType: SocialLoginType, context: Context) {
        viewModelScope.launch {
            // Loading is emitted inside the coroutine, so it is set on the main dispatcher just
            // before the suspending repository call starts.
            _userAuthenticateLiveData.value = UserAuthState.Loading
            try {
                // Any exception thrown here, not only authentication errors, becomes an Error
                // state instead of escaping the coroutine.
                val credentials = userAuthenticationRepository.socialLogin(socialLoginType, context)
                _userAuthenticateLiveData.value = UserAuthState.Success(credentials)
            } catch (exception: Exception) {
                handleAuthError(exception)
            }
        }
    }

    fun authenticateUser(email: String, password: String) {
        viewModelScope.launch {
            _userAuthenticateLiveData.value = UserAuthState.Loading
            try {
                val credentials = userAuthenticationRepository.login(email, password)
                _userAuthenticateLiveData.value = UserAuthState.Success(credentials)
            } catch (exception: Exception) {
                handleAuthError(exception)
            }
        }
    }

    fun universalLogin(context: Context) {
        viewModelScope.launch {
            _userAuthenticateLiveData.value = UserAuthState.Loading
            try {
                val credentials = userAuthenticationRepository.universalLogin(context)
                _userAuthenticateLiveData.value = UserAuthState.Success(credentials)
            } catch (exception: Exception) {
                handleAuthError(exception)
            }
        }
    }

    /**
     * Maps an exception to an error key: only the cancelled code gives error_user_cancelled, while
     * every other AuthenticationException code and every other exception type gives error_general.
     */
    private fun handleAuthError(exception: Exception) {
        if (exception is AuthenticationException) {
            // A cancelled authentication is reported separately from other failures
            val errorMessage = if (exception.getCode() == "a0.authentication_canceled") "error_user_cancelled" else "error_general"
            _userAuthenticateLiveData.value = UserAuthState.Error(errorMessage)
        } else {
            _userAuthenticateLiveData.value = UserAuthState.Error("error_general")
        }
    }
}
