/*
 * Single-method callback interface that is passed a Boolean saying whether cast is available.
 */
package com.obdavex.mva.controller.listeners

interface CastDelegate {
    fun castAvailable(available: Boolean)
}
