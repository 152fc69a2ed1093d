/*
 * Tells who sent a message; the lowercase names are also what name returns.
 */
package com.obdavex.mva.eve.data.model

enum class SenderType {
    user, eve
}
