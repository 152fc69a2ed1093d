package com.obdavex.audiomodulev2.core.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Reports a download progress of zero.
 */
internal fun downloadCurrentMediaProgress(): Flow<Float> {
    return flow {
        // Emits one value and completes, so no later progress follows.
        emit(0.0f)
    }
}
