package com.obdavex.mva.shorts.data.api

import PB.P_2

import TB.a_2
import TB.o

import okhttp3.RequestBody

interface ShortsAPI {
    /**
     * Suspending, so callers must invoke this from a coroutine or another suspend function.
     */
    @o("./")
    suspend fun fetchShorts(@a_2 params: RequestBody): P_2<ShortsAPIModel>
}
