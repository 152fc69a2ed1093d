/*
 * Contract a host screen implements to expose the onboarding view model, a context, lifecycle and
 * completion callbacks, and a pair of padding values built from horizontal, bottom and top
 * amounts.
 */
package com.obdavex.mva.onboarding.presentation.view.activity

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import com.obdavex.mva.onboarding.presentation.viewmodel.OnBoardingViewModel

private const val FAB_SIZE = 56

internal interface OnBoardingUIComponent {

    val viewModel: OnBoardingViewModel

    fun context(): Context

    fun onCreated()

    fun onClose()

    fun onOnBoardingComplete()

    fun getPadding(
        horizontal: Int,
        bottom: Int,
        top: Int
    ): Pair<PaddingValues, PaddingValues>
}
