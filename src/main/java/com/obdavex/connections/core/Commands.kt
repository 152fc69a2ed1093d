/*
 * Provides do-nothing Command and CommandWith factories, seen from Java as CommandKt.
 */
@file:JvmName("CommandKt")

package com.obdavex.connections.core

fun nop() = Command {}
fun <T> nop() = CommandWith<T> {}
