package com.obdavex.mva.core.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.obdavex.mva.core.common.presentation.state.MultiSectionUiState
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AppLogger
import com.obdavex.mva.core.common.DataUIState as DataState

/**
 * ViewModel that observes local data and auto-refreshes from remote in the background.
 *
 * When local data exists, the UI shows immediately while remote refresh happens in the background.
 * On refresh failure, local data is preserved (no error shown to user).
 */
abstract class AutoRefreshingSectionsViewModel<SECTION : Enum<SECTION>, STATE : MultiSectionUiState<SECTION, STATE>>(
    open val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    /** Active refresh jobs keyed by section, cancelled when a new state of the section arrives. */
    private val refreshJobs = mutableMapOf<SECTION, Job>()

    /**
     * Equality covers params, show, hideOnEmpty and result, which is what distinctUntilChanged
     * compares in the observe functions.
     */
    data class SecState<P>(
        val params: P,
        val show: Boolean,
        val hideOnEmpty: Boolean,
        val result: List<*> = emptyList<Any?>()
    ) {
        companion object {
            suspend fun <P, SECTION : Enum<SECTION>, STATE : MultiSectionUiState<SECTION, STATE>> from(
                params: P,
                sec: SECTION,
                uiState: MultiSectionUiState<SECTION, STATE>,
                hideOnEmpty: (P) -> Boolean = { false },
                showWhen: suspend (params: P) -> Boolean = { true },
                ignoreShowWhen: Boolean = false
            ) = SecState(
                params = params,
                show = when {
                    // A section missing from uiState.sections is never shown, even when
                    // ignoreShowWhen is true.
                    sec !in uiState.sections -> false
                    else -> ignoreShowWhen || showWhen(params)
                },
                hideOnEmpty = hideOnEmpty(params)
            )
        }
    }

    abstract fun uiState(): StateFlow<STATE>
    open fun updatePagination(results: Flow<PagingData<*>>) {}
    /**
     * No-op by default; subclasses apply the DataState to their section here.
     */
    open fun SECTION.update(data: DataState<*>) {}

    /**
     * Returning `true` disables automatic filtering of `section` by the `showWhen` parameter from various observe and
     * refresh functions
     *
     * For example, if section is currently showing, and `ignoreShowWhen` returns `true` then the section will still
     * show even if `showWhen` changes from `true` to `false`
     */
    open fun ignoreShowWhen(state: STATE): Boolean = false

    open fun refreshUiState() {}
    fun SECTION.hasData(): Boolean = uiState().value.hasData(this)

    /** Emits the section state with the local data fetched for its params, or an empty result if the section is hidden. */
    private suspend fun <E, P> fetchLocal(
        state: SecState<P>,
        fetch: suspend (params: P) -> Flow<List<E>>
    ) = when {
        // A hidden section emits one empty result, which updateState turns into DataState.Hidden.
        !state.show -> flowOf(emptyList<E>())
        else -> fetch(state.params)
    }.let { data ->
        flow { emitAll(data.map { state.copy(result = it) }) }
    }.flowOn(ioDispatcher)

    /** Triggers a background remote fetch; cancels any in-flight re-fetch for the same section. */
    private fun <P> fetchRemote(
        state: SecState<P>,
        section: SECTION,
        refresh: (suspend (params: P) -> Unit)?,
        selector: (state: STATE) -> P,
        hideOnEmpty: (params: P) -> Boolean,
        showWhen: suspend (params: P) -> Boolean
    ) {
        // clear any old refresh jobs
        refreshJobs.remove(section)?.cancel()
        // The old job is cancelled even when no new one is started, so hiding a section also stops
        // its pending refresh.
        if (state.show && refresh != null) {
            refreshJobs[section] = viewModelScope.launch(ioDispatcher) {
                try {
                    refresh(state.params)
                } catch (error: Throwable) {
                    // Cancellation is rethrown so a job replaced by a newer section state, or
                    // ended with viewModelScope, stops quietly instead of being logged as a
                    // refresh failure.
                    if (error is CancellationException) throw error
                    AppLogger.e(AutoRefreshException(section, error))
                }
                // The section state below is rebuilt from the current uiState after the wait, not
                // from the state captured when the job was launched.
                delay(2000.milliseconds)
                val newState = SecState.from(
                    selector(uiState().value),
                    section,
                    uiState().value,
                    hideOnEmpty,
                    showWhen,
                    ignoreShowWhen(uiState().value)
                ).run {
                    // After a refresh, only an empty section is touched: it becomes None when
                    // hideOnEmpty, otherwise an empty Success. Hidden sections and sections with
                    // data are left as they are.
                    when {
                        !this.show -> null
                        !section.hasData() && this.hideOnEmpty -> DataState.Hidden
                        !section.hasData() -> DataState.Success(emptyList<Any?>())
                        else -> null
                    }
                }
                if (newState != null) {
                    // Prevents a job cancelled while the new state was being built from
                    // overwriting the state set for a newer section state.
                    ensureActive()
                    section.update(newState)
                }
            }
        }
    }

    /** Maps the local result of a section to its data state and applies it. */
    private fun <P> updateState(
        state: SecState<P>,
        section: SECTION,
        canRefresh: Boolean
    ) {
        // Read before the update so the choice reflects what the section held before this result.
        val hasData = section.hasData()
        val newState = when {
            // A non-empty local result always wins, whatever show or hideOnEmpty say.
            state.result.isNotEmpty() -> DataState.Success(state.result)
            else -> when {
                // Hidden section, or an empty section that hides when it can't refresh or already has data
                !state.show || state.hideOnEmpty && (!canRefresh || hasData) -> DataState.Hidden
                // Replace old data with empty
                hasData -> DataState.Success(emptyList<Any?>())
                else -> null
            }
        }
        // Null means an empty result with no previous data: the section is left unchanged.
        if (newState != null) {
            section.update(newState)
        }
    }

    /**
     * Reactively observes [selector] state and fetches local data, then refreshes remotely if [refresh]
     * is provided. Notes:
     * - The local fetch is skipped when the section already has data and can refresh, unless [refetch] is true
     * - Pass `hideOnEmpty` to control whether sections with no data are hidden
     * - Refresh job is cancelled and replaced on each new section state
     * - A failed refresh is logged, not shown
     * - Any fetch errors are reflected by the section's DataState
     */
    fun <E, P> observeAndRefresh(
        section: SECTION,
        refetch: Boolean = false,
        fetch: suspend (params: P) -> Flow<List<E>>,
        hideOnEmpty: (params: P) -> Boolean = { true },
        refresh: (suspend (params: P) -> Unit)? = null,
        showWhen: suspend (params: P) -> Boolean = { true },
        @Suppress("UNCHECKED_CAST")
        selector: (state: STATE) -> P = { Unit as P }
    ) {
        // mapLatest cancels a showWhen evaluation still running when a newer uiState arrives.
        uiState()
            .mapLatest {
                val params = selector(it)
                val ignoreShowWhen = ignoreShowWhen(it)
                SecState.from(
                    params,
                    section,
                    it,
                    hideOnEmpty,
                    showWhen,
                    ignoreShowWhen
                )
            }
            .distinctUntilChanged()
            .onEach { state ->
                fetchRemote(state, section, refresh, selector, hideOnEmpty, showWhen)
            }
            .filter {
                // filter out if showing state if updated AND already has data in the section AND has refresh function
                refetch || !it.show || refresh == null || !section.hasData()
            }
            .flatMapLatest {
                // flatMapLatest drops the local flow of the previous section state, so only the
                // latest params update the section.
                fetchLocal(it, fetch)
            }
            .onEach { state ->
                updateState(state, section, refresh != null)
            }
            .catch { error -> section.update(DataState.Error(error)) }
            .launchIn(viewModelScope)
    }


    /**
     * Reactively observes [selector] state and fetches paginated data using [PagingData] cached until
     * the next section state. Each new state of a shown section with non-null params creates a new pager.
     */
    fun <E : Any, P> observeAndRefreshPaginated(
        section: SECTION,
        selector: (STATE) -> P,
        fetch: suspend (params: P) -> Flow<PagingData<E>>
    ) {
        // Params are non-null in mapLatest because the filter drops null params; each pager is cached
        // until the next section state arrives.
        uiState()
            .mapLatest { SecState.from(selector(it), section, it) }
            .distinctUntilChanged()
            .filter { it.params != null && it.show }
            .mapLatest { state ->
                coroutineScope {
                    updatePagination(fetch(state.params!!).cachedIn(this))
                    awaitCancellation()
                }
            }
            .launchIn(viewModelScope)
    }
}
