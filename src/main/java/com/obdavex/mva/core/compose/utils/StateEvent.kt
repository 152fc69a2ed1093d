package com.obdavex.mva.core.compose.utils

/**
 * Enum representing one-time events that can be used to imperatively
 * trigger UI actions.
 */
enum class StateEvent {
    CONSUMED,
    TRIGGERED
}
