package com.obdavex.mva.core.state

/** What a list screen shows: loading, its content, or an error (network or other). */
sealed class CommonState<out T> {
    object ShowLoading : CommonState<Nothing>()

    data class ShowContent<T>(val content: T?) : CommonState<T>()

    data class ShowError(val isNetWorkError: Boolean) : CommonState<Nothing>()
}
