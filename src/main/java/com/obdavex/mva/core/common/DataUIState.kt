/*
 * Models a load's UI state as hidden, loading, a list of results or an error, with accessors that
 * read Success data and fall back to empty or null in every other state.
 */
package com.obdavex.mva.core.common

sealed class DataUIState<out T> {
    data object Hidden : DataUIState<Nothing>()

    data object Loading : DataUIState<Nothing>()

    data class Success<T>(val data: List<T>) : DataUIState<T>()

    data class Error(val e: Throwable) : DataUIState<Nothing>()

    fun resultsOrNull(): List<T>? = if (this is Success) data else null
    fun results(): List<T> = resultsOrNull().orEmpty()
    /**
     * Throws when there is no data, unlike getOrNull.
     */
    fun result(): T = results().first()
    fun hasData(): Boolean = this is Success && data.isNotEmpty()
    val items: List<T> get() = results()
    val isPresent: Boolean get() = hasData()
    fun getOrNull(): T? = resultsOrNull()?.firstOrNull()
}
