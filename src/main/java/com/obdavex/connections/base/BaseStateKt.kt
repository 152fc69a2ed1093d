/*
 * Reads the value out of a Data state, else null.
 */
@file:JvmName("BaseStateKt")

package com.obdavex.connections.base

fun <T> BaseState<T>.value(): T? = (this as? BaseState.Data<T>)?.value
