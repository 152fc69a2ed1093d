/*
 * Holds account management state: a ManageAccountState flow starting as (false, null), an event
 * SharedFlow, a separate loading flag and an ExceptionHandler bound to this view model. The
 * repository and sync helper are stored as their interface types.
 */
package com.obdavex.mva.profile.manageaccount.presentation.viewmodel

import accountdata.AccountRepository
import accountdata.AccountRepositoryImpl
import accountsync.SyncHelper
import accountsync.SyncHelperImpl
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.obdavex.mva.database.AppDatabase
import handlers.ExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import manageaccountstate.ManageAccountState

@StabilityInferred(parameters = 0)
class ManageAccountViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    repository: AccountRepositoryImpl,
    syncHelper: SyncHelperImpl,
    private val appDatabase: AppDatabase,
) : ViewModel() {

    private val repository: AccountRepository = repository
    private val syncHelper: SyncHelper = syncHelper

    private val state = MutableStateFlow(ManageAccountState(false, null));
    private val stateFlow: StateFlow<ManageAccountState> = state.asStateFlow();

    private val events = MutableSharedFlow<Any>(
        extraBufferCapacity = 1,
    );
    /**
     * Unlike stateFlow, which is a read-only view, eventFlow is the same mutable instance as
     * events.
     */
    private val eventFlow: MutableSharedFlow<Any> = events;

    private val loading = MutableStateFlow(false);
    private val loadingState = loading;

    /**
     * Properties initialize in declaration order, so every field above exists when this handler
     * receives the view model.
     */
    private val exceptionHandler = ExceptionHandler(this);
}
