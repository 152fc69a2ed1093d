/*
 * Creates OnRampQuizViewModel for ViewModelProvider, handing it the IO and Main dispatchers plus
 * the injected repository and login module.
 */
package com.obdavex.mva.onramp.presentation.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class OnRampQuizViewModelFactory @Inject constructor(
    private val repository: OnRampQuizRepository,
    private val loginModule: LoginModule
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, and every call builds a new OnRampQuizViewModel.
        return OnRampQuizViewModel(
            Dispatchers.IO,
            Dispatchers.Main,
            repository,
            loginModule
        ) as T
    }
}
