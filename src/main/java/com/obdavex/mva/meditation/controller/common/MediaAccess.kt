/*
 * Four access states for media, in declaration order from FREE to OWNED.
 */
package com.obdavex.mva.meditation.controller.common

enum class MediaAccess {
    FREE, LOCKED, UNLOCKED, OWNED
}
