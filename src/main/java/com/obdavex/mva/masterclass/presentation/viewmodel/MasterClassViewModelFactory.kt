/*
 * ViewModel factory that passes the injected repository and the IO and main dispatchers into
 * MasterClassViewModel when the ViewModelProvider asks for an instance.
 */
package com.obdavex.mva.masterclass.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.mva.masterclass.data.repository.MasterClassRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

@StabilityInferred(parameters = 0)
class MasterClassViewModelFactory @Inject constructor(
    private val masterClassRepository: MasterClassRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: MainCoroutineDispatcher
) : ViewModelProvider.Factory {
    /**
     * Whatever modelClass is asked for, it returns a new MasterClassViewModel. The cast to T is
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MasterClassViewModel(
            masterClassRepository,
            ioDispatcher,
            mainDispatcher
        ) as T
    }


}
