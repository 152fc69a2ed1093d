/*
 * Submits a sign-up through the repository and reports its progress on a LiveData of
 * UserSignUpState. Each call emits Loading first, then launches a coroutine that emits Success
 * with the response or an Error key.
 */
package com.obdavex.loginmodule.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.controller.repository.UserSignupRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UserSignUpViewModel @Inject constructor(private val userSignupRepository: UserSignupRepository) :
    ViewModel() {

    private var _userSignUpLiveData = MutableLiveData<UserSignUpState>()
    val userSignUpLiveData = _userSignUpLiveData as LiveData<UserSignUpState>

    fun signUpUser(name: String, email: String, password: String, appName: String) {
        // Loading is set before the coroutine is launched, so observers already see it when
        // signUpUser returns; setting value this way needs the caller to be on the main thread.
        _userSignUpLiveData.value = UserSignUpState.Loading
        viewModelScope.launch {
            try {
                val responseResult =
                    userSignupRepository.signUpUser(
                        name, email, password, appName
                    )
                _userSignUpLiveData.value = UserSignUpState.Success(responseResult)
            } catch (exception: Exception) {
                // IOException and its subclasses map to error_network; every other exception,
                // runtime ones included, maps to error_general.
                _userSignUpLiveData.value =
                    UserSignUpState.Error(
                        if (exception is IOException) "error_network" else "error_general"
                    )
            }
        }
    }
}
