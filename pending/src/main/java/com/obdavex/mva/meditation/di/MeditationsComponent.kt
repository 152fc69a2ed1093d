/*
 * Activity-scoped Dagger component built from two modules. It does member injection for the
 * meditation activities and fragments, including the search and sounds screens. Each screen calls
 * its inject overload before it uses its injected fields.
 */
package com.obdavex.mva.meditation.di

import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.meditation.meditation.presentation.ui.ContainerParentActivity
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsCompletionFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsContainerFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.MeditationsFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.MixerMeditationActivity
import com.obdavex.mva.meditation.meditation.presentation.ui.QuestMeditationsFragment
import com.obdavex.mva.meditation.meditation.presentation.ui.SectionFragment
import com.obdavex.mva.meditation.search.presentation.ui.MeditationSearchActivity
import com.obdavex.mva.meditation.search.presentation.ui.MeditationsSearchFragment
import com.obdavex.mva.meditation.search.presentation.ui.SearchResultsFragment
import com.obdavex.mva.meditation.sounds.presentation.ui.SoundsFragment

import dagger.Component

/**
 * This scope must match the scope on any scoped binding in the listed modules; Dagger rejects a
 * component that has a scoped binding of another scope.
 */
@ActivityScope
@Component(modules = [MeditationsModule::class, MeditationsPrivateModule::class])
interface MeditationsComponent {
    /**
     * Dagger picks the overload by the argument's declared type and injects only that class's
     * fields. A new screen, or a subclass that needs its own fields injected, needs its own
     * overload.
     */
    fun inject(activity: ContainerParentActivity)
    fun inject(fragment: MeditationsCompletionFragment)
    fun inject(fragment: MeditationsContainerFragment)
    fun inject(fragment: MeditationsFragment)
    fun inject(fragment: QuestMeditationsFragment)
    fun inject(fragment: SoundsFragment)
    fun inject(activity: MixerMeditationActivity)
    fun inject(fragment: SectionFragment)
    fun inject(fragment: SearchResultsFragment)
    fun inject(activity: MeditationSearchActivity)
    fun inject(fragment: MeditationsSearchFragment)
}
