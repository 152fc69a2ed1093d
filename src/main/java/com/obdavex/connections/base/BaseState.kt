/*
 * Sealed set of screen states: one carries a value, one an optional message, the rest are markers.
 */
package com.obdavex.connections.base

sealed class BaseState<out T> {

    class Empty<T> : BaseState<T>()

    class Loading<T> : BaseState<T>()

    class Error<T>(val message: String?) : BaseState<T>()

    class NoInternetConnection<T> : BaseState<T>()

    class NoToken<T> : BaseState<T>()

    class Canceled<T> : BaseState<T>()

    class Data<T>(val value: T) : BaseState<T>()

}
