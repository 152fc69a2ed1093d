/*
 * Dagger component that builds the OnRampQuizModule graph under activity scope and injects its
 * bindings into the quiz activity base class and two fragments.
 */
package com.obdavex.mva.onramp.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.onramp.presentation.view.activity.BaseOnRampQuizActivity
import com.obdavex.mva.onramp.presentation.view.fragment.GrowthGoalsBottomSheetDialogFragment
import com.obdavex.mva.onramp.presentation.view.fragment.OnBoardingFragment
import dagger.Component

@ActivityScope
@Component(modules = [OnRampQuizModule::class])
interface OnRampQuizComponent {
    /**
     * Dagger picks the overload by static type, so only fields declared on BaseOnRampQuizActivity
     * are filled, not fields added by subclasses.
     */
    fun inject(activity: BaseOnRampQuizActivity)
    fun inject(fragment: GrowthGoalsBottomSheetDialogFragment)
    fun inject(fragment: OnBoardingFragment)
}
