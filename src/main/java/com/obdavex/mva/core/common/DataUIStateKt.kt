/*
 * Turns flows into DataUIState values: after a 100 ms debounce, each emission becomes Hidden when
 * empty or Success otherwise. An exception from upstream or from the update step becomes Error and
 * ends collection. Results go either into a MutableStateFlow or to a callback, and the
 * single-value variants wrap a value into a one-item list (empty for null) before reusing the list
 * versions.
 */
@file:JvmName("DataUIStateKt")

package com.obdavex.mva.core.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

fun <T> Flow<List<T>>.collectDataList(
    scope: CoroutineScope,
    state: MutableStateFlow<DataUIState<T>>?
) {
    // Only the last of emissions arriving less than 100 ms apart is kept; for example, lists
    // emitted at 0 and 50 ms deliver only the second.
    debounce(100)
        .onEach { result ->
            state?.update {
                if (result.isEmpty()) DataUIState.Hidden else DataUIState.Success(result)
            }
        }
        .catch { error ->
            state?.update { DataUIState.Error(error) }
        }
        .launchIn(scope)
}

fun <T : Any> Flow<T?>.collectDataSingle(
    scope: CoroutineScope,
    state: MutableStateFlow<DataUIState<T>>?
) = map { it?.let { value -> listOf(value) } ?: emptyList() }
    .collectDataList(scope, state)

fun <T : Any> Flow<T?>.collectDataSingle(
    scope: CoroutineScope,
    onUpdate: (DataUIState<T>) -> Unit
) {
    map { it?.let { value -> listOf(value) } ?: emptyList() }
        .collectDataList(scope, onUpdate)
}

/**
 * Returns the Job from launchIn, so the caller can cancel collection.
 */
fun <T> Flow<List<T>>.collectDataList(
    scope: CoroutineScope,
    onUpdate: (DataUIState<T>) -> Unit
) = debounce(100)
    .onEach { result ->
        onUpdate(if (result.isEmpty()) DataUIState.Hidden else DataUIState.Success(result))
    }
    .catch { error ->
        onUpdate(DataUIState.Error(error))
    }
    .launchIn(scope)
