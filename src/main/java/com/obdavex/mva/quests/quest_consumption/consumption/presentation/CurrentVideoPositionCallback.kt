package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import com.obdavex.mva.core.common.MVResult
import kotlin.jvm.internal.Ref

/**
 * Callback that stores the current video position from a successful result
 */
internal class CurrentVideoPositionCallback(
    private val currentPosition: Ref.IntRef
) : Function1<MVResult<Int>, Unit> {
    override fun invoke(result: MVResult<Int>) {
        // Non-success results leave the stored position unchanged, so it keeps the last known
        // value.
        if (result is MVResult.Success<*>) {
            // Any Number payload is narrowed to Int.
            currentPosition.element = (result.data as Number).toInt()
        }
    }
}
