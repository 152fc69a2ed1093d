/*
 * Turns the raw offsets that an AppBarLayout reports into three coarse states (expanded, collapsed
 * or in between) and calls the subclass's onStateChanged only when the state differs from the last
 * one seen. The last state is kept in mCurrentState, which starts as EXPANDED, so a first offset
 * of 0 produces no callback.
 */
package com.obdavex.mva.controller.listeners

import androidx.annotation.IntDef
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/* This is an extension of the [AppBarLayout.OnOffsetChangedListener]
which keeps track of current [AppState] of [AppBarLayout] and state changed */
@StabilityInferred(parameters = 0)
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    @AppState
    private var mCurrentState: Int = EXPANDED

    @Retention(AnnotationRetention.SOURCE)
    @IntDef(EXPANDED, COLLAPSED, IDLE) annotation class AppState

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val currentState = when {
            offset == 0 -> {
                if (mCurrentState != EXPANDED) {
                    onStateChanged(appBarLayout, EXPANDED)
                }
                EXPANDED
            }
            // abs makes the check work whatever the offset's sign; e.g. with totalScrollRange 300,
            // offset -300 or beyond is COLLAPSED, while -150 falls through to IDLE.
            abs(offset) >= appBarLayout.totalScrollRange -> {
                if (mCurrentState != COLLAPSED) {
                    onStateChanged(appBarLayout, COLLAPSED)
                }
                COLLAPSED
            }
            else -> {
                if (mCurrentState != IDLE) {
                    onStateChanged(appBarLayout, IDLE)
                }
                IDLE
            }
        }
        mCurrentState = currentState
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout, @AppState state: Int)

    companion object {
        const val EXPANDED = 0
        const val COLLAPSED = 1
        const val IDLE = 2
    }
}
